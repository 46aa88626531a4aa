package com.dorrorio.qillq.adapter

import android.app.Activity
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dorrorio.qillq.R
import com.dorrorio.qillq.base.recyclerviewbase.BaseMultiItemQuickAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder
import com.dorrorio.qillq.bean.NovelRankBean
import util.ext.subText

class NovelRankAdapter protected constructor() :
    BaseMultiItemQuickAdapter<NovelRankBean, BaseViewHolder>(null) {

    init {
        addItemType(1, R.layout.adapter_novel_rank1)
        addItemType(0, R.layout.adapter_novel_rank)
    }

    override fun convert(holder: BaseViewHolder, bean: NovelRankBean) {
        // Type 1 rows read show[0] and show[1], so show needs at least two entries; other rows
        // also read show[2] and need three.
        if (bean.itemType == 1) {
            val icBook = holder.getView<ImageView>(2131296736)
            holder.setText(2131299567, bean.word)
            holder.setText(2131297978, bean.show[0].subText(3))
            holder.setText(2131298029, bean.show[1].subText(3))
            holder.setText(2131298009, "热度" + bean.hotScore)
            Glide.with(mContext)
                .load(bean.img)
                .transform(
                    RoundedCorners((12 * mContext.resources.displayMetrics.density + 0.5f).toInt())
                )
                .into(icBook)
            // Only layout positions 0 to 2 get rank-specific background and badge resources; other
            // positions are not touched here.
            when (holder.layoutPosition) {
                0 -> {//第一名名次
                    holder.setBackgroundRes(2131297660, 2131231780)
                    holder.setImageResource(2131297555, 2131231336)
                }

                1 -> {
                    holder.setBackgroundRes(2131297660, 2131231781)
                    holder.setImageResource(2131297555, 2131231337)
                }

                2 -> {
                    holder.setBackgroundRes(2131297660, 2131231782)
                    holder.setImageResource(2131297555, 2131231338)
                }
            }
        } else {
            val img = holder.getView<ImageView>(2131296711)
            Glide.with(mContext).load(bean.img).into(img)
            // The shown rank is 1-based, so index 0 displays "1".
            holder.setText(2131298047,(bean.index + 1).toString())
            holder.setText(2131298030,bean.word)
            holder.setText(2131299569,bean.show[0].subText(3)+"| "+bean.show[1].subText(3))
            holder.setText(2131298009,"热度"+bean.hotScore)
            val tvState = holder.getView<TextView>(2131298057)
            val s = bean.show[2]
            // Any status text containing "完结" takes the green style; everything else, including
            // empty text, takes the blue one.
            if (s.contains("完结")) {
                tvState.setBackgroundResource(2131231858)
                tvState.setTextColor(Color.parseColor("#34D033"))
            } else {
                tvState.setBackgroundResource(2131231843)
                tvState.setTextColor(Color.parseColor("#1FB7E4"))
            }
            holder.setText(2131298057,bean.show[2].subText(3))

        }

    }

    fun getContext(): Activity? {
        return null
    }

    fun getType(): Int {
        return 0
    }

}
