package com.dorrorio.qillq.bean

/** Almanac answer: code 100 = ok, content = a ChineseDateBean as a JSON string. */
class SelfBean(val code: Int, val content: String?)
