package app.home.listeners;

import com.dorrorio.qillq.ui.home.HistoryFragment;

import app.ui.menu.HistoryDeleteDialog;

/**
 * Delete dialog callback: clears the chosen time span of the fragment's history.
 */
public final class HistoryFragmentListener implements HistoryDeleteDialog.HistoryCallback {
    public final HistoryFragment fragment;

    public HistoryFragmentListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleteConfirmed(int type) {
        fragment.clearRecords(type);
    }

}
