/*
 * Confirms a name typed into CollectDialog. Input that is blank after trimming shows a toast and
 * keeps the dialog open; otherwise the dialog closes and the trimmed name goes to the callback, if
 * one was given.
 */
package app.ui.menu

import android.view.View
import android.widget.Toast

class CollectionNameConfirmListener(
    private val dialog: CollectDialog,
    private val listener: CollectDialog.CollectionCallback?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val input = dialog.binding.input.text.toString().trim()

        if (input.isEmpty()) {
            Toast.makeText(dialog.context, "请输入名称", Toast.LENGTH_SHORT).show()
            return
        }

        dialog.alertDialog.dismiss()

        // 通知监听器执行插入操作
        listener?.onConfirm(input)
    }
}
