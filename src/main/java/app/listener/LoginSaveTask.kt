/*
 * Applies a login response on the UI thread: it wipes both session holders, then, for a non-null
 * JSON string, stores the token and user id in preferences and in holder A before moving the
 * splash screen on.
 */
package app.listener

import android.content.Context
import com.dorrorio.qillq.http.SessionHolderA
import app.api.SessionHolderB
import com.dorrorio.qillq.MyApplication
import com.dorrorio.qillq.bean.LoginInfo
import com.dorrorio.qillq.ui.HomeSplashActivity
import common.utils.CommonUtils

class LoginSaveTask(private val json: Any?, private val activity: HomeSplashActivity) : Runnable {
    override fun run() {
        // The cast expects a String or null, and any other type throws here; both holders are then
        // cleared, so a null response leaves no old session in memory.
        val result: String? = json as String?
        SessionHolderA.sessionData.token = null
        SessionHolderA.sessionData.userId = null
        SessionHolderA.sessionData.loginState = null
        SessionHolderB.sessionData.token = null
        SessionHolderB.sessionData.userId = null
        SessionHolderB.sessionData.loginState = null
        if (result != null) {
            val infoResult = CommonUtils.fromJson(result, LoginInfo::class.java)
            // commit writes each key synchronously before returning; both edits go to the same
            // preferences file, and only holder A receives the parsed values.
            MyApplication.getInstance().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                .putString("token", infoResult.authorization).commit()
            MyApplication.getInstance().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                .putString("userId", infoResult.userId).commit()
            SessionHolderA.sessionData.token = infoResult.authorization
            SessionHolderA.sessionData.userId = infoResult.userId
            SessionHolderA.sessionData.loginState = CommonUtils.toJson(infoResult)
            activity.goNext()
        }
    }

}
