/*
 * Handles a permission request result by showing a system chooser for any openable file, but only
 * once all the requested permissions are granted.
 */
package app.listener

import android.content.Intent
import com.dorrorio.qillq.ui.MainActivity
import com.hjq.permissions.OnPermissionCallback

/** Opens the file chooser once both storage permissions are granted. */
class StoragePermissionCallback(private val activity: MainActivity) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (!allGranted) return
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Plain startActivity, so the picked file does not come back to this activity as a result.
        activity.startActivity(Intent.createChooser(intent, "选择文件"))
    }
}
