package app.home.listeners

import android.view.View
import com.dorrorio.qillq.databinding.FragmentHistoryBinding
import com.dorrorio.qillq.ui.home.HistoryFragment

class HistoryRefreshRunnable(private val fragment: HistoryFragment) : Runnable {
    override fun run() {
        // The adapter refreshes first, then exactly one of list or empty view stays visible.
        fragment.mAdapter.notifyDataSetChanged()
        // An empty record list shows the empty view instead.
        if (fragment.records.size <= 0) {
            (fragment.binding as FragmentHistoryBinding).recyclerView.setVisibility(View.GONE)
            (fragment.binding as FragmentHistoryBinding).emptyView.setVisibility(View.VISIBLE)
        } else {
            (fragment.binding as FragmentHistoryBinding).recyclerView.setVisibility(View.VISIBLE)
            (fragment.binding as FragmentHistoryBinding).emptyView.setVisibility(View.GONE)
        }
    }
}
