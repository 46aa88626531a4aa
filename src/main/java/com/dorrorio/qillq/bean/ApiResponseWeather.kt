/*
 * Wrapper of a weather reply; data is null when missing.
 */
package com.dorrorio.qillq.bean

class ApiResponseWeather(val data: WeatherRiseData?)
