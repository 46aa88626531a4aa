/*
 * Drives batch selection on the download history list from integer commands. Value 2 toggles
 * select-all, 3 asks to delete the selected entries, and 4 leaves selection mode. Each entry's
 * isSuccess flag serves as its selection mark. Any other value, including null, does nothing.
 */
package app.tool.download

import android.view.View
import androidx.lifecycle.Observer
import app.ui.menu.ConfirmDialog
import com.dorrorio.qillq.ui.tool.DownloadListActivity
import common.utils.showToast

class BatchSelectObserver(private val activity: DownloadListActivity) : Observer<Int> {
    override fun onChanged(type: Int?) {
        when (type) {
            2 -> {
                // With an empty list the label is left alone, so it cannot flip to the cancel
                // state with nothing to select.
                if (activity.mAdapter.data.size == 0) {
                    return
                }

                // The button label holds the toggle state: if it reads the select-all text, every
                // entry is marked, otherwise all marks are cleared.
                val isSelectAll = activity.binding.tvSelectAll.text.toString() == "全选"
                if (isSelectAll) {
                    activity.binding.tvSelectAll.text = "取消全选"
                    activity.mAdapter.data.forEach { it.isSuccess = true }
                } else {
                    activity.binding.tvSelectAll.text = "全选"
                    activity.mAdapter.data.forEach { it.isSuccess = false }
                }
                activity.mAdapter.notifyDataSetChanged()
            }
            3 -> {
                // Only marked entries go to the dialog, and deletion waits for confirmation in
                // DeleteConfirmListener.
                val waitDeleteList = activity.mAdapter.data.filter { it.isSuccess }

                if (waitDeleteList.isNotEmpty()) {
                    ConfirmDialog(activity.context).show(
                        "确认删除吗？",
                        DeleteConfirmListener(
                            activity = activity,
                            waitDeleteList = waitDeleteList
                        )
                    )
                } else {
                    activity.showToast("请选择要删除的内容")
                }
            }
            4 -> {
                activity.binding.tvSelectAll.visibility = View.GONE
                activity.binding.tvDelete.visibility = View.GONE
                activity.binding.tvCancel.visibility = View.GONE
                activity.mAdapter.data.forEach { it.isSuccess = false }
                activity.binding.tvSelectAll.text = "全选"
                activity.mAdapter.selectionMode = false
                activity.mAdapter.notifyDataSetChanged()
            }
        }
    }
}
