/*
 * Screen that loads a bundled HTML document into a WebView, choosing both the title and the file
 * from the integer extra "type".
 */
package com.dorrorio.qillq.ui

import android.app.Activity
import android.content.Intent
import com.dorrorio.qillq.R
import com.dorrorio.qillq.databinding.ActivityWebviewBinding
import com.dorrorio.qillq.ui.home.WebViewViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * Shows one of the app's documents, shipped in assets: types 0 and 4 the user agreement, 1 and 5
 * the privacy policy.
 */
class WebViewActivity : MvvmActivity<ActivityWebviewBinding, WebViewViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun createViewModel(): WebViewViewModel = provideViewModel(WebViewViewModel::class.java)

    override fun initView() {
        val type = intent.getIntExtra("type", 0)
        // Any type other than 0 or 4 shows the privacy policy, e.g. 2 does too. A missing extra
        // reads as 0, which shows the agreement.
        val agreement = type == 0 || type == 4
        binding.titleText.text = if (agreement) "用户协议" else "隐私政策"
        binding.backButton.setOnClickListener { finish() }
        binding.webView.loadUrl(if (agreement) "file:///android_asset/user_agreement.html" else "file:///android_asset/privacy_policy.html")
    }

    companion object {
        @JvmStatic
        fun launcher(activity: Activity, type: Int) {
            activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("type", type))
        }
    }
}
