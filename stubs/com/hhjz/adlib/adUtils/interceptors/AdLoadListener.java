// Stand-in for the hhjz SDK's ad listener: told when an ad slot is done (closed, or nothing to show).
package com.hhjz.adlib.adUtils.interceptors;

public interface AdLoadListener {
  void onAdClose();
}
