/*
 * Asks HomeFragment to request location, then loads weather for the city and province it returns.
 */
package app.home.listeners

import com.dorrorio.qillq.ui.home.HomeFragment

/**
 * 城市选择请求回调
 */
class CityPickRequestLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestLocation { city, province ->
            fragment.loadWeather(city, province)
        }
    }
}
