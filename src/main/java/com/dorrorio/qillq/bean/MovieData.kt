/*
 * Carries a single nullable query string, null until assigned.
 */
package com.dorrorio.qillq.bean

class MovieData {
    var query: String? = null
}
