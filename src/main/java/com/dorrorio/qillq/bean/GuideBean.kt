package com.dorrorio.qillq.bean

/** One guide page: the picture it shows. */
class GuideBean(val resId: Int?)
