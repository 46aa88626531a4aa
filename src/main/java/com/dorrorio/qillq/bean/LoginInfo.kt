package com.dorrorio.qillq.bean

/** The sign-in answer's data. */
class LoginInfo(val authorization: String? = null, val userId: String? = null)
