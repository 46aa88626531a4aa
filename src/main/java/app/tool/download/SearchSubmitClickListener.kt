/*
 * Runs a search from etSearch after hiding the tip and the keyboard. The typed keyword is added at
 * the head of activity.historyList unless an equal entry is already there. A null list is replaced
 * by an empty one, so the keyword is then added. After an addition, the list is saved through
 * MenuStateHelper as one comma-joined string and handed to the history adapter, and tvNoHistory is
 * shown only if the adapter's list is empty. searchMusic runs whether or not anything was added.
 */
package app.tool.download

import android.text.TextUtils
import android.view.View
import com.dorrorio.qillq.ui.tool.SearchActivity
import com.dorrorio.qillq.helper.MenuStateHelper

class SearchSubmitClickListener(private val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.tvTip.visibility = View.GONE
        activity.hideKeyboard()
        val keyword = activity.binding.etSearch.text.toString()
        val builder = StringBuilder()
        val list = activity.historyList
        var exists = false
        if (list == null) {
            activity.historyList = ArrayList()
        } else {
            val size = list.size
            for (i in 0 until size) {
                if (activity.historyList!![i] == keyword) {
                    exists = true
                }
            }
        }
        // A new keyword goes to the top of the history, which is stored comma-separated
        if (!exists) {
            activity.historyList!!.add(0, keyword)
            val size = activity.historyList!!.size
            for (i in 0 until size) {
                if (!TextUtils.isEmpty(builder.toString())) {
                    builder.append(",")
                }
                // For example, history [b, a] with new keyword c becomes [c, b, a] and is saved as
                // "c,b,a".
                builder.append(activity.historyList!![i])
            }
            MenuStateHelper.saveSearchHistory(activity, builder.toString())
            val adapter = activity.historyAdapter!!
            adapter.list = activity.historyList
            adapter.notifyDataSetChanged()
            val items: Collection<*>? = activity.historyAdapter!!.list
            if (items == null || items.isEmpty()) {
                activity.binding.tvNoHistory.visibility = View.VISIBLE
            } else {
                activity.binding.tvNoHistory.visibility = View.GONE
            }
        }
        activity.searchMusic()
    }
}
