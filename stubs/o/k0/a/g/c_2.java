// Stand-in for AndPermission's runtime request (its callers name it only o.k0.a.g.c_2): d() asks Android for the permissions in f (through the XXPermissions stand-in's headless fragment) and calls c with them when all are granted, else d with the denied ones.
package o.k0.a.g;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.PermissionFragment;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
  private final o.k0.a.h.a_2 source;
  public List<String> f = new ArrayList<>();
  public o.k0.a.a_2<List<String>> c;
  public o.k0.a.a_2<List<String>> d;

  public c_2(o.k0.a.h.a_2 source) {
    this.source = source;
  }

  public void d() {
    Activity activity = source.getActivity();
    final List<String> permissions = f;
    boolean allGranted = true;
    for (String permission : permissions) {
      allGranted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
    if (allGranted) {
      if (c != null) {
        c.a(permissions);
      }
      return;
    }
    PermissionFragment.request(activity, permissions, (granted, denied) -> {
      if (denied.isEmpty()) {
        if (c != null) {
          c.a(permissions);
        }
      } else if (d != null) {
        d.a(denied);
      }
    });
  }
}
