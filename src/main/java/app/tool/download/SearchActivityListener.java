/*
 * Dialog callback that wipes the stored search history, empties the in-memory list, refreshes the
 * list adapter and shows the no-history label.
 */
package app.tool.download;

import android.view.View;

import com.dorrorio.qillq.helper.MenuStateHelper;
import com.dorrorio.qillq.ui.tool.SearchActivity;

import app.ui.menu.SearchClearDialog;

/**
 * Clears the whole search history once the user confirms.
 */
public final class SearchActivityListener implements SearchClearDialog.SearchCallback {
    public final SearchActivity activity;

    public SearchActivityListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Stored history is overwritten with an empty string before the in-memory list is cleared.
        MenuStateHelper.saveSearchHistory(activity, "");
        // When getHistoryList returns null, the adapter refresh and label still run.
        if (activity.getHistoryList() != null) {
            activity.getHistoryList().clear();
        }
        activity.historyAdapter.notifyDataSetChanged();
        activity.binding.tvNoHistory.setVisibility(View.VISIBLE);
    }
}
