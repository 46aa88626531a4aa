/*
 * Requests weather for one province and place name. The source runs on an io thread and the reply
 * is delivered on the main thread. WeatherCallback wraps the caller's function, and failures only
 * go to ErrorLogAction.
 */
package app.home.listeners

import app.core.main.api.WeatherSource
import com.dorrorio.qillq.bean.WeatherRiseData
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ForecastFetchTask(private val province: String, private val name: String, private val callback: Function1<WeatherRiseData?, Unit>) : Runnable {
    override fun run() {
        // One request asks for both data sets, named in a single pipe-joined type string.
        val source: Observable.OnSubscribe<String> = WeatherSource("observe|forecast_24h", province, name)
        // Results go to WeatherCallback, errors to ErrorLogAction.
        Observable.create(source).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WeatherCallback(callback), ErrorLogAction.INSTANCE)
    }
}
