/*
 * Gathers permission names one at a time, then asks for all of them in one XXPermissions request,
 * passed through the rationale interceptor when one is set.
 */
package common.permission

import android.content.Context
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/** Collects permissions and requests them through XXPermissions, with an optional rationale. */
class PermissionRequest(private val context: Context) {
    private val permissions = ArrayList<String>()

    @JvmField
    var rationale: IPermissionInterceptor? = null

    fun addPermission(permission: String) {
        permissions.add(permission)
    }

    fun request(callback: OnPermissionCallback) {
        // The list is copied here, so permissions added after request is called are not part of
        // it.
        val request = XXPermissions.with(context).permission(*permissions.toTypedArray())
        rationale?.let { request.interceptor(it) }
        request.request(callback)
    }

    companion object {
        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String): Boolean = XXPermissions.isGranted(context, *permissions)
    }
}
