/*
 * Click handler for the privacy settings screen's back control that closes the activity with
 * finish rather than going through onBackPressed.
 */
package app.sdkinfo.listeners;

import android.view.View;

import com.dorrorio.qillq.ui.sdkInfo.SecretSettingActivity;

public final class SecretSettingBackClickListener implements View.OnClickListener {
    public final SecretSettingActivity secretSettingActivity;

    @Override
    public final void onClick(View view) {
        secretSettingActivity.finish();
    }

    public SecretSettingBackClickListener(SecretSettingActivity secretSettingActivity) {
        this.secretSettingActivity = secretSettingActivity;
    }

}
