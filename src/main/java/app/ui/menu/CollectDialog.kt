/*
 * Wraps an inflated layout, created once with the object, in an AlertDialog: cancel closes it, and
 * confirm goes to CollectionNameConfirmListener along with this dialog and the callback.
 */
package app.ui.menu

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import com.dorrorio.qillq.databinding.DialogCollectBinding

/** Asks for a bookmark folder name; CollectionNameConfirmListener checks it and passes it on. */
class CollectDialog(val context: Context) {
    val binding: DialogCollectBinding = DialogCollectBinding.inflate(LayoutInflater.from(context))
    /**
     * Assigned by show(); reading it before then throws.
     */
    lateinit var alertDialog: AlertDialog

    fun show(listener: CollectionCallback?) {
        alertDialog = AlertDialog.Builder(context).setView(binding.root).create()
        binding.tvCancel.setOnClickListener { alertDialog.dismiss() }
        // The callback may be null.
        binding.tvConfirm.setOnClickListener(CollectionNameConfirmListener(this, listener))
        alertDialog.show()
    }

    interface CollectionCallback {
        fun onConfirm(name: String)
    }
}
