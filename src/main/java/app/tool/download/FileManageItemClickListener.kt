/*
 * Routes taps on the file-management list to tool screens by position. Positions 0, 1, 3, 5, 6 and
 * 7 open NeedActivity with a type extra of 1 to 6 in that order, and position 2 opens
 * StraightRuleActivity. Position 4 opens ProtractorRuleActivity directly when camera permission is
 * held. Otherwise it asks through XXPermissions with a rationale, and FileManagePermissionCallback
 * navigates after the grant. Positions outside 0 to 7 are ignored.
 */
package app.tool.download

import android.content.Intent
import android.view.View
import com.hjq.permissions.XXPermissions
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.ui.tool.FileManageActivity
import com.dorrorio.qillq.ui.utilities.NeedActivity
import com.dorrorio.qillq.ui.utilities.ProtractorRuleActivity
import com.dorrorio.qillq.ui.utilities.StraightRuleActivity
import app.util.permission.PermissionRationale

class FileManageItemClickListener(private val activity: FileManageActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The mapping depends only on position, so reordering the adapter's items changes which
        // screen each tap opens.
        when (position) {
            0 -> activity.startActivity(Intent(activity, NeedActivity::class.java).putExtra("type", 1))
            1 -> activity.startActivity(Intent(activity, NeedActivity::class.java).putExtra("type", 2))
            2 -> activity.startActivity(Intent(activity, StraightRuleActivity::class.java))
            3 -> activity.startActivity(Intent(activity, NeedActivity::class.java).putExtra("type", 3))
            4 -> {
                // The protractor needs the camera; ask for it first if not granted yet
                if (XXPermissions.isGranted(activity, "android.permission.CAMERA")) {
                    activity.startActivity(Intent(activity, ProtractorRuleActivity::class.java))
                } else {
                    // The request returns at once; whether the protractor opens is decided later
                    // in the callback, once the user has answered.
                    XXPermissions.with(activity)
                        .permission("android.permission.CAMERA")
                        .interceptor(PermissionRationale("\u83b7\u53d6\u76f8\u673a\u6743\u9650\u7528\u4e8e\u91cf\u89d2\u5668\u6d4b\u91cf"))
                        .request(FileManagePermissionCallback(activity))
                }
            }
            5 -> activity.startActivity(Intent(activity, NeedActivity::class.java).putExtra("type", 4))
            6 -> activity.startActivity(Intent(activity, NeedActivity::class.java).putExtra("type", 5))
            7 -> activity.startActivity(Intent(activity, NeedActivity::class.java).putExtra("type", 6))
        }
    }
}
