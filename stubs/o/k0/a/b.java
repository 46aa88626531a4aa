// Stand-in for AndPermission's entry class (its callers name it only o.k0.a.b): b(...) is hasPermissions, checked with Android's checkSelfPermission.
package o.k0.a;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class b {
  private b() {
  }

  public static boolean b(Context context, String[] permissions) {
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  public static boolean b(Context context, String[][] groups) {
    for (String[] group : groups) {
      if (!b(context, group)) {
        return false;
      }
    }
    return true;
  }
}
