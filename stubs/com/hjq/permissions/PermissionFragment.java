// Stand-in for XXPermissions' headless request fragment: asks Android for permissions (ActivityResultContracts.RequestMultiplePermissions) and reports granted and denied ones.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PermissionFragment extends Fragment {
  public interface Result {
    void onResult(List<String> granted, List<String> denied);
  }

  private final ActivityResultLauncher<String[]> launcher =
      registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
  private List<String> permissions;
  private Result result;
  private boolean launched;

  public static void launch(Activity activity, List<String> permissions, IPermissionInterceptor interceptor,
      OnPermissionCallback callback) {
    request(activity, permissions,
        (granted, denied) -> XXPermissions.deliver(activity, permissions, granted, denied, interceptor, callback));
  }

  /** The activity must be a FragmentActivity; the result arrives on the main thread. */
  private static void request(Activity activity, List<String> permissions, Result result) {
    // The cast below throws for an activity that is not a FragmentActivity; XXPermissions can
    // request from any Activity.
    PermissionFragment fragment = new PermissionFragment();
    fragment.permissions = new ArrayList<>(permissions);
    fragment.result = result;
    ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
        .add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (permissions == null) {
      remove();
    } else if (!launched) {
      launched = true;
      // Special permissions such as SYSTEM_ALERT_WINDOW go into this runtime request too;
      // XXPermissions opens their system settings pages for them instead.
      launcher.launch(permissions.toArray(new String[0]));
    }
  }

  private void onResult(Map<String, Boolean> answers) {
    if (permissions == null) {
      return;
    }
    List<String> granted = new ArrayList<>();
    List<String> denied = new ArrayList<>();
    for (String permission : permissions) {
      boolean ok = Boolean.TRUE.equals(answers.get(permission))
          || ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
      (ok ? granted : denied).add(permission);
    }
    remove();
    result.onResult(granted, denied);
  }

  private void remove() {
    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
  }
}
