/*
 * Fetches text from the app server over HTTP and hands it to an RxJava subscriber. When
 * subscribed, WeatherSource builds its query URL and passes it to emitGet, which the almanac
 * source also uses.
 */
package app.core.main.api

import com.dorrorio.qillq.http.SessionHolderA
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import rx.Observable
import rx.Subscriber
import java.io.IOException

/**
 * One client shared by every emitGet call, so connections can be pooled across requests.
 */
internal val apiClient = OkHttpClient()

/** GET on the app server; emits the response body, or onError for a failed call or a non-2xx answer. */
internal fun emitGet(url: HttpUrl, subscriber: Subscriber<in String>) {
    try {
        // execute() blocks the subscribing thread until the response arrives; use closes the
        // response whether or not reading succeeds.
        apiClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code())
            subscriber.onNext(response.body()!!.string())
        }
        subscriber.onCompleted()
    } catch (e: Exception) {
        subscriber.onError(e)
    }
}

/** Weather of one city: weather/common?source=pc&weather_type=..&province=..&city=.. */
class WeatherSource(private val weatherType: String, private val province: String, private val city: String) :
    Observable.OnSubscribe<String> {
    override fun call(subscriber: Subscriber<in String>) {
        val url = HttpUrl.get(SessionHolderA.baseUrl() + "weather/common").newBuilder()
            .addQueryParameter("source", "pc")
            .addQueryParameter("weather_type", weatherType)
            .addQueryParameter("province", province)
            .addQueryParameter("city", city)
            .build()
        emitGet(url, subscriber)
    }
}
