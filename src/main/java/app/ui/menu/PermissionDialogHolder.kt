/*
 * Shows a title, message and icon in a new Dialog pinned to the top of the screen at full width.
 * That dialog is kept in the dialog property so a caller can dismiss it later.
 */
package app.ui.menu

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.dorrorio.qillq.databinding.DialogPermissionBinding

/** Explains a permission at the top of the screen while the system asks for it. */
class PermissionDialogHolder(private val activity: Activity) {
    /**
     * Points at the dialog from the latest show call; null before the first call.
     */
    var dialog: Dialog? = null

    fun show(title: String, msg: String, icon: Int) {
        val binding = DialogPermissionBinding.inflate(LayoutInflater.from(activity))
        binding.tvTitle.text = title
        binding.tvContent.text = msg
        binding.ivIcon.setImageResource(icon)
        val d = Dialog(activity)
        d.setContentView(binding.root)
        d.window?.apply {
            setBackgroundDrawable(null)
            setGravity(Gravity.TOP)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog = d
        d.show()
    }
}
