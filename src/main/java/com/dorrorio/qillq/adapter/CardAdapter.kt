/*
 * Lists WindowBean cards where position 0 is drawn as an add tile and later positions show a
 * title, a snapshot bitmap and a url. Close-icon clicks and whole-card clicks go to
 * CardClickListener and CardDirectClickListener, each given this adapter and the holder.
 * CardActionListener is the interface the owner passes in to handle selection and removal by
 * position.
 */
package com.dorrorio.qillq.adapter

import android.content.Context
import android.widget.ImageView
import app.adapter.listener.CardClickListener
import app.adapter.listener.CardDirectClickListener
import com.dorrorio.qillq.R
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder
import com.dorrorio.qillq.bean.WindowBean
import com.hhjz.adlib.R as AdlibR

class CardAdapter(val context: Context, val listener: CardActionListener) :
    BaseQuickAdapter<WindowBean, BaseViewHolder>(R.layout.adapter_window_item, null) {

    override fun convert(
        holder: BaseViewHolder,
        item: WindowBean,
    ) {
        // Position 0 shows rl_add whatever its item holds, so the first data entry only reserves
        // the slot.
        if (holder.layoutPosition == 0) {
            holder.setVisible(R.id.rl_add, true)
            holder.setVisible(R.id.rl_content, false)
        } else {
            holder.setVisible(R.id.rl_add, false)
            holder.setVisible(R.id.rl_content, true)
            // A null title is shown as empty text.
            holder.setText(AdlibR.id.tv_title, item.title ?: "")
            (holder.getView(R.id.iv_image) as ImageView).setImageBitmap(item.bitmap)
            holder.setText(R.id.tv_from_title, item.url)
        }
        (holder.getView(R.id.iv_close) as ImageView).setOnClickListener(
            CardClickListener(
                adapter = this,
                holder = holder,
            ),
        )
        holder.convertView.setOnClickListener(CardDirectClickListener(adapter = this, holder = holder))
    }

    interface CardActionListener {
        fun onCardSelected(position: Int)

        fun onCardRemoved(position: Int)
    }
}
