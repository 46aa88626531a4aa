/*
 * Launch screen that shows only the app name and waits for the privacy dialog's answer. On consent
 * it sends a sign-in request whose body is an empty JSON object, then moves on to MainActivity.
 * Declining closes the activity.
 */
package com.dorrorio.qillq.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.listener.SplashLoadCallback
import com.dorrorio.qillq.R
import com.dorrorio.qillq.http.JsonCallback
import com.dorrorio.qillq.http.SessionHolderA
import com.hhjz.pdlib.AppStartPrivacyBuilder
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Launcher: asks for privacy consent, signs in, then opens MainActivity.
 */
class HomeSplashActivity : FragmentActivity(), AppStartPrivacyBuilder.AgreeListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = getString(R.string.app_name)
            textSize = 28f
            gravity = Gravity.CENTER
        })
        AppStartPrivacyBuilder(this).setAgreeListener(this).show()
    }

    override fun agree() {
        // SplashLoadCallback stores the sign-in (LoginSaveTask) and calls goNext() either way.
        SessionHolderA.instance.getService()
            .login(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"))
            .enqueue(JsonCallback(SplashLoadCallback(this), String::class.java))
    }

    override fun disagree() {
        finish()
    }

    fun goNext() {
        // The activity may already be closing when the sign-in callback arrives; this check stops
        // MainActivity from being opened from a finished screen.
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
