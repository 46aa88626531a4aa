/*
 * Maps a state value to history screen actions: 1 shows the list, 2 opens the delete options
 * dialog, and 3 turns off edit mode on the host and hides the list.
 */
package app.home.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.ui.menu.HistoryDeleteDialog
import com.dorrorio.qillq.ui.home.HistoryFragment
import com.dorrorio.qillq.ui.tool.HiistoryActivity

class HistoryStateObserver(private val fragment: HistoryFragment) : Observer<Int?> {
    override fun onChanged(state: Int?) {
        if (state != null && state == 1) {
            fragment.binding.listView.visibility = View.VISIBLE
        } else if (state != null && state == 2) {
            // 弹出删除选项对话框
            HistoryDeleteDialog(fragment.requireContext()).show(HistoryFragmentListener(fragment))
        } else if (state != null && state == 3) {
            // The as? cast skips setEditMode when the host is not HiistoryActivity. Any other
            // state, including null, does nothing.
            if (fragment.baseActivity != null) {
                (fragment.baseActivity as? HiistoryActivity)?.setEditMode(false)
            }
            fragment.binding.listView.visibility = View.GONE
        }
    }
}
