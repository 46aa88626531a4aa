/*
 * Click handler for the feedback screen's option views that keeps the activity's selectedView
 * field matching whichever view shows as selected.
 */
package app.mine.listeners;

import android.view.View;

import com.dorrorio.qillq.ui.mine.SuggestionActivity;

public final class SuggestionSelectClickListener implements View.OnClickListener {
    public final SuggestionActivity suggestionActivity;

    // Toggles the clicked option; at most one option is selected at a time.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SuggestionActivity activity = suggestionActivity;
        View selected = activity.selectedView;
        // With nothing chosen, the tapped view becomes the selection; tapping it again then clears
        // the selection back to null.
        if (selected == null) {
            view.setSelected(true);
            activity.selectedView = view;
        } else if (selected == view) {
            view.setSelected(false);
            activity.selectedView = null;
        } else {
            // The old option is deselected before the new one is marked, so two options are never
            // shown as selected together.
            selected.setSelected(false);
            view.setSelected(true);
            activity.selectedView = view;
        }
    }

    public SuggestionSelectClickListener(SuggestionActivity suggestionActivity) {
        this.suggestionActivity = suggestionActivity;
    }
}
