/*
 * Click handler for the contact screen's back control that passes the tap to the activity's
 * onBackPressed, so it behaves like the system back key.
 */
package app.mine.listeners;

import android.view.View;

import com.dorrorio.qillq.ui.mine.ContactUsActivity;

public final class ContactUsBackClickListener implements View.OnClickListener {
    public final ContactUsActivity contactUsActivity;

    @Override
    public final void onClick(View view) {
        this.contactUsActivity.onBackPressed();
    }

    public ContactUsBackClickListener(ContactUsActivity contactUsActivity) {
        this.contactUsActivity = contactUsActivity;
    }

}
