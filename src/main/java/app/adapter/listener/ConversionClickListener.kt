/*
 * Turns a tapped conversion row blue at once, then after 200 ms on the main thread passes the item
 * at the bound position to onItemClick.
 */
package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.R
import com.dorrorio.qillq.adapter.ConversionAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConversionClickListener(private val holder: ConversionAdapter.ConversionViewHolder, private val adapter: ConversionAdapter, private val position: Int)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.container.setBackgroundResource(R.drawable.shape_blue_corner_7)
        // The delay keeps the blue background on screen for 200 ms before the callback runs.
        CoroutineScope(Dispatchers.Main).launch {
            delay(200)
            adapter.onItemClick?.invoke(adapter.items[position])
        }
    }
}
