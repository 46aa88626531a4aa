package app.home.listeners

import com.dorrorio.qillq.room.MyRoomDatabase
import com.dorrorio.qillq.ui.home.CollectionFragment

/**
 * 删除收藏项任务
 */
class DeleteCollectionItemTask(
    private val fragment: CollectionFragment,
    private val position: Int
) {
    suspend fun run() {
        val roomDatabase = MyRoomDatabase
        if (fragment.fileItems[position].fileType == 0) {
            roomDatabase.database().historyDao().delete(fragment.fileItems[position].collectionStarBean)
        } else {
            roomDatabase.database().bookReadDao().delete(fragment.fileItems[position].folderBean)
            roomDatabase.database().historyDao().insert(fragment.fileItems[position].folderFileList)
        }
        fragment.loadListData()
    }
}
