/*
 * Function object that passes a picked city and province to HomeFragment.loadWeather.
 */
package app.home.listeners

import com.dorrorio.qillq.ui.home.HomeFragment

/**
 * 城市选择请求回调
 */
class CityPickLambda(private val fragment: HomeFragment) : (String, String) -> Unit {
    override fun invoke(city: String, province: String) {
        fragment.loadWeather(city, province)
    }
}
