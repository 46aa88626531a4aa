/*
 * Sends the page position bound to this item to the adapter's optional onPageAction callback on
 * each tap.
 */
package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.adapter.GuideAdapter

class GuideClickListener(private val adapter: GuideAdapter, private val position: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onPageAction?.invoke(position)
    }
}
