/*
 * Receives the camera permission result requested by FileManageItemClickListener and opens
 * ProtractorRuleActivity only when all requested permissions were granted; a partial grant leaves
 * the screen unchanged.
 */
package app.tool.download

import android.content.Intent
import com.hjq.permissions.OnPermissionCallback
import com.dorrorio.qillq.ui.tool.FileManageActivity
import com.dorrorio.qillq.ui.utilities.ProtractorRuleActivity

class FileManagePermissionCallback(private val activity: FileManageActivity) : OnPermissionCallback {
    override fun onGranted(
        permissions: MutableList<String>,
        all: Boolean
    ) {
        if (all) {
            activity.startActivity(Intent(activity, ProtractorRuleActivity::class.java))
        }
    }
}
