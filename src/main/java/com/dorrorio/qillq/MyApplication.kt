/*
 * Keeps a static handle to the Application and counts activity starts and stops. When that count
 * climbs back from zero after the app went to the background, it posts a HotSetUpToFront EventBus
 * event.
 */
package com.dorrorio.qillq

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dorrorio.qillq.bean.HotSetUpToFront
import org.greenrobot.eventbus.EventBus

class MyApplication : Application() {

    // Started activities; 0 means the app is in the background.
    private var startedCount = 0
    /**
     * Set only after the count drops to zero, so the very first start at launch posts nothing.
     */
    private var wasInBackground = false

    override fun onCreate() {
        super.onCreate()
        // getInstance throws until this assignment runs, since app is lateinit.
        app = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // Back from the background (not the first start): a hot start.
                if (startedCount++ == 0 && wasInBackground) {
                    wasInBackground = false
                    EventBus.getDefault().post(HotSetUpToFront())
                }
            }

            override fun onActivityStopped(activity: Activity) {
                // With two activities started, stopping one leaves 1; stopping the second reaches
                // 0 and marks the app as in the background.
                if (--startedCount == 0) wasInBackground = true
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        private lateinit var app: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = app
    }
}
