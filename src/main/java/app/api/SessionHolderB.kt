package app.api

import com.dorrorio.qillq.http.SessionData

/**
 * Second session holder; LoginSaveTask clears it together with SessionHolderA.
 */
class SessionHolderB {
    companion object {
        @JvmField
        val sessionData = SessionData()
    }
}
