/*
 * On confirmation, deletes the chosen history entries from the Room database on the IO dispatcher.
 */
package app.tool.download

import androidx.lifecycle.lifecycleScope
import app.entity.DownloadFinishEntity
import app.ui.menu.ConfirmDialog
import com.dorrorio.qillq.room.MyRoomDatabase
import com.dorrorio.qillq.ui.tool.DownloadListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteConfirmListener(
    private val activity: DownloadListActivity,
    private val waitDeleteList: List<DownloadFinishEntity>
) : ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            MyRoomDatabase.getInstance().downloadDao().delete(waitDeleteList)
            // Runs inside the same IO coroutine, only after the delete returns, not on the main
            // thread.
            activity.loadHistory()
        }
    }
}
