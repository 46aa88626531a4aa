package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.adapter.CardAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder

class CardDirectClickListener(private val adapter: CardAdapter, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Same click-time position lookup as the card click, but routed to onCardSelected.
        adapter.listener.onCardSelected(holder.layoutPosition)
    }
}
