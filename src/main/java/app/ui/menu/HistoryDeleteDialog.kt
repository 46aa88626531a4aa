/*
 * Builds the view and AlertDialog once, at construction. Each show call then rewires Cancel to
 * dismiss, and Confirm to a HistoryDeleteConfirmListener that holds this dialog and the given
 * callback, which may be null.
 */
package app.ui.menu

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import com.dorrorio.qillq.databinding.DialogDeleteBinding

/** Asks how much history to delete: 0 last hour, 1 day, 2 week, 3 all. */
class HistoryDeleteDialog(context: Context) {
    val binding: DialogDeleteBinding = DialogDeleteBinding.inflate(LayoutInflater.from(context))
    val alertDialog: AlertDialog = AlertDialog.Builder(context).setView(binding.root).create()

    fun show(listener: HistoryCallback?) {
        binding.tvCancel.setOnClickListener { alertDialog.dismiss() }
        binding.tvConfirm.setOnClickListener(HistoryDeleteConfirmListener(this, listener))
        alertDialog.show()
    }

    interface HistoryCallback {
        fun onDeleteConfirmed(type: Int)
    }
}
