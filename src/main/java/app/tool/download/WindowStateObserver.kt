/*
 * Maps each observed Int to a WindowActivity action. A value of 1 posts FirstBean(3) and closes
 * the screen, and 2 just closes it. A value of 3 opens a delete confirmation whose acceptance is
 * handled by WindowDeleteConfirmListener. Null and all other values do nothing.
 */
package app.tool.download

import androidx.lifecycle.Observer
import com.dorrorio.qillq.bean.FirstBean
import com.dorrorio.qillq.ui.tool.WindowActivity
import app.ui.menu.ConfirmDialog
import org.greenrobot.eventbus.EventBus

class WindowStateObserver(private val activity: WindowActivity) : Observer<Int> {
    override fun onChanged(state: Int?) {
        when (state) {
            1 -> {
                EventBus.getDefault().post(FirstBean(3))
                activity.finish()
            }
            2 -> activity.finish()
            3 -> ConfirmDialog(activity.getContext()).show("\u786e\u8ba4\u5220\u9664\u5417\uff1f", WindowDeleteConfirmListener(activity))
        }
    }
}
