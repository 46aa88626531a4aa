/*
 * Holds the home screen's integer state stream, which HomeFragment observes through
 * CameraPermissionObserver, and a scan command run by HomeViewModelTask.
 */
package com.dorrorio.qillq.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.home.listeners.HomeViewModelTask
import me.goldze.mvvmhabit.binding.command.BindingCommand

class HomeViewModel(application: Application) : BaseViewModel(application) {
    val stateLiveData = MutableLiveData<Int>()
    val scanCommand = BindingCommand<Any?>(HomeViewModelTask(this))
}
