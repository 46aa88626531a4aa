/*
 * Cancel click: dismisses the owning dialog if it has been built.
 */
package app.ui.menu

import android.view.View

class SearchClearCancelClickListener(private val dialog: SearchClearDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dialog?.dismiss()
    }
}
