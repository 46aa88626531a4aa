// Stand-in for Tencent's location listener: receives a location with its error code (0 = success).
package com.tencent.map.geolocation;

public interface TencentLocationListener {
  void onLocationChanged(TencentLocation location, int error, String reason);

  void onStatusUpdate(String name, int status, String desc);
}
