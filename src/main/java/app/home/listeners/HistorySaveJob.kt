/*
 * Inserts the given records in one batch through the database singleton's recordDao.
 */
package app.home.listeners

import app.entity.RecordEntity
import com.dorrorio.qillq.room.MyRoomDatabase

/**
 * 历史记录保存任务
 */
class HistorySaveJob(private val items: List<RecordEntity>) {
    suspend fun run() {
        MyRoomDatabase.getInstance().recordDao().insert(items)
    }
}
