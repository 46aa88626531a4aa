package com.dorrorio.qillq.adapter

import android.app.Activity
import app.entity.StarCollectionEntity
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder

class RcyItemAdapter(val context: Activity) :
    BaseQuickAdapter<StarCollectionEntity, BaseViewHolder>(2131493048, null) {

    /**
     * Both fields are set as plain text; the cover value is not loaded as an image.
     */
    override fun convert(holder: BaseViewHolder, item: StarCollectionEntity) {
       run {
           holder.setText(2131299576,item.bookName)
           holder.setText(2131299577,item.cover)
       }
    }
}
