/*
 * Rebuilds the collection fragment's list from folder records and starred items, then hands the
 * list to the adapter. Folder rows come first, and each one carries the items whose lastIndex
 * equals its readId. Items with lastIndex -1 follow as plain file rows.
 */
package app.home.listeners

import android.view.View
import app.entity.BookReadEntity
import app.entity.StarCollectionEntity
import com.dorrorio.qillq.bean.FileAdapterBean
import com.dorrorio.qillq.ui.home.CollectionFragment

// 根据文件夹和收藏项重建列表数据
class CollectionRefreshTask(
    private val fragment: CollectionFragment,
    private val folders: List<BookReadEntity>,
    private val items: List<StarCollectionEntity>
) : Runnable {
    override fun run() {
        // The list is cleared first, so repeated runs replace the rows instead of appending to
        // them.
        fragment.fileItems.clear()
        // Emptiness is judged on the raw inputs, so a folder with no items still hides the empty
        // view.
        if (folders.isEmpty() && items.isEmpty()) {
            fragment.binding.emptyView.visibility = View.VISIBLE
        } else {
            fragment.binding.emptyView.visibility = View.GONE
        }
        // 先添加文件夹数据
        for (folder in folders) {
            val lists = ArrayList<StarCollectionEntity>()
            for (file in items) {
                // An item whose lastIndex is neither -1 nor any folder's readId ends up in no row
                // at all.
                if (file.lastIndex == folder.readId) {
                    lists.add(file)
                }
            }
            // Folder rows use type 1 and file rows use type 0; the blank entity fills the slot a
            // folder row doesn't use.
            fragment.fileItems.add(FileAdapterBean(1, StarCollectionEntity(), folder, lists))
        }
        // 再添加文件
        val files = ArrayList<StarCollectionEntity>()
        for (file in items) {
            if (file.lastIndex == -1) {
                files.add(file)
            }
        }
        for (file in files) {
            fragment.fileItems.add(FileAdapterBean(0, file, BookReadEntity(), ArrayList()))
        }
        fragment.mAdapter.setNewData(fragment.fileItems)
    }
}
