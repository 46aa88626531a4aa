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
        SecretSettingActivity activity = secretSettingActivity;
        // Throws NullPointerException if the listener was built with a null activity.
        Objects.requireNonNull(activity);
        // Opens on top without finishing, so the secret setting screen stays in the back stack.
        activity.startActivity(new Intent(activity, PermissionSettingActivity.class));
    }

    public SecretSettingPermissionClickListener(SecretSettingActivity secretSettingActivity) {
        this.secretSettingActivity = secretSettingActivity;
    }

}
