// Stand-in for XXPermissions' interceptor: hooks around a request (e.g. to explain it first); the defaults request at once and pass results to the callback.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
  /** Starts the system request; an override may explain first and call super (or PermissionFragment.launch) later. */
  default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
    PermissionFragment.launch(activity, allPermissions, this, callback);
  }

  default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
      List<String> grantedPermissions, boolean allGranted, OnPermissionCallback callback) {
    if (callback != null) {
      callback.onGranted(grantedPermissions, allGranted);
    }
  }

  default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
      List<String> deniedPermissions, boolean doNotAskAgain, OnPermissionCallback callback) {
    if (callback != null) {
      callback.onDenied(deniedPermissions, doNotAskAgain);
    }
  }

  /** Called last for every request; skipRequest is true when all were granted without asking. */
  default void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
      OnPermissionCallback callback) {
  }
}
