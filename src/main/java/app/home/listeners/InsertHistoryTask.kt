/*
 * Inserts one record through the Room record DAO on the calling thread, then signals
 * historyChanged.
 */
package app.home.listeners

import app.entity.RecordEntity
import app.tools.SharedState
import com.dorrorio.qillq.room.MyRoomDatabase

// 依赖 Room 的后台写入任务（Runnable）
class InsertHistoryTask(private val entity: RecordEntity) : Runnable {
    /**
     * postValue is used because this normally runs on a worker thread, where setValue is not
     * allowed.
     */
    override fun run() {
        // 插入记录
        MyRoomDatabase.getInstance().recordDao().insert(entity)
        // 通知监听者记录已更新
        SharedState.historyChanged.postValue(true)
    }
}
