// Stand-in for Tencent's location result: the province and city the stand-in device reports.
package com.tencent.map.geolocation;

public interface TencentLocation {
  int ERROR_OK = 0;
  int ERROR_UNKNOWN = 404;

  String getProvince();

  String getCity();

  double getLatitude();

  double getLongitude();
}
