package com.dorrorio.qillq.bean

import com.dorrorio.qillq.base.recyclerviewbase.MultiItemEntity

/**
 * A novel rank row; type 1 is a top card. show holds author, category and status.
 */
class NovelRankBean : MultiItemEntity {
    override var itemType: Int = 0
    var word: String = ""
    var show: List<String> = emptyList()
    var hotScore: String = ""
    var img: String = ""
    var index: Int = 0
}
