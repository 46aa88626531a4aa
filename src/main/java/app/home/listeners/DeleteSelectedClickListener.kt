/*
 * Handles the delete button in selection mode by asking for confirmation, then leaving selection
 * mode right away whether or not the user confirms.
 */
package app.home.listeners

import android.view.View
import app.ui.menu.ConfirmDialog
import com.dorrorio.qillq.ui.home.CollectionFragment

class DeleteSelectedClickListener(private val fragment: CollectionFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = fragment.mAdapter
        if (adapter.selectionMode) {
            // A copy is passed on because the adapter's set is cleared a few lines below.
            val set = fragment.mAdapter.selectedPositions.toSet()
            ConfirmDialog(fragment.context).show(
                "确认删除选中的" + set.size + "项吗？",
                DeleteConfirmListener(fragment, set)
            )
            // 退出选择模式
            fragment.updateEmptyState(false)
            fragment.mAdapter.apply {
                selectionMode = false
                selectedPositions.clear()
                notifyDataSetChanged()
                moveListener.onSelectionChanged(false, 0)
            }
        }
    }
}
