/*
 * Click handler that leaves multi-select mode in the collection list and resets the adapter's
 * selection state.
 */
package app.home.listeners

import android.view.View
import com.dorrorio.qillq.ui.home.CollectionFragment

/**
 * 收藏取消选择监听器
 */
class CollectionCancelSelectionListener(private val fragment: CollectionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.updateEmptyState(false)
        val adapter = fragment.mAdapter
        adapter.selectionMode = false
        adapter.selectedPositions.clear()
        adapter.notifyDataSetChanged()
        // Reports zero selected items so the move listener sees that selection has ended.
        adapter.moveListener.onSelectionChanged(false, 0)
    }
}
