/*
 * Toggles the tapped row's selection in the FileChooseAdapter, using the holder's adapter position
 * read at click time.
 */
package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.adapter.FileChooseAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder

class FileChooseClickListener(val adapter: FileChooseAdapter, val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.toggleSelection(holder.adapterPosition)
    }
}
