/*
 * Adapts the Tencent location listener to a plain city-and-province callback, caching both values
 * in MainActivity first so later screens can skip a fresh request.
 */
package com.dorrorio.qillq.ui.home

import com.dorrorio.qillq.ui.MainActivity
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener

class LocationForwarder(val callback: (String, String) -> Unit) :
    TencentLocationListener {
    override fun onLocationChanged(location: TencentLocation?, code: Int, reason: String?) {
        // code 表示错误码，为 0 时才表示定位成功，其他为定位失败
        if (code == TencentLocation.ERROR_OK && location != null) {
            val city = location.city // 城市
            val province = location.province
            val lat = location.latitude // 纬度
            val lng = location.longitude // 经度
            MainActivity.city = city
            MainActivity.province = province
            callback.invoke(city,province)
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) { // GPS 等状态的变化
    }
}
