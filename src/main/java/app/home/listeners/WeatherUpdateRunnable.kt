package app.home.listeners

import com.dorrorio.qillq.bean.WeatherRiseData
import com.dorrorio.qillq.ui.home.HomeFragment
import com.svkj.basemvvm.R
import o.i.a.b
import o.i.a.f_2
import o.i.a.n.q.k_2
import o.i.a.r.g_2

/**
 * 天气更新任务
 */
class WeatherUpdateRunnable(
    private val fragment: HomeFragment,
    private val name: String,
    private val data: WeatherRiseData
) : Runnable {
    override fun run() {
        fragment.binding.tvCity.text = name
        // requireActivity throws if the fragment is not attached when this runs.
        val context = fragment.requireActivity()
        val url = data.observe.weather_url
        val imageView = fragment.binding.ivWeather
        // The same color resource goes to both n and j.
        val options = g_2()
            .f()
            .n(R.color.load_img_bg)
            .j(R.color.load_img_bg)
            .o(f_2.HIGH)
            .i(k_2.a)
        b.d(context).k(url).a(options).D(imageView)
        fragment.binding.tvWeather.text = data.observe.weather
        // Reads key "1" of forecast_24h; a missing entry shows "--℃".
        fragment.binding.tvTemperature.text = (data.forecast_24h["1"]?.max_degree ?: "--") + "℃"
    }
}
