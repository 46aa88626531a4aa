/*
 * Deletes the collection entry at one position and reloads the list; a non-zero item type removes
 * the folder together with its contained stars.
 */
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
        if (fragment.fileItems[position].itemType == 0) {
            MyRoomDatabase.getInstance().starDao().delete(fragment.fileItems[position].collectionStarBean)
        } else {
            MyRoomDatabase.getInstance().folderDao().delete(fragment.fileItems[position].folderBean)
            MyRoomDatabase.getInstance().starDao().delete(fragment.fileItems[position].folderFileList)
        }
        // Runs only after the deletes have returned.
        fragment.loadListData()
    }
}
