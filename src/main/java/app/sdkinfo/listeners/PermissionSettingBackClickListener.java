/*
 * Click handler for the permission settings screen's back control that calls finish directly
 * rather than onBackPressed, closing the activity.
 */
package app.sdkinfo.listeners;

import android.view.View;

import com.dorrorio.qillq.ui.sdkInfo.PermissionSettingActivity;

public final class PermissionSettingBackClickListener implements View.OnClickListener {
    public final PermissionSettingActivity permissionSettingActivity;

    @Override
    public final void onClick(View view) {
        permissionSettingActivity.finish();
    }

    public PermissionSettingBackClickListener(PermissionSettingActivity permissionSettingActivity) {
        this.permissionSettingActivity = permissionSettingActivity;
    }

}
