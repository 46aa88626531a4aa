package app.ui.menu

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.dorrorio.qillq.databinding.DialogUpdataBinding

/** Confirm dialog whose view SearchClearClickListener builds on first show. */
class SearchClearDialog(activity: Activity) {
    val context: Context = activity
    var dialog: Dialog? = null
    var binding: DialogUpdataBinding? = null

    interface SearchCallback {
        fun onConfirm()
    }
}
