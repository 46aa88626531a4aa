/*
 * Routes WebView navigation for a WebViewFragment: http and https links load inside the view, and
 * other schemes open as a system VIEW intent. Both shouldOverrideUrlLoading overloads record the
 * URL on the fragment and post it to SharedState.currentUrl before loading. The request overload
 * also shows the URL in the address field.
 */
package app.home.listeners

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.tools.SharedState
import com.dorrorio.qillq.ui.home.WebViewFragment

/**
 * 重写 WebViewClient
 */
class AppWebViewClient(private val fragment: WebViewFragment) : WebViewClient() {

    /**
     * Cancelling stops the load on any certificate error, so such pages never display.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request != null && request.url != null && request.url.toString().isNotEmpty()) {
            val url = request.url.toString()
            try {
                // A tel: link, say, fails both prefix checks and goes to an external app; if the
                // launch fails, the exception is swallowed and the navigation still counts as
                // handled.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    fragment.startActivity(intent)
                    return true
                }
            } catch (ex: Exception) {
                return true
            }
            fragment.url = url
            fragment.binding.editText.setText(url)
            SharedState.currentUrl.postValue(fragment.url)
            view?.loadUrl(url)
        }
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if (url == null) {
            // Only a null URL falls back to the WebView's default handling.
            return false
        }
        try {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                fragment.startActivity(intent)
                return true
            }
        } catch (ex: Exception) {
            return true
        }
        fragment.url = url
        SharedState.currentUrl.postValue(url)
        view.loadUrl(url)
        return true
    }
}
