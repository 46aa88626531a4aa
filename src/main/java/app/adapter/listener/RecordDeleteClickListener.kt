/*
 * Hands the RecordEntity bound to this row to the adapter listener's onDelete when tapped.
 */
package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.adapter.RecordAdapter
import app.entity.RecordEntity

class RecordDeleteClickListener(private val adapter: RecordAdapter, private val bean: RecordEntity)
    : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View?) {
        adapter.listener.onDelete(bean)
    }
}
