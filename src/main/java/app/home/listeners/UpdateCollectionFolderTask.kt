/*
 * Moves a collection star into a folder by storing the target folder's read id in the star's
 * lastIndex, updating that row, then reloading the list.
 */
package app.home.listeners

import com.dorrorio.qillq.bean.FileAdapterBean
import com.dorrorio.qillq.room.MyRoomDatabase
import com.dorrorio.qillq.ui.home.CollectionFragment

/**
 * 更新收藏文件夹任务
 */
class UpdateCollectionFolderTask(
    private val bean: FileAdapterBean,
    private val targetBean: FileAdapterBean,
    private val fragment: CollectionFragment
) {
    suspend fun run() {
        val starDao = MyRoomDatabase.getInstance().starDao()
        val collectionStarBean = bean.collectionStarBean
        // The star bean is changed in place before the update is written.
        collectionStarBean.lastIndex = targetBean.folderBean.readId
        starDao.update(collectionStarBean)
        fragment.loadListData()
    }
}
