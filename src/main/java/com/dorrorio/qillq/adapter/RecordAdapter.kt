/*
 * Binds RecordEntity history rows into item_history through data binding. The background rounds
 * the top of the first row and the bottom of the last, with white rows between. Outside mode 1, a
 * date header appears on the first row and wherever the calendar day changes from the previous
 * row, but only for positive timestamps. Row taps go to RecordClickListener with the position, and
 * icon taps go to RecordDeleteClickListener with the item.
 */
package com.dorrorio.qillq.adapter

import android.app.Activity
import android.view.View
import app.adapter.listener.RecordClickListener
import app.adapter.listener.RecordDeleteClickListener
import app.entity.RecordEntity
import app.util.TimeFormatter
import com.dorrorio.qillq.R
import com.dorrorio.qillq.databinding.ItemHistoryBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import java.util.Date

/**
 * Describe:历史列表适配器
 */
class RecordAdapter(
    val context: Activity,
    val list: MutableList<RecordEntity>,
    val mode: Int,
    val listener: RecordListener
) : BaseRecycleAdapter<ItemHistoryBinding, RecordEntity>(context, list) {

    /**
     * Contract for callers: onItemClick receives a bound position and onDelete a bound entity.
     */
    interface RecordListener {
        fun onItemClick(position: Int)
        fun onDelete(entity: RecordEntity)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_history

    override fun bindItem(binding: ItemHistoryBinding, item: RecordEntity, position: Int) {
        // A single-item list matches only this branch, so its one row gets the top-rounded shape
        // alone.
        if (position == 0) {
            binding.rowLayout.setBackgroundResource(R.drawable.shape_white_corner_top_12)
        } else if (position == list.size - 1) {
            binding.rowLayout.setBackgroundResource(R.drawable.shape_white_corner_bottom_12)
        } else {
            binding.rowLayout.setBackgroundResource(com.kwad.sdk.R.color.white)
        }
        // Null or empty content becomes an empty string, so a recycled row never keeps old text.
        binding.subtitleText.text = if (item.content.isNullOrEmpty()) {
            ""
        } else {
            item.content
        }
        // The entity's title, not its timestamp, fills timeText.
        binding.timeText.text = if (item.title.isNullOrEmpty()) {
            ""
        } else {
            item.title
        }
        // Mode 1 hides every date header regardless of timestamps.
        if (mode == 1) {
            binding.titleText.visibility = View.GONE
        } else {
            // Zero or negative timestamps never show a header.
            if (item.timestamp > 0) {
                if (position <= 0) {
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.text = TimeFormatter.formatTime(item.timestamp)
                } else {
                    // Show the date header only when the day changes from the previous row
                    val prevItem = list[position - 1]
                    // Compares day strings, not elapsed time; for example, 23:50 followed by 00:10
                    // the next day differ, so the second row gets a header although the rows are
                    // minutes apart.
                    val date1 =
                        TimeFormatter.formatDate(Date(prevItem.timestamp), "yyyy-MM-dd")
                    val currItem = list[position]
                    val date2 =
                        TimeFormatter.formatDate(Date(currItem.timestamp), "yyyy-MM-dd")
                    if (date1 == date2) {
                        binding.titleText.visibility = View.GONE
                    } else {
                        binding.titleText.visibility = View.VISIBLE
                        binding.titleText.text =
                            TimeFormatter.formatTime(item.timestamp)
                    }
                }
            } else {
                binding.titleText.visibility = View.GONE
            }
        }

        // Both listeners capture the position and item as of this bind.
        binding.root.setOnClickListener(RecordClickListener(this, position))
        binding.iconImage.setOnClickListener(RecordDeleteClickListener(this, item))

    }
}
