/*
 * Finishes the owning WindowActivity on any click of the view it is attached to.
 */
package app.tool.download

import android.view.View
import com.dorrorio.qillq.ui.tool.WindowActivity

class WindowBackClickListener(private val activity: WindowActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
