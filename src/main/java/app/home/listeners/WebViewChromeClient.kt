/*
 * Chrome client that drives the web fragment's progress bar, page history and title. When loading
 * reaches 100, it calls loadPage and schedules a history save 800 ms later if the title is already
 * shown; otherwise it sets pendingSave. It then updates the shared URL list and posts a type-14
 * event. onReceivedTitle fills the title fields and schedules the save when pendingSave is set. A
 * save is therefore scheduled whichever callback comes last.
 */
package app.home.listeners

import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.tools.SharedState
import app.util.AppHandler
import com.dorrorio.qillq.bean.FirstBean
import com.dorrorio.qillq.ui.MainActivity
import com.dorrorio.qillq.ui.home.WebViewFragment
import org.greenrobot.eventbus.EventBus

// 网页进度与标题回调
class WebViewChromeClient(private val fragment: WebViewFragment) : WebChromeClient() {

    // 网页加载进度变化
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        fragment.binding.progressBar.progress = newProgress
        // Below 100 the bar stays visible. At 100 it hides and all of the completion work below
        // runs.
        if (newProgress < 100) {
            // 加载中，显示进度条
            fragment.binding.progressBar.visibility = View.VISIBLE
        } else {
            // 加载完成，隐藏进度条
            fragment.binding.progressBar.visibility = View.GONE
            fragment.loadPage(fragment.url)
            // 如果标题已经就绪，延迟保存；否则标记等待
            val title = fragment.recordTitle
            // The save is scheduled now only when recordTitle already equals the text shown in
            // titleText; otherwise pendingSave hands it to onReceivedTitle.
            if (!title.isNullOrEmpty() && title == fragment.binding.titleText.text.toString()) {
                fragment.pendingSave = false
                AppHandler.mainHandler().postDelayed(SaveWebPageTask(fragment), 800)
            } else {
                fragment.pendingSave = true
            }
            val url = fragment.url
            if (!url.isNullOrEmpty() && url.startsWith("http")) {
                // 维护浏览历史列表
                val history = MainActivity.urlHistory
                val index = MainActivity.historyIndex
                // When historyIndex is 0 or at or past the end, the URL is appended. For example,
                // with history [a, b] and index 2, loading c gives [a, b, c] and index 3.
                if (index == 0 || index >= history.size) {
                    // 与最后一条相同时不再记录
                    if (history.size > 0 && history[history.size - 1] == url) {
                        // Returning here also skips the type-14 event below.
                        return
                    }
                    history.add(url)
                    MainActivity.historyIndex = history.size
                } else {
                    // When the index lies inside the list, a URL already present leaves the list
                    // and index unchanged. A new URL resets the list. For example, with [a, b, c]
                    // and index 1, loading d gives [d] and index 1.
                    if (history.size > 0) {
                        var existsIndex = -1
                        for (i in history.indices) {
                            if (history[i] == url) {
                                existsIndex = i
                                break
                            }
                        }
                        if (existsIndex == -1) {
                            history.clear()
                            history.add(url)
                            MainActivity.historyIndex = 1
                        }
                    }
                }
                // This event is posted for every http page except an exact repeat of the last
                // entry on the append path.
                val firstBean = FirstBean()
                firstBean.type = 14
                EventBus.getDefault().post(firstBean)
            }
        }
    }

    // 接收页面标题
    override fun onReceivedTitle(view: WebView, title: String) {
        // 更新标题
        if (!TextUtils.isEmpty(title) && !title.contains("http")) {
            // Titles containing "http" never reach here, so a URL reported as a title doesn't
            // replace the shown title.
            fragment.title = title
            SharedState.currentTitle.postValue(title)
            fragment.recordTitle = title
            fragment.binding.titleText.text = title
            // 如果当前页面已加载完成但尚未保存，延迟保存
            if (fragment.pendingSave) {
                // The flag is cleared before posting, so a second title callback doesn't schedule
                // another save.
                fragment.pendingSave = false
                // 仅发起一次保存，SaveWebPageTask 内部会处理防重复
                AppHandler.mainHandler().postDelayed(SaveWebPageTask(fragment), 800)
            }
        }
    }
}
