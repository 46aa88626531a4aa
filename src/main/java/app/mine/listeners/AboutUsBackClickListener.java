/*
 * Click handler for the about screen's back control that passes the tap to the activity's
 * onBackPressed, so it acts like the system back key.
 */
package app.mine.listeners;

import android.view.View;

import com.dorrorio.qillq.ui.mine.AboutUsActivity;

public final class AboutUsBackClickListener implements View.OnClickListener {
    public final AboutUsActivity aboutUsActivity;

    @Override
    public final void onClick(View view) {
        this.aboutUsActivity.onBackPressed();
    }

    public AboutUsBackClickListener(AboutUsActivity aboutUsActivity) {
        this.aboutUsActivity = aboutUsActivity;
    }

}
