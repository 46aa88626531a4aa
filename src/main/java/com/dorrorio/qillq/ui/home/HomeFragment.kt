/*
 * Drives the home screen: a search box that turns input into a web address, today's date, a music
 * list, a QR scanner and a weather card. The weather needs a city and province, taken from
 * MainActivity's cached values or, when those are blank, from a one-shot location request whose
 * listener caches them before calling back. The forecast is fetched on a worker thread and applied
 * on the UI thread. Search input leaves the fragment as a SharedState post, and scanner output
 * arrives through a launcher callback.
 */
package com.dorrorio.qillq.ui.home

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.URLUtil
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrorio.qillq.R
import com.dorrorio.qillq.adapter.MusicListAdapter
import com.dorrorio.qillq.bean.WeatherRiseData
import com.dorrorio.qillq.bean.WebBean
import com.dorrorio.qillq.databinding.FragmentHomeBinding
import com.dorrorio.qillq.ui.MainActivity
import com.dorrorio.qillq.ui.music.MusicFragment
import com.svkj.basemvvm.base.MvvmFragment
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.yzq.zxinglibrary.android.CaptureActivity
import com.dorrorio.qillq.helper.AdTimer
import app.ui.menu.PermissionDialogHolder
import app.tools.SharedState
import app.home.listeners.CameraPermissionObserver
import app.home.listeners.ForecastFetchTask
import app.home.listeners.HomeAdapterRefreshObserver
import app.home.listeners.HomeMusicListObserver
import app.home.listeners.LocationPermissionClickListener
import app.home.listeners.OpenCalendarClickListener
import app.home.listeners.ScanResultCallback
import app.home.listeners.WeatherUpdateRunnable
import java.util.Calendar
import java.util.concurrent.Executors
import java.util.regex.Pattern
import common.utils.CommonUtils
import com.yanzhenjie.permission.AndPermission
import com.yzq.zxinglibrary.bean.ZxingConfig

class HomeFragment : MvvmFragment<FragmentHomeBinding, HomeViewModel>() {
    var locationHelper: PermissionDialogHolder? = null

    var musicAdapter: MusicListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getBindingVariableId(): Int {
        return 10
    }

    override fun createViewModel(): HomeViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }

    var cityAndProvince: Array<String> = arrayOf("", "")

    override fun initData() {
        // Both cached values must be non-blank to skip the location request; if either one is
        // blank, a fresh request is made.
        if (!MainActivity.province.isBlank() && !MainActivity.city.isBlank()) {
            loadWeather(MainActivity.city, MainActivity.province)
        } else {
            if (AndPermission.hasPermissions(requireContext(), *arrayOf<String>())) {
                // The location callback runs on the main looper (see requestLocation), so
                // loadWeather starts from the main thread.
                this.requestLocation { city: String, province: String ->
                    loadWeather(
                        city,
                        province
                    )
                }
            }
        }
    }

    override fun initListener() {
        binding.locationButton.setOnClickListener(LocationPermissionClickListener(this))
        MusicFragment.playEndedSignal.observe(this, HomeAdapterRefreshObserver(this))
        viewModel.stateLiveData.observe(this, CameraPermissionObserver(this))
        ((requireActivity() as MainActivity).mainViewModel.musicList).observe(this, HomeMusicListObserver(this))
        binding.dateText.setOnClickListener(OpenCalendarClickListener(this))
    }

    /**
     * This is registered as a property initializer, so it runs while the fragment is constructed;
     * result launchers must be registered before the fragment reaches STARTED.
     */
    val scanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ScanResultCallback(this)
        )

    override fun initView(view: View) {
        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action triggers a search; returning false lets the system still
                // apply its default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(binding.searchInput.getText().toString())
                }
                return false
            }
        })

        val today = Calendar.getInstance()
        // Calendar months start at 0, hence the +1; the fields are not padded, so month index 2
        // and day 5 end in "-3-5".
        binding.dateText.setText(
            today.get(Calendar.YEAR).toString() + "-" + (today.get(Calendar.MONTH) + 1) + "-" +
                today.get(Calendar.DAY_OF_MONTH).toString()
        )

        binding.rvMusic.layoutManager = LinearLayoutManager(requireContext())
        binding.mainPanel.setVisibility(View.VISIBLE)
        binding.extraPanel.setVisibility(View.VISIBLE)
    }

    fun requestLocation(callback: (String, String) -> Unit) {
        val manager = TencentLocationManager.getInstance(requireContext())
        val request = TencentLocationRequest.create()
        request.setGpsFirst(false)
        request.setRequestLevel(3)
        val listener = LocationForwarder(callback)
        // Delivering to the main looper means LocationForwarder's callback runs on the UI thread.
        manager.requestSingleFreshLocation(request, listener, Looper.getMainLooper())
    }

    fun loadWeather(city: String, province: String) {
        // The forecast is fetched on a worker thread; the result is applied on the UI thread
        val callback = { data: WeatherRiseData? ->
            // No data (unknown city or bad answer) leaves the card as it is.
            if (data != null) binding.ivWeather.post(WeatherUpdateRunnable(this, city, data))
            Unit
        }
        // Each call makes a fresh single-thread executor; shutdown after submitting lets the
        // queued fetch finish, after which the thread ends.
        val executor = Executors.newSingleThreadExecutor()
        executor?.execute(ForecastFetchTask(province, city, callback))
        executor.shutdown()
    }


    fun search(content: String) {
        // The interstitial is requested before the empty check, so it is requested even when
        // nothing is searched.
        AdTimer.getInstance().showInterstitial(requireActivity(), 9, "", null)
        var content = content
        if (content.isEmpty()) {
            baseActivity?.let { CommonUtils.showToast(it, "") }
            return
        }
        // Input that is already a valid URL is posted unchanged. Anything else gets an https
        // prefix when it matches the pattern; otherwise it becomes the word query of the Baidu
        // mobile search address.
        if (!URLUtil.isValidUrl(content)) {
            val p = Pattern.compile(
                ""
            )
            val matcher = p.matcher(content)
            content =
                if (matcher.matches()) "https://$content" else "https://m.baidu.com/s?word=$content"
        }
        // This is the same channel HistoryFragment uses for record clicks, with the address as the
        // second argument in both.
        SharedState.currentWeb.postValue(WebBean("", content, 1))
    }

    fun startScan() {
        /**
         * 执行扫面Activity的Intent
         */
        val intent = Intent(requireContext(), CaptureActivity::class.java)
        // Scanner options
        val config = ZxingConfig()
        config.setPlayBeep(true)
        config.setShake(false)
        config.setShowAlbum(false)
        config.setScanLineColor(R.color.custom_secondary)
        config.setDecodeBarCode(true)
        config.setShowFlashLight(false)
        config.setShowbottomLayout(false)

        config.setShowFlashLight(true)

        // The scanner options travel in the intent under the key zxingConfig, and the scan result
        // comes back to ScanResultCallback through scanLauncher.
        intent.putExtra("zxingConfig", config)
        scanLauncher.launch(intent)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
