/*
 * Handles the camera permission result requested by ToolsItemClickListener: it opens
 * ProtractorRuleActivity only when every requested permission was granted, and does nothing on a
 * partial grant.
 */
package app.tool.download

import android.content.Intent
import com.hjq.permissions.OnPermissionCallback
import com.dorrorio.qillq.ui.tool.ToolsActivity
import com.dorrorio.qillq.ui.utilities.ProtractorRuleActivity

class ToolsPermissionCallback(private val activity: ToolsActivity) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            activity.startActivity(Intent(activity, ProtractorRuleActivity::class.java))
        }
    }
}
