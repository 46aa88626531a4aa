// Stand-in for the Kuaishou ad SDK's thread helper bw: runs a task on the main thread.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class bw {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private bw() {
  }

  /** Runs the task now when called on the main thread, else posts it there. */
  public static void runOnUiThread(Runnable runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      MAIN.post(runnable);
    }
  }
}
