/*
 * Multi-type adapter for NovelRankBean rows, where convert branches on itemType. Type 1 gets the
 * featured layout with a rounded cover and medal styling at layout positions 0 to 2. Every other
 * type gets the compact row with a one-based index, combined info, heat text and a status badge.
 * Each bean's show list must hold enough entries for its branch, two for type 1 and three
 * otherwise, or indexing throws.
 */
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
        // Type 1 maps to the featured layout and type 0 to the plain row; convert keys on these
        // same values.
        addItemType(1, R.layout.adapter_novel_rank1)
        addItemType(0, R.layout.adapter_novel_rank)
    }

    override fun convert(holder: BaseViewHolder, bean: NovelRankBean) {
        if (bean.itemType == 1) {
            val icBook = holder.getView<ImageView>(R.id.iv_book)
            holder.setText(R.id.tv_word, bean.word)
            // Each show entry is cut with subText(3) before display.
            holder.setText(R.id.tv_author, bean.show[0].subText(3))
            holder.setText(R.id.tv_desc, bean.show[1].subText(3))
            holder.setText(R.id.tv_hot, "热度" + bean.hotScore)
            Glide.with(mContext)
                .load(bean.img)
                .transform(
                    RoundedCorners((12 * mContext.resources.displayMetrics.density + 0.5f).toInt())
                )
                .into(icBook)
            // Keys on layout position, not bean.index, so only rows at positions 0, 1 and 2 get
            // medal art; higher positions set none here.
            when (holder.layoutPosition) {
                0 -> {//第一名名次
                    holder.setBackgroundRes(R.id.rl_rank_bg, R.drawable.rink_bg1)
                    holder.setImageResource(R.id.iv_rank, R.drawable.ic_num_bg1)
                }

                1 -> {
                    holder.setBackgroundRes(R.id.rl_rank_bg, R.drawable.rink_bg2)
                    holder.setImageResource(R.id.iv_rank, R.drawable.ic_num_bg2)
                }

                2 -> {
                    holder.setBackgroundRes(R.id.rl_rank_bg, R.drawable.rink_bg3)
                    holder.setImageResource(R.id.iv_rank, R.drawable.ic_num_bg3)
                }
            }
        } else {
            val img = holder.getView<ImageView>(R.id.iv_img)
            Glide.with(mContext).load(bean.img).into(img)
            // index is zero-based; for example, index 3 shows "4".
            holder.setText(R.id.tv_index,(bean.index + 1).toString())
            holder.setText(R.id.tv_name,bean.word)
            holder.setText(R.id.tv_info,bean.show[0].subText(3)+"| "+bean.show[1].subText(3))
            holder.setText(R.id.tv_hot,"热度"+bean.hotScore)
            val tvState = holder.getView<TextView>(R.id.tv_state)
            // The third show entry both selects the badge style and supplies the badge text below.
            val status = bean.show[2]
            // Any status containing 完结 takes the green badge; everything else, including empty
            // text, takes the blue one.
            if (status.contains("完结")) {
                tvState.setBackgroundResource(R.drawable.shape_wanjie)
                tvState.setTextColor(Color.parseColor("#34D033"))
            } else {
                tvState.setBackgroundResource(R.drawable.shape_lianzai)
                tvState.setTextColor(Color.parseColor("#1FB7E4"))
            }
            holder.setText(R.id.tv_state,bean.show[2].subText(3))

        }

    }

    fun getContext(): Activity? {
        return null
    }

    fun getType(): Int {
        return 0
    }

}
