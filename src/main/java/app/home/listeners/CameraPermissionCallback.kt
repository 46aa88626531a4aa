/*
 * Handles the camera permission result for HomeFragment, starting the scanner only when every
 * requested permission was granted.
 */
package app.home.listeners

import com.dorrorio.qillq.ui.home.HomeFragment
import com.hjq.permissions.OnPermissionCallback

/**
 * 相机权限申请窗口回调
 */
class CameraPermissionCallback(private val fragment: HomeFragment) : OnPermissionCallback {
    override fun onGranted(
        permissions: MutableList<String>,
        hasAll: Boolean
    ) {
        if (hasAll) {
            fragment.startScan()
        }
    }
}
