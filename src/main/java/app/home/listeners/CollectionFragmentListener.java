package app.home.listeners;

import com.dorrorio.qillq.ui.home.CollectionFragment;

import app.main.core.dialog.CollectionDialog;

/**
 * Collection dialog callback that only keeps the collection fragment it serves.
 */
public final class CollectionFragmentListener implements CollectionDialog.CollectionCallback {
    public final CollectionFragment fragment;

    public CollectionFragmentListener(CollectionFragment fragment) {
        this.fragment = fragment;
    }

}
