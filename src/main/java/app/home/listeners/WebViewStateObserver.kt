/*
 * Switches the web fragment's view for a state value: 2 calls showPage, and 3 shows the edit box
 * in place of the title text. Other values, including null, are ignored.
 */
package app.home.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.dorrorio.qillq.ui.home.WebViewFragment

/**
 * WebView界面状态的观察者
 */
class WebViewStateObserver(
    private val fragment: WebViewFragment
) : Observer<Int?> {
    
    /**
     * 当状态发生变化时调用
     * @param value 状态值：2 显示页面，3 显示编辑框
     */
    override fun onChanged(value: Int?) {
        when (value) {
            2 -> {
                fragment.showPage()
            }
            // Views are changed only while the fragment is added and has a context, so a late
            // emission doesn't touch the views of a detached fragment.
            3 -> {
                // 仅在 fragment 已附加且有 context 时修改界面
                if (fragment.isAdded && fragment.context != null) {
                    // 显示编辑文本框，隐藏标题文本
                    fragment.binding.editText.visibility = View.VISIBLE
                    fragment.binding.titleText.visibility = View.GONE
                }
            }
        }
    }
}
