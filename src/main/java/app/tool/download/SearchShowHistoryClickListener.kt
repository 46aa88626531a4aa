package app.tool.download

import android.view.View
import com.dorrorio.qillq.ui.tool.SearchActivity

class SearchShowHistoryClickListener(private val owner: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Leave history edit mode
        owner.binding.ivEdit.visibility = View.VISIBLE
        owner.binding.tvClear.visibility = View.GONE
        owner.binding.tvFinish.visibility = View.GONE
        // The adapter may not exist yet, but the buttons switch anyway. Every row is rebound so it
        // drops its edit-mode look.
        val adapter = owner.historyAdapter
        if (adapter != null) {
            adapter.editMode = false
            adapter.notifyDataSetChanged()
        }
    }
}
