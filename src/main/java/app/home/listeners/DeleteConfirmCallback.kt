/*
 * Confirm-dialog callback that runs the delete task for the captured list position on an IO
 * coroutine.
 */
package app.home.listeners

import androidx.lifecycle.lifecycleScope
import app.ui.menu.ConfirmDialog
import com.dorrorio.qillq.ui.home.CollectionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 确认删除回调：在 IO 协程中执行删除任务
class DeleteConfirmCallback(
    private val fragment: CollectionFragment,
    private val position: Int
) : ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled if the
        // fragment is destroyed first.
        fragment.lifecycleScope.launch(Dispatchers.IO) { DeleteCollectionItemTask(fragment, position).run() }
    }
}
