/*
 * Builds and shows the clear-history confirmation. It stores a new SearchClearDialog on the
 * activity and inflates DialogUpdataBinding into a fresh Dialog when that object has none yet. It
 * then sets the title and message texts and shows the dialog at a reduced width. The cancel
 * handler is wired only when the Dialog is built. The confirm handler is set on every click, each
 * time with a new SearchActivityListener.
 */
package app.tool.download

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.dorrorio.qillq.databinding.DialogUpdataBinding
import com.dorrorio.qillq.ui.tool.SearchActivity
import app.ui.menu.SearchClearDialog
import app.ui.menu.SearchClearCancelClickListener
import app.ui.menu.SearchClearConfirmListener

/**
 * Asks for confirmation before clearing the whole search history. Confirming runs
 * SearchActivityListener.
 */
class SearchClearClickListener(private val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val confirmDialog = SearchClearDialog(activity)
        activity.confirmDialog = confirmDialog
        val callback = SearchActivityListener(activity)
        // The dialog and its layout are created only once
        if (confirmDialog.dialog == null) {
            confirmDialog.binding = DialogUpdataBinding.inflate(LayoutInflater.from(confirmDialog.context))
            confirmDialog.dialog = Dialog(confirmDialog.context)
            confirmDialog.dialog!!.setContentView(confirmDialog.binding!!.root)
            confirmDialog.dialog!!.setCanceledOnTouchOutside(true)
            confirmDialog.dialog!!.setCancelable(true)
            confirmDialog.binding!!.tvCancel.setOnClickListener(SearchClearCancelClickListener(confirmDialog))
        }
        confirmDialog.binding!!.tvTitle.text = "\u63d0\u793a"
        confirmDialog.binding!!.tvContent.text = "\u786e\u8ba4\u6e05\u9664\u5168\u90e8\u5417\uff1f"
        confirmDialog.binding!!.tvConfirm.setOnClickListener(SearchClearConfirmListener(confirmDialog, callback))
        confirmDialog.dialog!!.show()
        val window = confirmDialog.dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(null)
            // Dialog takes 80% of the screen width
            val attributes = window.attributes
            // For example, a display 1080 pixels wide gives a dialog width of 864 pixels; toInt
            // drops any fraction, so 1079 pixels gives 863.
            attributes.width = (confirmDialog.context.resources.displayMetrics.widthPixels * 0.8).toInt()
            window.attributes = attributes
        }
    }
}
