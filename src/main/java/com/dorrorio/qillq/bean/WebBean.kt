package com.dorrorio.qillq.bean

/** A page to open: netType 1 is a web URL. */
class WebBean(val title: String, val url: String, val netType: Int)
