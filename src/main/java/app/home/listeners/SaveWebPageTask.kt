/*
 * Writes the fragment's current page as a history record and skips repeats. A save needs a
 * non-empty title and URL, and no-trace mode must be off. It also needs an http-prefixed URL.
 */
package app.home.listeners

import android.text.TextUtils
import app.entity.RecordEntity
import com.dorrorio.qillq.helper.MenuStateHelper
import com.dorrorio.qillq.MyApplication
import com.dorrorio.qillq.ui.home.WebViewFragment
import java.util.concurrent.Executors

// 将网页记录写入数据库
class SaveWebPageTask(private val fragment: WebViewFragment) : Runnable {
    override fun run() {
        // 标题和链接都不为空时才保存
        if (!TextUtils.isEmpty(fragment.recordTitle) && !TextUtils.isEmpty(fragment.url)) {
            // 检查是否与最近保存的记录相同
            if (fragment.lastSavedTitle != fragment.recordTitle || 
                fragment.lastSavedUrl != fragment.url ||
                System.currentTimeMillis() - fragment.lastSavedTime > 2000) { // 避免在2秒内重复保存相同内容
                
                // The repeat check above skips a save only when title and URL both match the last
                // save within 2000 ms. For example, if the last save was at 1000 and it is now
                // 2500, the gap is 1500, so nothing is saved.
                if (!MenuStateHelper.isNoTraceMode(MyApplication.getInstance()) && !TextUtils.isEmpty(fragment.url)) {
                    // This prefix test also accepts https URLs.
                    if (fragment.url!!.startsWith("http")) {
                        "保存链接-》mRecordTitle:" + fragment.recordTitle + "    text->" + fragment.binding.titleText.text
                        // 更新最近保存的记录信息
                        fragment.lastSavedTitle = fragment.recordTitle!!
                        fragment.lastSavedUrl = fragment.url!!
                        fragment.lastSavedTime = System.currentTimeMillis()
                        
                        val recordEntity = RecordEntity(
                            System.currentTimeMillis(),
                            fragment.url,
                            fragment.recordTitle,
                            2,
                            fragment.netType
                        )
                        // The executor is created lazily and kept on the fragment, so every insert
                        // shares one thread and runs in order.
                        if (fragment.saveExecutor == null) {
                            fragment.saveExecutor = Executors.newSingleThreadExecutor()
                        }
                        fragment.saveExecutor!!.execute(InsertHistoryTask(recordEntity))
                        // Clearing recordTitle makes later runs fail the non-empty check until a
                        // new title arrives.
                        fragment.recordTitle = ""
                    }
                }
            }
        }
    }
}
