/*
 * Rows are plain TextViews built in code, and each click handler reads the holder's current
 * adapter position rather than the bound one, because removals shift later rows. A tap reads
 * editMode when it happens, but the delete icon is set only in onBindViewHolder, so a caller
 * flipping editMode must rebind the rows to show or hide the icons.
 */
package app.adapter.listener

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrorio.qillq.R
import com.dorrorio.qillq.helper.MenuStateHelper
import com.dorrorio.qillq.ui.tool.SearchActivity

/**
 * Search history words. A tap searches the word again; in edit mode each word shows a delete mark
 * and a tap removes it from the saved history.
 */
class SearchHistoryAdapter(private val activity: SearchActivity, var list: ArrayList<String>?) :
    RecyclerView.Adapter<SearchHistoryAdapter.Holder>() {
    var onItemClick: SearchCallback? = null
    var editMode = false

    interface SearchCallback {
        fun onItemClick(data: String, pos: Int)
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount() = list?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(activity)
        // 6 dp in pixels: at density 3.0 the margins are 18 px and the horizontal padding 36 px.
        val margin = (6 * activity.resources.displayMetrics.density).toInt()
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { setMargins(margin, margin, margin, margin) }
        text.setPadding(margin * 2, margin, margin * 2, margin)
        text.setSingleLine()
        text.setBackgroundResource(R.drawable.shape_history_text_bg)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // list is non-null whenever this runs, since getItemCount reports 0 for a null list.
        val word = list!![position]
        holder.text.text = word
        holder.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (editMode) R.drawable.ic_delete_history else 0, 0)
        holder.text.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            if (editMode) {
                list!!.removeAt(pos)
                // The remaining words are saved as one comma-joined string, so removing b from [a,
                // b, c] stores "a,c".
                MenuStateHelper.saveSearchHistory(activity, list!!.joinToString(","))
                notifyItemRemoved(pos)
                if (list!!.isEmpty()) activity.binding.tvNoHistory.visibility = View.VISIBLE
            } else {
                onItemClick?.onItemClick(word, pos)
            }
        }
    }
}
