package app.home.listeners

import androidx.lifecycle.Observer
import com.dorrorio.qillq.ui.home.WebViewFragment

/**
 * WebView重新加载请求的观察者
 * 用于处理重新加载页面的请求
 */
class WebViewReloadObserver(
    private val fragment: WebViewFragment
) : Observer<Boolean?> {
    
    /**
     * 收到通知时调用，不论取值都会重新加载
     * @param value 通知的值
     */
    override fun onChanged(value: Boolean?) {
        // 重新加载页面
        fragment.reloadPage()
    }
}
