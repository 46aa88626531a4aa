/*
 * Handles downloads started inside the WebView. When both external storage read and write
 * permissions are already held, the url goes straight to the fragment's downloadFile. Otherwise
 * both are requested with a rationale interceptor, and WebViewPermissionCallback downloads the
 * same url once they are granted. Only url is used; the user agent, headers, MIME type and length
 * are ignored.
 */
package app.home.listeners

import android.webkit.DownloadListener
import app.util.permission.PermissionRationale
import com.hjq.permissions.XXPermissions
import com.dorrorio.qillq.ui.home.WebViewFragment

class WebViewDownloadListener(private val fragment: WebViewFragment) : DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimeType: String?, contentLength: Long) {
        val context = fragment.requireContext()
        if (XXPermissions.isGranted(context, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            fragment.downloadFile(url)
        } else {
            val permissionRequest = XXPermissions.with(fragment.requireContext())
            permissionRequest.permission("android.permission.READ_EXTERNAL_STORAGE")
            permissionRequest.permission("android.permission.WRITE_EXTERNAL_STORAGE")
            permissionRequest.interceptor(PermissionRationale("获取存储权限用于下载文件"))
            // The callback keeps the url, so the download can continue after the asynchronous
            // permission result arrives.
            permissionRequest.request(WebViewPermissionCallback(fragment, url))
        }
    }
}
