/*
 * Binds MenuBean entries into item_tool rows, setting each icon resource and name text; the
 * adapter starts without data.
 */
package com.dorrorio.qillq.adapter

import android.app.Activity
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder
import com.dorrorio.qillq.R
import com.dorrorio.qillq.bean.MenuBean

class ToolAdapter(val context: Activity) :
    BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.item_tool, null) {

    override fun convert(holder: BaseViewHolder, item: MenuBean) {
        // item.icon is used directly as a drawable resource id.
        holder.setImageResource(R.id.iv_tool_icon,item.icon)
        holder.setText(R.id.tv_name, item.name)

    }
}
