package com.dorrorio.qillq.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 黄历数据，按 dateStr（yyyy-MM-dd）缓存在 canlendar_entity 表
 */
@Entity(tableName = "canlendar_entity")
class ChineseDateBean {
    /**
     * Starts at 0 so Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    /**
     * Null until set; rows are found by this string rather than by id.
     */
    var dateStr: String? = null
    var code: Int = 0
    var msg: String? = null
    var ynian: String? = null
    var yyue: String? = null
    var yri: String? = null
    var nyue: String? = null
    var nri: String? = null
    var ganzhinian: String? = null
    var ganzhiyue: String? = null
    var ganzhiri: String? = null
    var yinzheng: String? = null
    var xingqi: String? = null
    var yi: String? = null
    var ji: String? = null
    var jieri: String? = null
    var shengxiao: String? = null
    var xingzuo: String? = null
    var xiangchong: String? = null
    var jijie: String? = null
    var nianwuxing: String? = null
    var yuewuxing: String? = null
    var riwuxing: String? = null
    var xingxiu: String? = null
    var liuyao: String? = null
    var shiershen: String? = null
    var rulueri: String? = null
    var yisilan: String? = null
    var pengzu: String? = null
    var taishen: String? = null
    var jieqi: String? = null
    var jieqimsg: String? = null
}
