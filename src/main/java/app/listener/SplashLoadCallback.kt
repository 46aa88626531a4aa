/*
 * Splash load callback: on success it runs LoginSaveTask with the result on the UI thread; on
 * failure it moves on without saving any session.
 */
package app.listener

import com.dorrorio.qillq.http.callback.LoadCallback
import com.dorrorio.qillq.ui.HomeSplashActivity

class SplashLoadCallback(private val activity: HomeSplashActivity) : LoadCallback {

     override fun onSuccess(result: Any?) {
        activity.runOnUiThread(LoginSaveTask(result, activity))
    }

    override fun onFailure(code: String, msg: String, rawData: String) {
        activity.goNext()
    }
}
