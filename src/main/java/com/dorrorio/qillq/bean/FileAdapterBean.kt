package com.dorrorio.qillq.bean

import app.entity.BookReadEntity
import app.entity.StarCollectionEntity
import com.dorrorio.qillq.base.recyclerviewbase.MultiItemEntity

/**
 * 收藏列表的一行：itemType 0 为收藏（collectionStarBean），1 为文件夹（folderBean 及其中的 folderFileList）
 */
class FileAdapterBean(
    override val itemType: Int,
    val collectionStarBean: StarCollectionEntity,
    val folderBean: BookReadEntity,
    val folderFileList: MutableList<StarCollectionEntity>
) : MultiItemEntity
