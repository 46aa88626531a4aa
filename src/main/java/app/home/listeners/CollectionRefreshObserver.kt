/*
 * Reloads the collection fragment's list whenever the observed flag is true; false emissions are
 * ignored.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import com.dorrorio.qillq.ui.home.CollectionFragment

class CollectionRefreshObserver(private val fragment: CollectionFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.loadListData()
        }
    }
}
