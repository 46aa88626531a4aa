package app.home.listeners

import androidx.lifecycle.Observer
import app.util.permission.PermissionRationale
import com.dorrorio.qillq.ui.home.HomeFragment
import o.r.a.g0_2

/**
 * 相机权限事件
 */
class CameraPermissionObserver(private val fragment: HomeFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        if (value == 1) {
            // If the check passes, scanning starts at once with no prompt.
            if (g0_2.b(fragment.requireContext(), "android.permission.CAMERA")) {
                fragment.startScan()
            } else {
                val request = g0_2(fragment.requireContext())
                request.c("android.permission.CAMERA")
                request.c = PermissionRationale("获取相机权限用于扫描二维码")
                // The scan then starts only from CameraPermissionCallback, after every permission
                // is granted.
                request.d(CameraPermissionCallback(fragment))
            }
        }
    }
}
