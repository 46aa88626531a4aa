/*
 * Click handler for the number conversion screen's back control that passes the tap to the
 * activity's onBackPressed, like the system back key.
 */
package app.utilities.listeners;

import android.view.View;

import com.dorrorio.qillq.ui.utilities.NumberConversionActivity;

public final class NumberConversionBackClickListener implements View.OnClickListener {
    public final NumberConversionActivity activity;

    public NumberConversionBackClickListener(NumberConversionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
