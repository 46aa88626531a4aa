package app.util.permission

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import common.utils.CommonUtils

/** Tells the user why a permission is needed as the system request opens. */
class PermissionRationale(private val message: String) : IPermissionInterceptor {
    override fun launchPermissionRequest(activity: Activity, allPermissions: List<String>, callback: OnPermissionCallback?) {
        CommonUtils.showToast(activity, message)
        super.launchPermissionRequest(activity, allPermissions, callback)
    }
}
