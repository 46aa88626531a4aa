/*
 * Permission action that dismisses the location helper's dialog when both helper and dialog exist,
 * then runs the supplied callback.
 */
package app.home.listeners

import com.dorrorio.qillq.ui.home.HomeFragment
import com.yanzhenjie.permission.Action

/**
 * 窗口关闭回调
 */
class DismissDialogCallback(
    private val fragment: HomeFragment,
    private val onCallback: () -> Unit
) : Action<List<String>> {
    override fun onAction(result: List<String>?) {
        // 关闭 Dialog
        fragment.locationHelper?.let {
            it.dialog?.dismiss()
        }
        onCallback()
    }
}
