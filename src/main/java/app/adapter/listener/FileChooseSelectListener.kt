/*
 * A long press either starts selection mode at this row or, once that mode is on, flips this row's
 * selected state.
 */
package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.adapter.FileChooseAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder

class FileChooseSelectListener(val adapter: FileChooseAdapter, val holder: BaseViewHolder) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        if (!adapter.selectionMode) {
            adapter.startSelection(holder.adapterPosition)
        } else {
            adapter.toggleSelection(holder.adapterPosition)
        }
        // Returning true consumes the press, so the row's click handler does not also run.
        return true
    }
}
