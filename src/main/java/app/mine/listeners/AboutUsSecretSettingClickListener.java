/*
 * Click handler on the about screen that opens SecretSettingActivity.
 */
package app.mine.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrorio.qillq.ui.mine.AboutUsActivity;
import com.dorrorio.qillq.ui.sdkInfo.SecretSettingActivity;

import java.util.Objects;

public final class AboutUsSecretSettingClickListener implements View.OnClickListener {
    public final AboutUsActivity aboutUsActivity;

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException at once if the listener was built with a null activity,
        // before any Intent is made.
        Objects.requireNonNull(aboutUsActivity);
        // The Intent is built from the activity's context field and started by the activity
        // itself.
        aboutUsActivity.startActivity(new Intent(aboutUsActivity.context, SecretSettingActivity.class));
    }

    public AboutUsSecretSettingClickListener(AboutUsActivity aboutUsActivity) {
        this.aboutUsActivity = aboutUsActivity;
    }

}
