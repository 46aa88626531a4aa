/*
 * Posted to the main thread by SaveUrlTask; it reads the fragment's isAdded only while the
 * fragment has an activity.
 */
package app.home.listeners

import com.dorrorio.qillq.ui.home.WebViewFragment

// 在主线程检查 Fragment 状态
class WebViewAttachCheckTask(private val fragment: WebViewFragment) : Runnable {
    override fun run() {
        if (fragment.activity != null) {
            fragment.isAdded
        }
    }
}
