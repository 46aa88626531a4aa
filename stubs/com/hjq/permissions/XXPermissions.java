// Stand-in for XXPermissions: checks with Android's checkSelfPermission and requests the missing permissions through a headless fragment, reporting through the interceptor to the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
  private final Context context;
  private final List<String> permissions = new ArrayList<>();
  private IPermissionInterceptor interceptor;

  private XXPermissions(Context context) {
    this.context = context;
  }

  public static XXPermissions with(Context context) {
    return new XXPermissions(context);
  }

  /**
   * Every permission is checked here with checkSelfPermission alone, whereas XXPermissions checks
   * special permissions such as SYSTEM_ALERT_WINDOW or MANAGE_EXTERNAL_STORAGE through their own
   * system settings, so in this stub those can read as denied even when the user allowed them.
   */
  public static boolean isGranted(Context context, String... permissions) {
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  public XXPermissions permission(String... permissions) {
    for (String permission : permissions) {
      if (!this.permissions.contains(permission)) {
        this.permissions.add(permission);
      }
    }
    return this;
  }

  public XXPermissions interceptor(IPermissionInterceptor interceptor) {
    this.interceptor = interceptor;
    return this;
  }

  public void request(OnPermissionCallback callback) {
    Activity activity = findActivity(context);
    IPermissionInterceptor hooks = interceptor != null ? interceptor : new IPermissionInterceptor() { };
    if (isGranted(activity, permissions.toArray(new String[0]))) {
      hooks.grantedPermissionRequest(activity, permissions, permissions, true, callback);
      hooks.finishPermissionRequest(activity, permissions, true, callback);
    } else {
      hooks.launchPermissionRequest(activity, permissions, callback);
    }
  }

  static void deliver(Activity activity, List<String> all, List<String> granted, List<String> denied,
      IPermissionInterceptor interceptor, OnPermissionCallback callback) {
    if (denied.isEmpty()) {
      interceptor.grantedPermissionRequest(activity, all, granted, true, callback);
    } else {
      boolean doNotAskAgain = false;
      for (String permission : denied) {
        doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
      }
      interceptor.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
      if (!granted.isEmpty()) {
        interceptor.grantedPermissionRequest(activity, all, granted, false, callback);
      }
    }
    interceptor.finishPermissionRequest(activity, all, false, callback);
  }

  private static Activity findActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    throw new IllegalArgumentException("XXPermissions needs an Activity context: " + context);
  }
}
