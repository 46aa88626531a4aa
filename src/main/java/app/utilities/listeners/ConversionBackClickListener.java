/*
 * Click handler for the conversion screen's back control that passes the tap to the activity's
 * onBackPressed, matching the system back key.
 */
package app.utilities.listeners;

import android.view.View;

import com.dorrorio.qillq.ui.utilities.ConversionActivity;

public final class ConversionBackClickListener implements View.OnClickListener {
    public final ConversionActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public ConversionBackClickListener(ConversionActivity activity) {
        this.activity = activity;
    }

}
