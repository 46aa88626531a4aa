/*
 * Reports a card tap to the adapter's listener as a removal, using the holder's layout position
 * read at click time.
 */
package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.adapter.CardAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder

class CardClickListener(private val adapter: CardAdapter, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onCardRemoved(holder.layoutPosition)
    }
}
