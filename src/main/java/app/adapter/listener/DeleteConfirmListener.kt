/*
 * On confirmation, starts a coroutine on Dispatchers.IO in a fresh CoroutineScope and calls
 * adapter.deleteStar for the position fixed at construction, with a DeleteStarContinuation as
 * receiver.
 */
package app.adapter.listener

import app.ui.menu.ConfirmDialog
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 确认后删除文件夹内的一条收藏
class DeleteConfirmListener(private val adapter: BaseQuickAdapter<*, *>, private val position: Int) :
    ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        CoroutineScope(Dispatchers.IO).launch {
            with(DeleteStarContinuation()) { adapter.deleteStar(position) }
        }
    }
}
