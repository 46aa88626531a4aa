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
        if (fragment.fileItems[position].itemType == 0) {
            roomDatabase.getInstance().starDao().delete(fragment.fileItems[position].collectionStarBean)
        } else {
            roomDatabase.getInstance().folderDao().delete(fragment.fileItems[position].folderBean)
            roomDatabase.getInstance().starDao().delete(fragment.fileItems[position].folderFileList)
        }
        fragment.loadListData()
    }
}
