package com.dorrorio.qillq.bean

/** The weather source's `data`: current observation and the forecast by day ("1" = today). */
class WeatherRiseData(val observe: Observe, val forecast_24h: Map<String, Forecast>) {
    class Observe(val weather: String, val weather_url: String)

    class Forecast(val max_degree: String?)
}
