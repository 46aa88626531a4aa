// Stand-in for the hhjz privacy-consent builder: asks for consent once in a plain AlertDialog, remembers an agreement, and reports the answer to the AgreeListener.
package com.hhjz.pdlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class AppStartPrivacyBuilder {
  private static final String PREFS = "pdlib_privacy";
  private static final String AGREED = "agreed";

  private final Activity activity;
  private AgreeListener listener;

  public AppStartPrivacyBuilder(Activity activity) {
    this.activity = activity;
  }

  public AppStartPrivacyBuilder setAgreeListener(AgreeListener listener) {
    this.listener = listener;
    return this;
  }

  /** Calls agree() at once when consent was given before; otherwise shows the dialog. */
  public void show() {
    final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    if (prefs.getBoolean(AGREED, false)) {
      if (listener != null) {
        listener.agree();
      }
      return;
    }
    new AlertDialog.Builder(activity)
        .setTitle("用户协议与隐私政策")
        .setMessage("欢迎使用！在使用前，请您仔细阅读并充分理解《用户协议》和《隐私政策》。点击“同意”即表示您已阅读并同意上述条款。")
        .setCancelable(false)
        .setPositiveButton("同意", (dialog, which) -> {
          prefs.edit().putBoolean(AGREED, true).apply();
          if (listener != null) {
            listener.agree();
          }
        })
        .setNegativeButton("不同意", (dialog, which) -> {
          if (listener != null) {
            listener.disagree();
          }
        })
        .show();
  }

  public interface AgreeListener {
    void agree();

    void disagree();
  }
}
