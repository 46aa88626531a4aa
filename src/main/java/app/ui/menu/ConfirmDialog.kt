/*
 * Builds a new dialog on each show() call from an inflated tip layout that carries the message and
 * two buttons.
 */
package app.ui.menu

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.dorrorio.qillq.databinding.DialogTipBinding

/** A yes/no question; confirming calls the listener. */
class ConfirmDialog(private val context: Context?) {

    fun show(message: String, listener: ConfirmListener) {
        // Without a context nothing is shown and the listener is never called.
        val ctx = context ?: return
        val binding = DialogTipBinding.inflate(LayoutInflater.from(ctx))
        val dialog = Dialog(ctx)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(null)
        binding.tvContent.text = message
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvConfirm.setOnClickListener {
            // The dialog closes first, so the listener runs after it is gone.
            dialog.dismiss()
            listener.onConfirm()
        }
        dialog.show()
    }

    interface ConfirmListener {
        fun onConfirm()
    }
}
