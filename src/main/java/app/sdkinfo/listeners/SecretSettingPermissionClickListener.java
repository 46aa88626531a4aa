/*
 * Click handler on the privacy settings screen that opens PermissionSettingActivity.
 */
package app.sdkinfo.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrorio.qillq.ui.sdkInfo.PermissionSettingActivity;
import com.dorrorio.qillq.ui.sdkInfo.SecretSettingActivity;

import java.util.Objects;

public final class SecretSettingPermissionClickListener implements View.OnClickListener {
    public final SecretSettingActivity secretSettingActivity;

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException at once if the listener was built with a null activity,
        // before the Intent is made.
        Objects.requireNonNull(secretSettingActivity);
        // The activity itself is both the Intent's context and the one that starts the new screen.
        secretSettingActivity.startActivity(new Intent(secretSettingActivity, PermissionSettingActivity.class));
    }

    public SecretSettingPermissionClickListener(SecretSettingActivity secretSettingActivity) {
        this.secretSettingActivity = secretSettingActivity;
    }

}
