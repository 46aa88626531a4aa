/*
 * Toggles this row's selection in the FileChooseAdapter, with the position taken from the holder
 * when the tap happens.
 */
package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.adapter.FileChooseAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder

class FileChooseItemClickListener(val adapter: FileChooseAdapter, val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.toggleSelection(holder.adapterPosition)
    }
}
