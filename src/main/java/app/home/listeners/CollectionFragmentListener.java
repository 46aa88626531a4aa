package app.home.listeners;

import com.dorrorio.qillq.ui.home.CollectionFragment;

import app.ui.menu.CollectDialog;

/**
 * Collection dialog callback: creates a folder with the entered name.
 */
public final class CollectionFragmentListener implements CollectDialog.CollectionCallback {
    public final CollectionFragment fragment;

    public CollectionFragmentListener(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(String name) {
        fragment.addFolder(name);
    }

}
