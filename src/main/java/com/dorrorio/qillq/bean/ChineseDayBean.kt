package com.dorrorio.qillq.bean

/** assets/chinese-days.json: "yyyy-MM-dd" -> "English,中文,N" for holidays and make-up workdays. */
class ChineseDayBean {
    var holidays: Map<String, String>? = null
    var workdays: Map<String, String>? = null
}
