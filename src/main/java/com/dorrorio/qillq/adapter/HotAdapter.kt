/*
 * Binds HotBean entries to a ranked hot list: positions 0 to 2 get a medal background with no
 * text, and later positions show their 1-based rank number. Numeric hot values are shown in units
 * of ten thousand with one decimal and the 万 suffix, and any other value shows nothing. Row clicks
 * go to HotClickListener with this adapter and the position.
 */
package com.dorrorio.qillq.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.adapter.listener.HotClickListener
import com.dorrorio.qillq.R
import com.dorrorio.qillq.bean.HotBean
import com.dorrorio.qillq.databinding.AdapterHotBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import java.util.regex.Pattern

class HotAdapter protected constructor() : BaseRecycleAdapter<AdapterHotBinding, HotBean>(null, null){
    val context: Context?
        get() = null

    override fun getLayoutId(position: Int): Int {
        return R.layout.adapter_hot
    }

    override fun bindItem(
        binding: AdapterHotBinding,
        bean: HotBean,
        position: Int
    ) {
        when (position) {
            0 -> {
                binding.tvRank.text = ""
                binding.tvRank.setBackgroundResource(R.drawable.pic_hot_bank1)
            }

            1 -> {
                binding.tvRank.text = ""
                binding.tvRank.setBackgroundResource(R.drawable.pic_hot_bank2)
            }
            2 -> {
                binding.tvRank.text = ""
                binding.tvRank.setBackgroundResource(R.drawable.pic_hot_bank3)
            }

            else -> {
                binding.tvRank.setBackgroundResource(R.color.bg_book_tab_hot)
                binding.tvRank.setTextColor(ContextCompat.getColor(context!!, R.color.b_1_283041))
                binding.tvRank.text = (position + 1).toString()
            }
        }

        var hot = ""
        if (!bean.hot.isNullOrEmpty()) {
            // Accepts only plain unsigned decimals such as 12345 or 1.5; signs, commas or spaces
            // leave hot empty.
            val pattern: Pattern = Pattern.compile("^\\d+(\\.\\d+)?$")
            if (pattern.matcher(bean.hot!!).matches()) {
                // For example 123456 / 10000 = 12.3456, shown as 12.3万; String.format uses the
                // default locale, so the decimal separator can differ.
                hot = String.format("%.1f", bean.hot!!.toDouble() / 10000f) + "万"
            }
        }
        binding.tvHot.text = hot
        binding.tvHot.setTextColor(Color.parseColor("#999999"))
        // Null or empty names become empty text.
        binding.tvName.text = if (TextUtils.isEmpty(bean.name)) "" else bean.name
        binding.tvName.setTextColor(ContextCompat.getColor(context!!, R.color.b_1_283041))

        binding.layoutItem.setOnClickListener(HotClickListener(adapter = this, position = position))
    }

}
