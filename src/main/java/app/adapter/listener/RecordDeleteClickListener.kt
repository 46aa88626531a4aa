package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.adapter.RecordAdapter

class RecordDeleteClickListener(private val adapter: RecordAdapter, private val position: Int)
    : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View?) {
        // Position is fixed at creation, not re-read when rows move.
        adapter.listener.onDeleteClick(position)
    }
}
