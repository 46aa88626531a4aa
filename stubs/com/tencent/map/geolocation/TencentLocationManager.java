// Stand-in for Tencent's location manager: the device's province and city come from the system properties qillq.location.province and qillq.location.city; without them the request fails with ERROR_UNKNOWN.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
  private static TencentLocationManager instance;

  private TencentLocationManager() {
  }

  public static synchronized TencentLocationManager getInstance(Context context) {
    if (instance == null) {
      instance = new TencentLocationManager();
    }
    return instance;
  }

  /** Answers once on the given looper; returns 0 (request accepted). */
  public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener,
      Looper looper) {
    final String province = System.getProperty("qillq.location.province", "");
    final String city = System.getProperty("qillq.location.city", "");
    new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
      if (province.isEmpty() || city.isEmpty()) {
        listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "location unavailable");
      } else {
        listener.onLocationChanged(new DeviceLocation(province, city), TencentLocation.ERROR_OK, "OK");
      }
    });
    return 0;
  }

  private static final class DeviceLocation implements TencentLocation {
    private final String province;
    private final String city;

    DeviceLocation(String province, String city) {
      this.province = province;
      this.city = city;
    }

    @Override
    public String getProvince() {
      return province;
    }

    @Override
    public String getCity() {
      return city;
    }

    /**
     * Latitude and longitude are always 0 in this stub, unlike Tencent's SDK, whose location
     * carries the coordinates of the fix.
     */
    @Override
    public double getLatitude() {
      return 0;
    }

    @Override
    public double getLongitude() {
      return 0;
    }
  }
}
