/*
 * Suspending task that writes one record through the record DAO, then asks the history fragment to
 * reload its records.
 */
package app.home.listeners

import app.entity.RecordEntity
import com.dorrorio.qillq.room.MyRoomDatabase
import com.dorrorio.qillq.ui.home.HistoryFragment

/**
 * 处理单条历史记录并刷新列表
 */
class ClearHistoryTask(
    private val record: RecordEntity,
    private val fragment: HistoryFragment
) {
    suspend fun run() {
        MyRoomDatabase.getInstance().recordDao().insert(listOf(record))
        fragment.loadRecords()
    }
}
