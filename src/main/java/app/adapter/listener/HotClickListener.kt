/*
 * Click handler for one HotAdapter row, created with that adapter and the row's position.
 */
package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.adapter.HotAdapter
import java.util.Objects

class HotClickListener(private val adapter: HotAdapter, private val position: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        // 此处始终抛出空指针异常
        Objects.requireNonNull(adapter)
        throw NullPointerException()
    }
}
