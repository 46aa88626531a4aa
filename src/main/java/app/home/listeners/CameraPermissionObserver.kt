/*
 * Reacts to a camera event for HomeFragment, where only the value 1 acts. If CAMERA is already
 * granted, the scanner starts at once; otherwise CAMERA is requested through XXPermissions with a
 * PermissionRationale interceptor, and CameraPermissionCallback handles the result. Null and other
 * values are ignored.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import app.util.permission.PermissionRationale
import com.dorrorio.qillq.ui.home.HomeFragment
import com.hjq.permissions.XXPermissions

/**
 * 相机权限事件
 */
class CameraPermissionObserver(private val fragment: HomeFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        if (value == 1) {
            if (XXPermissions.isGranted(fragment.requireContext(), "android.permission.CAMERA")) {
                fragment.startScan()
            } else {
                val request = XXPermissions.with(fragment.requireContext())
                request.permission("android.permission.CAMERA")
                request.interceptor(PermissionRationale("获取相机权限用于扫描二维码"))
                request.request(CameraPermissionCallback(fragment))
            }
        }
    }
}
