/*
 * Opens a CollectDialog on the collection fragment when the observed value is 1, wiring its
 * actions to CollectionFragmentListener; other values do nothing.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import app.ui.menu.CollectDialog
import com.dorrorio.qillq.ui.home.CollectionFragment

/**
 * 收藏夹操作
 */
class CollectDialogObserver(private val fragment: CollectionFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        if (value == 1) {
            CollectDialog(fragment.requireContext()).show(CollectionFragmentListener(fragment))
        }
    }
}
