/*
 * A long press on any history item enters selection mode. It shows the select-all, delete and
 * cancel controls and redraws every row. The pressed position is ignored, so no item starts out
 * selected.
 */
package app.tool.download

import android.view.View
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.ui.tool.DownloadListActivity

class ItemLongClickListener(
    private val activity: DownloadListActivity,
    private val adapter: DownloadListActivity.DownHisAdapter
) : BaseQuickAdapter.OnItemLongClickListener {

    override fun onItemLongClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, pos: Int): Boolean {
        activity.binding.tvSelectAll.visibility = View.VISIBLE
        activity.binding.tvDelete.visibility = View.VISIBLE
        activity.binding.tvCancel.visibility = View.VISIBLE
        adapter.selectionMode = true
        adapter.notifyDataSetChanged()
        // Returning true consumes the long press.
        return true
    }
}
