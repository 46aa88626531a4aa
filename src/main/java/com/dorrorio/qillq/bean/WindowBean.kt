package com.dorrorio.qillq.bean

import android.graphics.Bitmap
import androidx.fragment.app.Fragment

/** One open window: the page's fragment, a snapshot of it and the time it was last shown. */
class WindowBean {
    var title: String? = null
    var url: String? = null
    var fragment: Fragment? = null
    var bitmap: Bitmap? = null
    var time: Long = 0
}
