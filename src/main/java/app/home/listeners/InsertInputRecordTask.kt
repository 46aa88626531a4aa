/*
 * Creates a folder row whose book id is the entered text, stamps it with the current time, then
 * reloads the collection list.
 */
package app.home.listeners

import app.entity.BookReadEntity
import com.dorrorio.qillq.room.MyRoomDatabase
import com.dorrorio.qillq.ui.home.CollectionFragment

/**
 * 插入输入记录任务
 */
class InsertInputRecordTask(
    private val input: String,
    private val fragment: CollectionFragment
) {
    suspend fun run() {
        MyRoomDatabase.getInstance().folderDao().insert(BookReadEntity().apply {
            bookId = input
            // The timestamp is in epoch milliseconds.
            lastReadTime = System.currentTimeMillis()
        })
        fragment.loadListData()
    }
}
