package app.home.listeners

import com.dorrorio.qillq.ui.home.HomeFragment
import o.k0.a.a_2

/**
 * 窗口关闭回调
 */
class DismissDialogCallback(
    private val fragment: HomeFragment,
    private val onCallback: () -> Unit
) : a_2<List<String>> {
    /**
     * The result is ignored.
     */
    override fun a(result: List<String>?) {
        // 关闭 Dialog
        fragment.locationHelper?.let {
            it.dialog?.dismiss()
        }
        // Runs even if there was no helper or dialog to dismiss.
        onCallback()
    }
}
