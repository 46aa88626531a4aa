/*
 * Shows the empty-state text when the downloads list is empty and hides it otherwise, then hands
 * the whole list to the adapter.
 */
package app.tool.download

import android.view.View
import androidx.lifecycle.Observer
import com.dorrorio.qillq.bean.DownloadBean
import com.dorrorio.qillq.ui.tool.DownloadListActivity

class DownloadListObserver(
    private val activity: DownloadListActivity
) : Observer<ArrayList<DownloadBean>> {

    override fun onChanged(data: ArrayList<DownloadBean>) {
        if (data.isEmpty()) activity.binding.tvEmpty.visibility = View.VISIBLE else activity.binding.tvEmpty.visibility = View.GONE
        activity.downloadAdapter.setNewData(data)
    }
}
