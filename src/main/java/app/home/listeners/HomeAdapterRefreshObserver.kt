/*
 * Redraws the home music list on any boolean change; does nothing while no adapter exists.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import com.dorrorio.qillq.ui.home.HomeFragment

class HomeAdapterRefreshObserver(private val fragment: HomeFragment) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        fragment.musicAdapter?.notifyDataSetChanged()
    }
}
