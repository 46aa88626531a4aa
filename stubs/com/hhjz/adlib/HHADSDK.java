// Stand-in for the hhjz ad and account SDK: shows no ad (each ad call only tells its listener the slot is done) and keeps a plain signed-in flag.
package com.hhjz.adlib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.hhjz.adlib.adUtils.interceptors.AdLoadListener;
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;

public final class HHADSDK {
  private static final String PREFS = "hhadsdk_user";
  private static final String SIGNED_IN = "signedIn";
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private HHADSDK() {
  }

  /** Interstitial ad slot: nothing is shown; the listener hears the slot is done. */
  public static void loadInner(Activity activity, String adId, String label, AdLoadListener listener) {
    done(listener);
  }

  /** Feed ad slot: the container is left as it is; the listener hears the slot is done. */
  public static void loadFeed(Context context, ViewGroup container, String adId, String label, AdLoadListener listener) {
    done(listener);
  }

  private static void done(AdLoadListener listener) {
    if (listener != null) {
      MAIN.post(listener::onAdClose);
    }
  }

  public static void loginOut(Activity activity, RequestResultListener listener) {
    signOut(activity, listener);
  }

  public static void deleteUser(Activity activity, RequestResultListener listener) {
    signOut(activity, listener);
  }

  private static void signOut(Activity activity, RequestResultListener listener) {
    activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(SIGNED_IN, false).apply();
    if (listener != null) {
      MAIN.post(listener::success);
    }
  }

  /** Refreshes the SDK's user info; the stand-in has only the signed-in flag, which it logs. */
  public static void getUserInfo(Activity activity) {
    boolean signedIn = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(SIGNED_IN, true);
    Log.i("HHADSDK", "user signed in: " + signedIn);
  }
}
