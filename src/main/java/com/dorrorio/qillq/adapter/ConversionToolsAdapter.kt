/*
 * Shows conversion tool entries as an icon and name from MenuBean, and marks the entry at list
 * position 2 with an upgrade tag.
 */
package com.dorrorio.qillq.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.dorrorio.qillq.R
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder
import com.dorrorio.qillq.bean.MenuBean

/**
 * 转换工具适配器
 */
class ConversionToolsAdapter(private val activity: Activity) :
    BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.adapter_item_conversion_tools, null) {
    val context
        get() = activity
    override fun convert(holder: BaseViewHolder, item: MenuBean) {
        // 设置 Icon
        holder.setImageResource(R.id.iv_img, item.icon)

        // 设置文本
        holder.setText(R.id.tv_name, item.name)

        val vip = holder.getView(R.id.upgrade_tag) as FrameLayout

        // The tag follows position, not the item, so reordering the entries moves it; the else
        // branch clears it from recycled rows.
        if (holder.layoutPosition == 2) {
            vip.visibility = View.VISIBLE
        } else {
            vip.visibility = View.GONE
        }


    }


}
