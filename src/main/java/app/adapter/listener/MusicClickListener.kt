package app.adapter.listener

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hhjz.adlib.R
import com.dorrorio.qillq.adapter.MusicListAdapterK
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder
import com.dorrorio.qillq.bean.MusicBean
import app.utils.MenuStateHelper
import app.utils.MusicSelectionHelper
import kotlin.jvm.internal.Ref

class MusicClickListener(private val selected: Boolean,
                         private val isSelectedRef: Ref.BooleanRef,
                         private val holder: BaseViewHolder,
                         private val adapter: MusicListAdapterK,
                         private val item: MusicBean) : View.OnClickListener {

    override fun onClick(v: View?) {
        // selected picks the path: toggle this row's own state in place, or select through the
        // helper.
        if (selected) {
            // The shared ref keeps the toggled state across clicks; the three views below mirror
            // it.
            isSelectedRef.element = !isSelectedRef.element
            holder.getView<View>(R.id.cl_root).isSelected = isSelectedRef.element
            holder.getView<ImageView>(R.id.iv_play).isSelected = isSelectedRef.element
            holder.getView<TextView>(R.id.tv_tag).isSelected = isSelectedRef.element
            if (isSelectedRef.element) {
                MusicSelectionHelper.onSelected(adapter.activity)
            } else {
                MusicSelectionHelper.onDeselected(adapter.activity)
            }
        } else {
            // A null musicList is treated as empty here.
            MusicSelectionHelper.select(adapter.activity, item, adapter.musicList ?: emptyList())
            adapter.notifyDataSetChanged()
        }
        // Menu state and onSelect run after either path.
        MenuStateHelper.update(
            adapter.activity,
            adapter.musicList
        )
        adapter.onSelect?.invoke(item, adapter.data)
    }
}
