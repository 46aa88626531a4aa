package com.dorrorio.qillq.helper

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.helper.AdLoadCallback
import com.hhjz.adlib.HHADSDK

/**
 * Shows the ad slots through HHADSDK: interstitial slot n is "cp<n>", feed slot n is "xxl<n>".
 */
class AdTimer private constructor() {

    // Time of the last ad load or ad interaction; TabSwitchObserver throttles on it.
    var lastClickTime: Long = 0

    fun showInterstitial(context: Context?, slot: Int, label: String, callback: Any?) {
        val activity = context as? Activity ?: return
        HHADSDK.loadInner(activity, "cp$slot", label, AdLoadCallback(this, callback))
    }

    fun loadFeedAd(context: Context?, container: ViewGroup, slot: Int, label: String, callback: Any?) {
        if (context == null) return
        HHADSDK.loadFeed(context, container, "xxl$slot", label, AdLoadCallback(this, callback))
    }

    companion object {
        private val timer = AdTimer()

        @JvmStatic
        fun getInstance(): AdTimer = timer
    }
}
