/*
 * Removes one row from the collection fragment's item list and redraws the whole adapter.
 */
package app.home.listeners

import com.dorrorio.qillq.bean.FileAdapterBean
import com.dorrorio.qillq.ui.home.CollectionFragment

class RemoveFileItemTask(
    private val fragment: CollectionFragment,
    private val fileItem: FileAdapterBean
) : Runnable {
    override fun run() {
        // 从列表中移除项目并刷新
        fragment.fileItems.remove(fileItem)
        fragment.mAdapter.notifyDataSetChanged()
    }
}
