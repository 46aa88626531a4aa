package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.adapter.RecordAdapter

class RecordClickListener(private val adapter: RecordAdapter, private val position: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        // Passes the position captured at bind time to the listener.
        adapter.listener.onItemClick(position)
    }
}
