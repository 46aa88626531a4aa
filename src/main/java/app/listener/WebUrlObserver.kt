/*
 * Shows a web page whenever a new WebBean arrives. It prepares the activity's single
 * WebViewFragment with the URL and publishes that URL to shared state. It then either reloads the
 * page in the visible web fragment or switches to the prepared one.
 */
package app.listener

import android.os.Bundle
import androidx.lifecycle.Observer
import app.tools.SharedState
import com.dorrorio.qillq.bean.WebBean
import com.dorrorio.qillq.databinding.FragmentWebviewBinding
import com.dorrorio.qillq.ui.MainActivity
import com.dorrorio.qillq.ui.home.WebViewFragment

class WebUrlObserver(private val activity: MainActivity) : Observer<WebBean> {
    override fun onChanged(bean: WebBean) {
        val msgUrl: String = bean.url
        // Arguments are set only when the fragment is first created; later URLs reach it through
        // the fields set below.
        if (activity.webViewFragment == null) {
            activity.webViewFragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("url", msgUrl)
            bundle.putInt("netType", 1)
            activity.webViewFragment!!.setArguments(bundle)
        }
        val webViewFragment: WebViewFragment = activity.webViewFragment!!
        webViewFragment.netType = 1
        webViewFragment.url = msgUrl
        webViewFragment.currentUrl = msgUrl
        // postValue hands the value to the main thread later rather than setting it at once.
        SharedState.currentUrl.postValue(msgUrl)
        if (activity.currentFragment is WebViewFragment) {
            val existingFragment: WebViewFragment =
                activity.currentFragment as WebViewFragment
            // A web fragment that is not added or has no context is left as it is, with no load
            // and no switch.
            if (existingFragment.isAdded() && existingFragment.getContext() != null) {
                val binding: FragmentWebviewBinding = existingFragment.binding
                binding.webView.loadUrl(existingFragment.url!!)
            }
        } else {
            MainActivity.switchFragment(activity, activity.webViewFragment!!)
        }
    }
}
