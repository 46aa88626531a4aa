// Stand-in for the hhjz SDK's account-request listener: told whether a log-out or account deletion succeeded.
package com.hhjz.adlib.adUtils.interceptors;

public interface RequestResultListener {
  void success();

  void error(String msg);
}
