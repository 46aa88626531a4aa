/*
 * Finishes the owning ToolsActivity on any click of the view it is attached to.
 */
package app.tool.download

import android.view.View
import com.dorrorio.qillq.ui.tool.ToolsActivity

class ToolsBackClickListener(private val activity: ToolsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
