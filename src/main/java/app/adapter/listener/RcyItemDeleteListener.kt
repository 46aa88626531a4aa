/*
 * On a long press of a row, this opens a confirmation dialog and gives deletion to a
 * DeleteConfirmListener holding the clicked adapter and position.
 */
package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.adapter.RcyItemAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import app.ui.menu.ConfirmDialog

class RcyItemDeleteListener(val adapter: RcyItemAdapter) : BaseQuickAdapter.OnItemLongClickListener {
    override fun onItemLongClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int): Boolean {
        ConfirmDialog(adapter.context)
            .show(
                "确认删除吗？",
                DeleteConfirmListener(baseQuickAdapter, position)
            )
        // Returning true consumes the long press; nothing is removed in this method itself.
        return true
    }
}
