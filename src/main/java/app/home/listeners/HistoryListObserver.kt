/*
 * Copies each emitted record list into the history fragment's records, then posts a refresh
 * runnable to the main handler.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import app.entity.RecordEntity
import app.util.AppHandler
import com.dorrorio.qillq.ui.home.HistoryFragment

// 将列表数据提交到主线程刷新
class HistoryListObserver(private val fragment: HistoryFragment) : Observer<List<RecordEntity>> {
    override fun onChanged(records: List<RecordEntity>) {
        // Clearing first makes the new records replace the old ones.
        fragment.records.clear()
        fragment.records.addAll(records)
        AppHandler.mainHandler().post(HistoryRefreshRunnable(fragment))
    }
}
