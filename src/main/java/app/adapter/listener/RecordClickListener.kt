package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.adapter.RecordAdapter
import app.entity.RecordEntity

class RecordClickListener(private val adapter: RecordAdapter, private val bean: RecordEntity)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        // Passes the bound entity, not a position, to the listener.
        adapter.listener.onItemClick(bean)
    }
}
