/*
 * Fills the home fragment's weather card from WeatherRiseData: city name, an icon loaded with
 * Glide, the condition text and a temperature.
 */
package app.home.listeners

import com.dorrorio.qillq.bean.WeatherRiseData
import com.dorrorio.qillq.ui.home.HomeFragment
import com.svkj.basemvvm.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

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
        val context = fragment.requireActivity()
        val url = data.observe.weather_url
        val imageView = fragment.binding.ivWeather
        // The same color resource goes to both placeholder and error.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.color.load_img_bg)
            .error(R.color.load_img_bg)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        // The icon is center-cropped, fetched at high priority and cached on disk in every form.
        Glide.with(context).load(url).apply(options).into(imageView)
        fragment.binding.tvWeather.text = data.observe.weather
        // The temperature is the max_degree of forecast entry "1"; if that entry is absent the
        // text reads "--℃".
        fragment.binding.tvTemperature.text = (data.forecast_24h["1"]?.max_degree ?: "--") + "℃"
    }
}
