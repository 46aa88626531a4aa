/*
 * Toggles the torch through CameraManager and keeps its state in isOpen, which starts false and
 * changes only after setTorchMode returns. The switch command calls toggle, and onCleared calls it
 * once more to turn a lit torch off when the view model is cleared.
 */
package com.dorrorio.qillq.ui.utilities

import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand

class FlashlightViewModel(application: Application) : BaseViewModel(application) {
    val isOpen = MutableLiveData(false)
    val switchCommand = BindingCommand<Any>(BindingAction { toggle() })

    /** Turns the torch of the first camera with a flash on or off. */
    fun toggle() {
        val context = getApplication<Application>()
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // The target state is the opposite of isOpen, with null counting as off.
        val on = isOpen.value != true
        try {
            // Takes the first camera that reports a flash unit; the lookup itself can throw
            // CameraAccessException, which the catch below handles.
            val id = manager.cameraIdList.firstOrNull { manager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true }
            if (id == null) {
                Toast.makeText(context, "当前设备没有闪光灯", Toast.LENGTH_SHORT).show()
                return
            }
            manager.setTorchMode(id, on)
            isOpen.value = on
        } catch (e: Exception) {
            Toast.makeText(context, "手电筒打开失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCleared() {
        if (isOpen.value == true) toggle()
    }
}
