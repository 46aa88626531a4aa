// Stand-in for Tencent's location request: holds the options the caller sets (GPS first, detail level).
package com.tencent.map.geolocation;

public class TencentLocationRequest {
  public static final int REQUEST_LEVEL_ADMIN_AREA = 3;

  private boolean gpsFirst;
  private int requestLevel = REQUEST_LEVEL_ADMIN_AREA;

  public static TencentLocationRequest create() {
    return new TencentLocationRequest();
  }

  public TencentLocationRequest setGpsFirst(boolean gpsFirst) {
    this.gpsFirst = gpsFirst;
    return this;
  }

  public TencentLocationRequest setRequestLevel(int requestLevel) {
    this.requestLevel = requestLevel;
    return this;
  }
}
