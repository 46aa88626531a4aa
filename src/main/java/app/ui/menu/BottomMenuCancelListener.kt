/*
 * Notifies the host MainActivity through onMenuClose, then dismisses the dialog; the host must be
 * a MainActivity.
 */
package app.ui.menu

import android.view.View
import com.dorrorio.qillq.ui.MainActivity

class BottomMenuCancelListener(
    private val dialog: MoreOperationDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (dialog.activity as MainActivity).onMenuClose()
        dialog.dismiss()
    }
}
