/*
 * Reverses SearchHideHistoryClickListener by showing ivEdit and hiding tvClear and tvFinish. If
 * the history adapter exists, it turns editMode off and rebinds every row. Without an adapter,
 * only the views change.
 */
package app.tool.download

import android.view.View
import com.dorrorio.qillq.ui.tool.SearchActivity

class SearchShowHistoryClickListener(private val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Leave history edit mode
        activity.binding.ivEdit.visibility = View.VISIBLE
        activity.binding.tvClear.visibility = View.GONE
        activity.binding.tvFinish.visibility = View.GONE
        val adapter = activity.historyAdapter
        if (adapter != null) {
            adapter.editMode = false
            adapter.notifyDataSetChanged()
        }
    }
}
