package app.home.listeners

import com.dorrorio.qillq.ui.home.HomeFragment
import o.r.a.i_2

/**
 * 相机权限申请窗口回调
 */
class CameraPermissionCallback(private val fragment: HomeFragment) : i_2 {
    override fun a(
        permissions: MutableList<String>,
        hasAll: Boolean
    ) {
        // A partial grant does nothing; scanning needs every permission.
        if (hasAll) {
            fragment.startScan()
        }
    }
}
