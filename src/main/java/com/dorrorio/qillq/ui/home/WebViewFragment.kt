package com.dorrorio.qillq.ui.home

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.home.listeners.AppWebViewClient
import app.home.listeners.SaveUrlTask
import app.home.listeners.WebViewChromeClient
import app.home.listeners.WebViewDownloadListener
import app.home.listeners.WebViewEditorActionListener
import app.home.listeners.WebViewInitJob
import app.home.listeners.WebViewNavObserver
import app.home.listeners.WebViewReloadObserver
import app.home.listeners.WebViewStateObserver
import app.tools.SharedState
import com.dorrorio.qillq.R
import com.dorrorio.qillq.databinding.FragmentWebviewBinding
import com.dorrorio.qillq.helper.MenuStateHelper
import com.svkj.basemvvm.base.MvvmFragment
import kotlinx.coroutines.launch
import lib.helper.ShareHelper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The browser page. MainActivity keeps one instance (WebUrlObserver) and sets url / currentUrl on it;
 * the arguments "url" and "netType" are set once, when it is created.
 */
class WebViewFragment : MvvmFragment<FragmentWebviewBinding, WebViewViewModel>() {
    var url: String? = null
    // The URL last posted from outside; loaded when the hidden page is shown again.
    var currentUrl: String? = null
    var defaultUrl: String? = null
    var netType: Int = 1
    var title: String? = null
    var recordTitle: String? = null

    // Save bookkeeping of WebViewChromeClient / SaveWebPageTask.
    var pendingSave = false
    var lastSavedTitle = ""
    var lastSavedUrl = ""
    var lastSavedTime = 0L
    var saveExecutor: ExecutorService? = null

    override fun getLayoutId(): Int = R.layout.fragment_webview

    override fun getBindingVariableId(): Int = 18

    // One view model per page, so back/forward of one window leaves the others alone.
    override fun createViewModel(): WebViewViewModel = ViewModelProvider(this).get(WebViewViewModel::class.java)

    override fun initView(view: View) {
        defaultUrl = arguments?.getString("url")
        if (url == null) url = defaultUrl
        netType = arguments?.getInt("netType", netType) ?: netType
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        binding.webView.webViewClient = AppWebViewClient(this)
        binding.webView.webChromeClient = WebViewChromeClient(this)
        binding.webView.setDownloadListener(WebViewDownloadListener(this))
        binding.editText.setOnEditorActionListener(WebViewEditorActionListener(this))
        // Leaving the address box shows the title again.
        binding.editText.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) viewModel.stateLiveData.value = 2 }
    }

    override fun initListener() {
        viewModel.stateLiveData.observe(this, WebViewStateObserver(this))
        viewModel.navLiveData.observe(this, WebViewNavObserver(this))
        // SharedState.loading always holds a value, so its first delivery makes the first load.
        SharedState.loading.observe(this, WebViewReloadObserver(this))
        lifecycleScope.launch { WebViewInitJob().run() }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val posted = currentUrl
        if (!hidden && posted != null && posted == url && view != null) binding.webView.loadUrl(posted)
        currentUrl = null
    }

    /** Applies the no-image setting, then loads url if nothing is shown yet, else reloads. */
    fun reloadPage() {
        binding.webView.settings.blockNetworkImage = MenuStateHelper.imageMode(requireContext()) == 1
        val target = url
        if (binding.webView.url == null) {
            if (!target.isNullOrEmpty()) binding.webView.loadUrl(target)
        } else {
            binding.webView.reload()
        }
    }

    /** The address box gives way to the page title. */
    fun showPage() {
        binding.editText.visibility = View.GONE
        binding.titleText.visibility = View.VISIBLE
    }

    /** Runs when a page has finished loading: keeps its address as a type-1 record, unless no-trace mode is on. */
    fun loadPage(url: String?) {
        if (url.isNullOrEmpty() || !url.startsWith("http") || MenuStateHelper.isNoTraceMode(requireContext())) return
        if (saveExecutor == null) saveExecutor = Executors.newSingleThreadExecutor()
        saveExecutor!!.execute(SaveUrlTask(url, this))
    }

    fun downloadFile(url: String) {
        ShareHelper.getInstance(requireContext()).download(url)
    }
}
