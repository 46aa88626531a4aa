/*
 * Deletes the selected collection entries: type 0 items are removed as stars, any other type
 * removes its folder and every star inside it, and the list is reloaded afterward.
 */
package app.home.listeners

import com.dorrorio.qillq.room.MyRoomDatabase
import com.dorrorio.qillq.ui.home.CollectionFragment
import app.entity.BookReadEntity
import app.entity.StarCollectionEntity

/**
 * 批量删除选中的收藏项（文件夹连同其中的收藏）
 */
class CollectionSaveTask(
    private val selectedIds: Set<Int>,
    private val fragment: CollectionFragment
) {
    suspend fun run() {
        // Each selected id is used as an index into the fragment's file items, so every id must
        // lie within that list's bounds.
        val beans = selectedIds.map { fragment.fileItems[it] }
        val starList = mutableListOf<StarCollectionEntity>()
        val folders = mutableListOf<BookReadEntity>()
        val folderStars = mutableListOf<StarCollectionEntity>()
        for (bean in beans) {
            if (bean.itemType == 0) {
                starList.add(bean.collectionStarBean)
            } else {
                folders.add(bean.folderBean)
                folderStars.addAll(bean.folderFileList)
            }
        }
        // Each DAO delete is skipped when its list is empty.
        if (starList.isNotEmpty()) {
            MyRoomDatabase.getInstance().starDao().delete(starList)
        }
        if (folders.isNotEmpty()) {
            MyRoomDatabase.getInstance().folderDao().delete(folders)
        }
        if (folderStars.isNotEmpty()) {
            MyRoomDatabase.getInstance().starDao().delete(folderStars)
        }
        fragment.loadListData()
    }
}
