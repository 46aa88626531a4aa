/*
 * Binds BookBean records into list rows showing the book name, read progress, last time and an
 * audio label. When showFooter is set, the last data position is drawn as an empty placeholder
 * instead of a book. playingId is read on every bind to mark the matching row, so rows must be
 * rebound after it changes for the label to update. Clicks on the audio label go to
 * BookClickListener with the item and this adapter.
 */
package com.dorrorio.qillq.adapter

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import app.adapter.listener.BookClickListener
import com.dorrorio.qillq.R
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder
import com.dorrorio.qillq.bean.BookBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 书籍列表适配器
 */
class BookListAdapter(private val activity: Activity, val showFooter: Boolean) :
    BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.adapter_item_book_a, null) {
    val context
        get() = activity
    /**
     * Compared with each item's id in convert; the row whose id equals it reads 播放中 and is
     * selected.
     */
    var playingId: Int? = null

    override fun convert(
        holder: BaseViewHolder,
        item: BookBean
    ) {
        // Uses layoutPosition against data.size - 1: with 5 items, position 4 shows rl_empty,
        // hides ll_root and returns before any book field is bound.
        if (showFooter && holder.layoutPosition == data.size - 1) {
            holder.setVisible(R.id.rl_empty, true)
            holder.setVisible(R.id.ll_root, false)
            return
        } else {
            // Both branches set visibility because a recycled holder may still carry the footer
            // state from an earlier bind.
            holder.setVisible(R.id.rl_empty, false)
            holder.setVisible(R.id.ll_root, true)
        }

        holder.setText(R.id.tv_book, item.bookName)
        (holder.getView(R.id.progress) as ProgressBar).progress = item.progress.toInt()
        // The bar gets item.progress converted with toInt() while this label concatenates the
        // value as it is.
        holder.setText(R.id.tv_progress, "已读" + item.progress + "%")
        // Date treats item.time as epoch milliseconds; a new formatter is built on every bind in
        // the device locale.
        holder.setText(
            R.id.tv_time,
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(Date(item.time))
        )

        val active = playingId == item.id
        holder.setText(R.id.tv_audio, if (active) "播放中" else "音频")
        (holder.getView(R.id.tv_audio) as TextView).isSelected = active

        (holder.getView(R.id.tv_audio) as TextView).setOnClickListener(
            BookClickListener(
                item,
                adapter = this
            )
        )
    }


}
