/*
 * Mutable holder for the signed-in session's token, user id and login state.
 */
package com.dorrorio.qillq.http

class SessionData {
    var token: String? = null
    var userId: String? = null
    var loginState: String? = null
}
