package app.core.main.api

import com.dorrorio.qillq.http.SessionHolderA
import okhttp3.HttpUrl
import rx.Observable
import rx.Subscriber

/** Almanac of one day (date as y-M-d): almanac?date=.. answers {"code":100,"content":"<ChineseDateBean JSON>"}. */
class ChineseDateSource(private val date: String) : Observable.OnSubscribe<String> {
    override fun call(subscriber: Subscriber<in String>) {
        val url = HttpUrl.get(SessionHolderA.baseUrl() + "almanac").newBuilder()
            .addQueryParameter("date", date)
            .build()
        emitGet(url, subscriber)
    }
}
