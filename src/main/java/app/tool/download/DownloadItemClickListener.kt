/*
 * On click, cancels the item's download and removes its entry from the shared downloads list,
 * posting the shortened list as a new value.
 */
package app.tool.download

import android.view.View
import app.tools.SharedState
import com.dorrorio.qillq.bean.DownloadBean
import com.dorrorio.qillq.ui.tool.DownloadListActivity
import lib.helper.ShareHelper

class DownloadItemClickListener(
    private val adapter: DownloadListActivity.DownloadAdapter,
    private val item: DownloadBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        ShareHelper.getInstance(adapter.context).cancel(item.url?:"")
        SharedState.downloads.value?.let {
            (it.toMutableList() as ArrayList<DownloadBean>).also { listData ->
                listData.remove(item)
                SharedState.downloads.postValue(listData)
            }
        }
    }
}
