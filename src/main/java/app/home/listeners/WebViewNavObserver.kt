/*
 * Turns a navigation value into WebView history moves: 1 goes back and 2 goes forward, each only
 * when the WebView reports that it can.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import com.dorrorio.qillq.ui.home.WebViewFragment

/**
 * WebView页面导航的观察者
 * 用于处理浏览器前进、后退
 */
class WebViewNavObserver(
    private val fragment: WebViewFragment
) : Observer<Int?> {
    
    /**
     * 当导航操作发生变化时调用
     * @param value 导航操作：1=后退, 2=前进
     */
    override fun onChanged(value: Int?) {
        // The when has no else branch, so null and any other value do nothing.
        when (value) {
            1 -> {
                // 后退
                if (fragment.binding.webView.canGoBack()) {
                    fragment.binding.webView.goBack()
                }
            }
            2 -> {
                // 前进
                if (fragment.binding.webView.canGoForward()) {
                    fragment.binding.webView.goForward()
                }
            }
        }
    }
}
