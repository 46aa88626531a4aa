/*
 * Hides ivEdit and shows tvClear and tvFinish. If the history adapter exists, it also turns on
 * editMode and rebinds every row. With no adapter, only the three views change.
 */
package app.tool.download

import android.view.View
import com.dorrorio.qillq.ui.tool.SearchActivity

class SearchHideHistoryClickListener(private val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Enter history edit mode
        activity.binding.ivEdit.visibility = View.GONE
        activity.binding.tvClear.visibility = View.VISIBLE
        activity.binding.tvFinish.visibility = View.VISIBLE
        val adapter = activity.historyAdapter
        if (adapter != null) {
            adapter.editMode = true
            adapter.notifyDataSetChanged()
        }
    }
}
