/*
 * Handles taps on rows of the download history list: while the adapter is in selectionMode, a tap
 * flips the tapped entry's isSuccess flag; outside that mode taps do nothing.
 */
package app.tool.download

import android.view.View
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.ui.tool.DownloadListActivity
import app.entity.DownloadFinishEntity

class DownloadHistoryItemClickListener(
    private val activity: DownloadListActivity,
    private val adapter: DownloadListActivity.DownHisAdapter
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Items can only be selected while the list is in edit mode
        if (adapter.selectionMode) {
            val item = (if (position != -1) adapter.data[position] else null) as DownloadFinishEntity
            item.isSuccess = !item.isSuccess
            // Rebinding only this position shows the new isSuccess value without redrawing the
            // rest of the list.
            adapter.notifyItemChanged(position)
        }
    }
}
