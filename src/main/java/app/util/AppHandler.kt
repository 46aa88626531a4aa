package app.util

import android.os.Handler
import android.os.Looper

/** Posts work from worker threads to the main thread. */
object AppHandler {
    @JvmStatic
    fun mainHandler(): Handler = Handler(Looper.getMainLooper())
}
