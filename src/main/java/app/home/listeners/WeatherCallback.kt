/*
 * Parses a weather JSON string with Gson into ApiResponseWeather and passes its data to the
 * callback; a null string returns without calling it.
 */
package app.home.listeners

import com.google.gson.Gson
import com.dorrorio.qillq.bean.ApiResponseWeather
import com.dorrorio.qillq.bean.WeatherRiseData
import rx.functions.Action1

/**
 * 天气数据请求回调
 */
class WeatherCallback(private val callback: (WeatherRiseData?) -> Unit) : Action1<String> {
    override fun call(result: String?) {
        val json = result ?: return
        val response = Gson().fromJson(json, ApiResponseWeather::class.java)
        callback(response.data)
    }
}
