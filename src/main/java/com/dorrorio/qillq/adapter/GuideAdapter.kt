/*
 * Shows guide pages as images from each GuideBean's resId and shows a 确定 button only on position
 * 2. The button click goes to GuideClickListener with this adapter and the position. onPageAction
 * is a callback slot callers can set.
 */
package com.dorrorio.qillq.adapter

import android.content.Context
import android.view.View
import app.adapter.listener.GuideClickListener
import com.dorrorio.qillq.R
import com.dorrorio.qillq.bean.GuideBean
import com.dorrorio.qillq.databinding.AdapterItemPagerBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter

class GuideAdapter(
    val context: Context,
    private val pages: MutableList<GuideBean>,
) : BaseRecycleAdapter<AdapterItemPagerBinding, GuideBean>(context,pages) {

    var onPageAction: ((Int) -> Unit)? = null

    override fun getLayoutId(position: Int): Int {
        return R.layout.adapter_item_pager
    }

    override fun bindItem(
        binding: AdapterItemPagerBinding?,
        item: GuideBean?,
        position: Int
    ) {
        // Reads from pages by position rather than the item argument; a null resId throws at the
        // !! on the next line.
        val page = pages[position]
        binding!!.ivPage.setImageResource(page.resId!!)

        if (position == 2) {
            binding.tvNext.visibility = View.VISIBLE
            binding.tvNext.text = "确定"
        } else {
            // The 下一步 text goes on a hidden button, so only position 2 ever shows a visible
            // button.
            binding.tvNext.visibility = View.GONE
            binding.tvNext.text = "下一步"
        }

        binding.tvNext.setOnClickListener(GuideClickListener(adapter = this, position = position))
    }

}
