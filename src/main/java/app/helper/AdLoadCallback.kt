package app.helper

import com.dorrorio.qillq.helper.AdTimer
import com.hhjz.adlib.adUtils.interceptors.AdLoadListener

/** Told by HHADSDK when an ad slot is done; passes it on to the caller's listener, if any. */
class AdLoadCallback(private val adTimer: AdTimer, private val callback: Any?) : AdLoadListener {
    override fun onAdClose() {
        // The throttle counts from the moment the ad is gone.
        adTimer.lastClickTime = System.currentTimeMillis()
        (callback as? AdLoadListener)?.onAdClose()
    }
}
