/*
 * Redraws the history list after its records change, then shows either the list or the empty view.
 */
package app.home.listeners

import android.view.View
import com.dorrorio.qillq.ui.home.HistoryFragment

class HistoryRefreshRunnable(private val fragment: HistoryFragment) : Runnable {
    override fun run() {
        fragment.mAdapter.notifyDataSetChanged()
        // Only an empty records list hides the RecyclerView and shows the empty view.
        if (fragment.records.size <= 0) {
            fragment.binding.recyclerView.setVisibility(View.GONE)
            fragment.binding.emptyView.setVisibility(View.VISIBLE)
        } else {
            fragment.binding.recyclerView.setVisibility(View.VISIBLE)
            fragment.binding.emptyView.setVisibility(View.GONE)
        }
    }
}
