/*
 * Passes the item at the position captured at bind time to the adapter's optional onItemSelected
 * callback.
 */
package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.adapter.CalculatorAdapter

class CalculatorClickListener(private val adapter: CalculatorAdapter, private val position: Int)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemSelected?.invoke(adapter.items[position])
    }
}
