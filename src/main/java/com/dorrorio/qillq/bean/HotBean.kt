/*
 * Pair of nullable text fields, hot and name, unset by default.
 */
package com.dorrorio.qillq.bean

class HotBean {
    var hot: String? = null
    var name: String? = null
}
