/*
 * Starts a drag of this row through the adapter's ItemTouchHelper on a long press.
 */
package app.adapter.listener

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.dorrorio.qillq.adapter.FileChooseAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder

class FileChooseDragListener(val adapter: FileChooseAdapter, val holder: BaseViewHolder) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        // 长按后开始拖拽
        adapter.itemTouchHelper?.startDrag(holder)
        // Returning true consumes the long press, so no click follows, even when no helper is set.
        return true
    }
}
