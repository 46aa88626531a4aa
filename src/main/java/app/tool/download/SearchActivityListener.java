package app.tool.download;

import com.dorrorio.qillq.ui.tool.SearchActivity;

import app.ui.menu.ConfirmDialog2;

/**
 * Search dialog callback that only keeps a reference to the search activity.
 */
public final class SearchActivityListener implements ConfirmDialog2.SearchCallback {
    public final SearchActivity activity;

    public SearchActivityListener(SearchActivity activity) {
        this.activity = activity;
    }

}
