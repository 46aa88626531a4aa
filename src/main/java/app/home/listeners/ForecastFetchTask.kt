package app.home.listeners

import app.core.main.api.WeatherSource

class ForecastFetchTask(private val province: String, private val name: String, private val callback: Function1<Any, Unit>) : Runnable {
    override fun run() {
        var source: v0.b.a_2<String> = WeatherSource("observe|forecast_24h", province, name)
        val callHook = v0.m.k_2.b
        if (callHook != null) {
            // When the hook is set it may replace the source; results go to WeatherCallback,
            // errors to ErrorLogAction.
            source = callHook.call(source) as v0.b.a_2<String>
        }
        v0.b(source).c(v0.n.a_2.a())
            .a(v0.h.b.a_2.b.a)
            .b(WeatherCallback(callback), ErrorLogAction)
    }
}
