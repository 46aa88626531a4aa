/*
 * Binds StarCollectionEntity items into item_rcy_star rows, writing bookName and cover as plain
 * text into two TextViews; the adapter starts with no data.
 */
package com.dorrorio.qillq.adapter

import android.app.Activity
import app.entity.StarCollectionEntity
import com.dorrorio.qillq.R
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder

class RcyItemAdapter(val context: Activity) :
    BaseQuickAdapter<StarCollectionEntity, BaseViewHolder>(R.layout.item_rcy_star, null) {

    override fun convert(holder: BaseViewHolder, item: StarCollectionEntity) {
        holder.setText(R.id.tv_book_name,item.bookName)
        holder.setText(R.id.tv_cover,item.cover)
    }
}
