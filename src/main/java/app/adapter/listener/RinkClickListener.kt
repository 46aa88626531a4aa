/*
 * Click handler for one RinkAdapter row, created with that adapter and the row's MovieData.
 */
package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.adapter.RinkAdapter
import com.dorrorio.qillq.bean.MovieData
import java.util.Objects

class RinkClickListener(private val adapter: RinkAdapter<*>, private val bean: MovieData)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        // 此处始终抛出空指针异常
        Objects.requireNonNull(adapter)
        throw NullPointerException()
    }
}
