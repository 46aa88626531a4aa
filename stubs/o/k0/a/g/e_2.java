// Stand-in for AndPermission's Runtime (its callers name it only o.k0.a.g.e_2): field a is the source; a(permissions) checks they are declared in the manifest.
package o.k0.a.g;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class e_2 {
  public final o.k0.a.h.a_2 a;

  public e_2(o.k0.a.h.a_2 source) {
    a = source;
  }

  public void a(String[] permissions) {
    Context context = a.getActivity();
    String[] requested;
    try {
      requested = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    List<String> declared = requested == null ? Collections.<String>emptyList() : Arrays.asList(requested);
    for (String permission : permissions) {
      if (!declared.contains(permission)) {
        throw new IllegalStateException("Please register permissions in the AndroidManifest.xml: " + permission);
      }
    }
  }
}
