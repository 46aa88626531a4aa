package app.home.listeners;

import com.dorrorio.qillq.ui.home.HistoryFragment;

import app.ui.menu.DeleteDialog;

/**
 * Delete dialog callback that only keeps the history fragment it serves.
 */
public final class HistoryFragmentListener implements DeleteDialog.HistoryCallback {
    public final HistoryFragment fragment;

    public HistoryFragmentListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

}
