/*
 * Dismisses SearchClearDialog's dialog if it exists, then calls onConfirm on the callback if one
 * was given.
 */
package app.ui.menu

import android.view.View

class SearchClearConfirmListener(
    private val dialog: SearchClearDialog,
    private val listener: SearchClearDialog.SearchCallback?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dialog?.dismiss()
        listener?.onConfirm()
    }
}
