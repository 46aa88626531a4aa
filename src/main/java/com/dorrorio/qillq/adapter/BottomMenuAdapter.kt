/*
 * Fills menu rows with an icon and title from MenuBean, then highlights three rows by list
 * position using settings that MenuStateHelper reads from the activity. Position 1 is selected
 * when imageMode returns 1, position 2 when no-trace mode is on and position 6 when eye mode is
 * on; the other rows stay unselected. The settings are read again on each bind, so the list must
 * be rebound for a changed setting to show.
 */
package com.dorrorio.qillq.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.dorrorio.qillq.helper.MenuStateHelper
import com.dorrorio.qillq.R
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder
import com.dorrorio.qillq.bean.MenuBean
import com.hhjz.adlib.R as AdlibR

/**
 * 底部菜单适配器
 */
class BottomMenuAdapter(private val activity: Activity) :
    BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.adapter_item_menu, null) {
    val context
        get() = activity
    override fun convert(
        holder: BaseViewHolder,
        item: MenuBean,
    ) {
        // The title id comes from the adlib resource set while the icon id comes from this app's
        // R.
        holder.setText(AdlibR.id.tv_title, item.name)
        val imageIcon = holder.getView(R.id.iv_icon) as ImageView
        val textName = holder.getView(AdlibR.id.tv_title) as TextView
        holder.setImageResource(R.id.iv_icon, item.icon)
        // Positions 1, 2 and 6 are tied to fixed menu slots. Reordering the menu list moves these
        // MenuStateHelper states onto other entries. A reused row starts unselected.
        imageIcon.isSelected = false
        textName.isSelected = false
        if (holder.layoutPosition == 1) {
            val mode = MenuStateHelper.imageMode(activity)
            // Any mode other than 1, such as 0 or 2, leaves the row unselected.
            imageIcon.isSelected = mode == 1
            textName.isSelected = mode == 1
        }
        if (holder.layoutPosition == 2) {
            val noTrace = MenuStateHelper.isNoTraceMode(activity)
            imageIcon.isSelected = noTrace
            textName.isSelected = noTrace
        }
        if (holder.layoutPosition == 6) {
            val eyeMode = MenuStateHelper.isEyeMode(activity)
            imageIcon.isSelected = eyeMode
            textName.isSelected = eyeMode
        }
    }


}
