package com.dorrorio.qillq.base.recyclerviewbase

/** A row of a BaseMultiItemQuickAdapter; itemType selects the row's layout. */
interface MultiItemEntity {
    val itemType: Int
}
