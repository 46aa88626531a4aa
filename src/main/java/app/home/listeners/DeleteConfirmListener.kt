/*
 * Runs after the user confirms deletion: launches CollectionSaveTask on the IO dispatcher within
 * the fragment's lifecycleScope, handing it the positions chosen when the dialog opened.
 */
package app.home.listeners

import androidx.lifecycle.lifecycleScope
import app.ui.menu.ConfirmDialog
import com.dorrorio.qillq.ui.home.CollectionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 删除确认监听器
 */
class DeleteConfirmListener(
    private val fragment: CollectionFragment,
    private val selectedPositions: Set<Int>
) : ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            CollectionSaveTask(selectedPositions, fragment).run()
        }
    }
}
