/*
 * On a long press, this enters selection mode starting at this row, or toggles this row if
 * selection mode is already on.
 */
package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.adapter.FileChooseAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder

class FileChooseLongClickListener(val adapter: FileChooseAdapter, val holder: BaseViewHolder) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        if (!adapter.selectionMode) {
            adapter.startSelection(holder.adapterPosition)
        } else {
            adapter.toggleSelection(holder.adapterPosition)
        }
        // Returning true consumes the press, so no click follows it.
        return true
    }
}
