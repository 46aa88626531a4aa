/*
 * Runs the history screen's search when the keyboard's search key is pressed. The trimmed query
 * filters fragment.records by substring match on content or title, and the matches go into the
 * view model's records LiveData, or the empty view is shown if nothing matches. A blank query
 * calls loadRecords instead.
 */
package app.home.listeners

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dorrorio.qillq.ui.home.HistoryFragment

class HistorySearchListener(private val fragment: HistoryFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for other actions leaves them to the default editor handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false
        }
        val binding = fragment.binding
        val searchText = binding.searchInput.text.trim().toString()
        if (searchText.isNotEmpty()) {
            val filteredList = fragment.records.filter {
                // The match is case-sensitive, and a null content or title never matches.
                it.content?.contains(searchText) == true || it.title?.contains(searchText) == true
            }
            if (filteredList.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                fragment.viewModel.recordsLiveData.value = filteredList
                binding.progressView.visibility = View.GONE
                val hostActivity = fragment.baseActivity
                if (hostActivity != null) {
                    hostActivity.showLoading(false)
                }
            }
        } else {
            // Example: a query of only spaces trims to empty and lands here.
            fragment.loadRecords()
        }
        return true
    }
}
