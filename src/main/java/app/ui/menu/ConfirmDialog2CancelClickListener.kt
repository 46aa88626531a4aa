package app.ui.menu

import android.view.View

class ConfirmDialog2CancelClickListener(private val dialog: ConfirmDialog2) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dialog?.dismiss()
    }
}
