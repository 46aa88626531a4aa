/*
 * Starts the pending download when the permission request reports a grant, without checking
 * allGranted.
 */
package app.home.listeners

import com.dorrorio.qillq.ui.home.WebViewFragment
import com.hjq.permissions.OnPermissionCallback

class WebViewPermissionCallback(private val fragment: WebViewFragment, private val url: String) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        fragment.downloadFile(url)
    }
}
