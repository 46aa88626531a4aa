/*
 * Click handler on the privacy settings screen that opens WebViewActivity through its launcher
 * with code 5.
 */
package app.sdkinfo.listeners;

import android.view.View;

import com.dorrorio.qillq.ui.WebViewActivity;
import com.dorrorio.qillq.ui.sdkInfo.SecretSettingActivity;

import java.util.Objects;

public final class SecretSettingPrivacyPolicyClickListener implements View.OnClickListener {
    public final SecretSettingActivity secretSettingActivity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(secretSettingActivity);
        // Fails with NullPointerException before launch if the activity is null; the
        // user-agreement listener calls the same launcher with 4.
        WebViewActivity.launcher(secretSettingActivity, 5);
    }

    public SecretSettingPrivacyPolicyClickListener(SecretSettingActivity secretSettingActivity) {
        this.secretSettingActivity = secretSettingActivity;
    }

}
