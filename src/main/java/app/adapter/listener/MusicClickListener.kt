/*
 * Handles a tap on a music row in one of two ways, fixed at bind time. On the selected row it
 * flips a shared BooleanRef, uses it to mark three row views, and resumes or pauses playback. On
 * any other row it selects the track with the adapter's rows as the list and redraws every row. In
 * both cases it then refreshes the menu state and reports the item and rows to onSelect.
 */
package app.adapter.listener

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hhjz.adlib.R
import com.dorrorio.qillq.adapter.MusicListAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder
import com.dorrorio.qillq.bean.MusicBean
import com.dorrorio.qillq.helper.MenuStateHelper
import app.utils.MusicSelectionHelper
import kotlin.jvm.internal.Ref

class MusicClickListener(private val selected: Boolean,
                         private val isSelectedRef: Ref.BooleanRef,
                         private val holder: BaseViewHolder,
                         private val adapter: MusicListAdapter,
                         private val item: MusicBean) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (selected) {
            // The flag lives in a Ref, so the change stays visible to whatever created it. For
            // example, true becomes false, the root, icon and title lose their selected state, and
            // playback pauses.
            isSelectedRef.element = !isSelectedRef.element
            holder.getView<View>(R.id.cl_root).isSelected = isSelectedRef.element
            holder.getView<ImageView>(R.id.iv_play_icon).isSelected = isSelectedRef.element
            holder.getView<TextView>(R.id.tv_music_title).isSelected = isSelectedRef.element
            if (isSelectedRef.element) {
                MusicSelectionHelper.resume(adapter.context)
            } else {
                MusicSelectionHelper.pause(adapter.context)
            }
        } else {
            // The adapter's current rows are the playlist (SearchActivity replaces them).
            MusicSelectionHelper.select(adapter.context, item, adapter.data)
            adapter.notifyDataSetChanged()
        }
        MenuStateHelper.update(
            adapter.context,
            adapter.data
        )
        // onSelect is optional; it receives the same row list given to the helpers above.
        adapter.onSelect?.invoke(item, adapter.data)
    }
}
