/*
 * Selects every row in the collection adapter: clears the selection, adds each index of files,
 * redraws all rows and reports selection mode on with the new count.
 */
package app.home.listeners

import android.view.View
import com.dorrorio.qillq.ui.home.CollectionFragment

/**
 * 全选按钮点击监听器
 */
class SelectAllClickListener(private val fragment: CollectionFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = fragment.mAdapter
        adapter.selectedPositions.clear()
        for (i in adapter.files.indices) {
            adapter.selectedPositions.add(i)
        }
        adapter.notifyDataSetChanged()
        adapter.moveListener.onSelectionChanged(
            true,
            adapter.selectedPositions.size
        )
    }
}
