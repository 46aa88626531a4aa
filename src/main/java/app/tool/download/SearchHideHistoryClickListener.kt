package app.tool.download

import android.view.View
import com.dorrorio.qillq.ui.tool.SearchActivity

class SearchHideHistoryClickListener(private val owner: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Enter history edit mode
        owner.binding.ivEdit.visibility = View.GONE
        owner.binding.tvClear.visibility = View.VISIBLE
        owner.binding.tvFinish.visibility = View.VISIBLE
        // The adapter may not exist yet, but the buttons switch anyway. Every row is rebound so it
        // shows its edit-mode look.
        val adapter = owner.historyAdapter
        if (adapter != null) {
            adapter.editMode = true
            adapter.notifyDataSetChanged()
        }
    }
}
