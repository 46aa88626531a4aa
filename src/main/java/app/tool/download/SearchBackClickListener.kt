/*
 * Finishes the owning SearchActivity on any click of the view it is attached to.
 */
package app.tool.download

import android.view.View
import com.dorrorio.qillq.ui.tool.SearchActivity

class SearchBackClickListener(private val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
