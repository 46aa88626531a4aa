// Stand-in for AndPermission's activity source (its callers name it only o.k0.a.h.a_2): the activity a request runs in.
package o.k0.a.h;

import android.app.Activity;

public class a_2 {
  private final Activity activity;

  public a_2(Activity activity) {
    this.activity = activity;
  }

  public Activity getActivity() {
    return activity;
  }
}
