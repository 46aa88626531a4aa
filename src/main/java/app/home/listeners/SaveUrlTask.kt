/*
 * Saves a URL through the record DAO with 1 as the second argument. If the fragment is still
 * attached afterwards, it posts an attach check to the main thread.
 */
package app.home.listeners

import app.util.AppHandler
import com.dorrorio.qillq.room.MyRoomDatabase
import com.dorrorio.qillq.ui.home.WebViewFragment

class SaveUrlTask(
    private val url: String,
    private val fragment: WebViewFragment
) : Runnable {
    override fun run() {
        // 将URL保存到数据库
        MyRoomDatabase.getInstance().recordDao().saveUrl(url, 1)
        // 完成后在主线程检查 Fragment 状态
        if (fragment.isAdded && fragment.activity != null) {
            // The attachment check here runs on the calling thread, so the fragment may detach
            // before the posted task runs.
            AppHandler.mainHandler().post(WebViewAttachCheckTask(fragment))
        }
    }
}
