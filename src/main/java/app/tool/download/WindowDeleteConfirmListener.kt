/*
 * Handles acceptance of the delete confirmation opened by WindowStateObserver: it posts
 * FirstBean(4, "") on the default EventBus, then finishes WindowActivity.
 */
package app.tool.download

import com.dorrorio.qillq.bean.FirstBean
import com.dorrorio.qillq.ui.tool.WindowActivity
import app.ui.menu.ConfirmDialog
import org.greenrobot.eventbus.EventBus

class WindowDeleteConfirmListener(private val activity: WindowActivity) : ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        with(activity) { EventBus.getDefault().post(FirstBean(4, "")); finish() }
    }
}
