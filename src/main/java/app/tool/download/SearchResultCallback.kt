/*
 * When a search history entry is tapped, puts its text in the search box, hides the history panel
 * and runs the search.
 */
package app.tool.download

import android.view.View
import com.dorrorio.qillq.ui.tool.SearchActivity
import app.adapter.listener.SearchHistoryAdapter

class SearchResultCallback(private val activity: SearchActivity) : SearchHistoryAdapter.SearchCallback {

    override fun onItemClick(data: String, pos: Int) {
        activity.binding.etSearch.setText(data)
        activity.binding.historyLayout.visibility = View.GONE
        activity.searchMusic()
    }
}
