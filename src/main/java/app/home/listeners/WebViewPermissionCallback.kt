package app.home.listeners

import com.dorrorio.qillq.ui.home.WebViewFragment

class WebViewPermissionCallback(private val fragment: WebViewFragment, private val url: String) : o.r.a.i_2 {
    /**
     * Starts the download for the stored url; both arguments are ignored.
     */
    override fun a(list: List<*>, z: Boolean) {
        fragment.downloadFile(url)
    }
}
