/*
 * Click handler for the feedback screen's back control that passes the tap to the activity's
 * onBackPressed, so it matches the system back key.
 */
package app.mine.listeners;

import android.view.View;

import com.dorrorio.qillq.ui.mine.SuggestionActivity;

public final class SuggestionBackClickListener implements View.OnClickListener {
    public final SuggestionActivity suggestionActivity;

    @Override
    public final void onClick(View view) {
        this.suggestionActivity.onBackPressed();
    }

    public SuggestionBackClickListener(SuggestionActivity suggestionActivity) {
        this.suggestionActivity = suggestionActivity;
    }
}
