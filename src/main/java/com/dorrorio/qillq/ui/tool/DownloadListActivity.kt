/*
 * Shows two lists on one screen: downloads still in progress, fed by the shared
 * SharedState.downloads LiveData, and finished downloads, read from the Room database. When a row
 * in the first list binds at 100% progress and is not yet saved, its adapter marks it saved. It
 * then posts a copy of the shared list without that item and records it as history on the IO
 * dispatcher. Batch actions arrive as Int events from the view model's clickEvent.
 * DownHisAdapter's selectionMode decides whether history rows show their select icon.
 */
package com.dorrorio.qillq.ui.tool

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.entity.DownloadFinishEntity
import app.tool.download.addDownloadHistoryCoroutine
import app.tool.download.BatchSelectObserver
import app.tool.download.DownloadItemClickListener
import app.tool.download.DownloadHistoryItemClickListener
import app.tool.download.DownloadListObserver
import app.tool.download.ItemLongClickListener
import app.tools.SharedState
import com.dorrorio.qillq.helper.AdTimer
import com.dorrorio.qillq.R
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder
import com.dorrorio.qillq.bean.DownloadBean
import com.dorrorio.qillq.databinding.ActivityDownloadListBinding
import com.dorrorio.qillq.room.MyRoomDatabase
import com.svkj.basemvvm.base.MvvmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadListActivity : MvvmActivity<ActivityDownloadListBinding, DownloadViewModel>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * Both adapters are lateinit and assigned in initView, so anything that reads them before
     * initView runs throws.
     */
    lateinit var downloadAdapter: DownloadAdapter
    lateinit var mAdapter: DownHisAdapter

    override fun getVariableId(): Int = 5

    override fun getLayoutId(): Int = R.layout.activity_download_list

    override fun createViewModel(): DownloadViewModel {
        return provideViewModel(DownloadViewModel::class.java)
    }

    override fun initListener() {
        viewModel.clickEvent.observe(this, BatchSelectObserver(this))
    }

    override fun initView() {
        downloadAdapter = DownloadAdapter(this)

        val adapter = DownHisAdapter(this)
        adapter.onItemClickListener = DownloadHistoryItemClickListener(this, adapter)
        adapter.onItemLongClickListener = ItemLongClickListener(this, adapter)
        mAdapter = adapter

        binding.downloadRecyclerView.adapter = downloadAdapter //全部下载
        binding.historyRecyclerView.adapter = mAdapter
        binding.downloadRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.historyRecyclerView.layoutManager = LinearLayoutManager(this)
        // Must run after mAdapter is assigned above: loadHistory uses the lateinit mAdapter, and
        // reading it earlier throws UninitializedPropertyAccessException.
        loadHistory()

        AdTimer.getInstance().loadFeedAd(this, binding.adContainer, 3, "下载底部信息流", null)


    }

    override fun initData() {
        // Every new value of the shared download list is handled by DownloadListObserver, which is
        // given this activity.
        SharedState.downloads.observe(this, DownloadListObserver(this))
    }

    fun loadHistory() {
      // The Room query runs on the IO dispatcher, and the result is handed back to Main because
      // views and the adapter must only be touched on the main thread.
      lifecycleScope.launch(Dispatchers.IO){
          val downloadFinishEntities: MutableList<DownloadFinishEntity> = MyRoomDatabase.getInstance().downloadDao().getAll()
          withContext(Dispatchers.Main) {
              // The empty view shows only when the table has no finished entries.
              binding.emptyView.visibility = if (downloadFinishEntities.isEmpty()) View.VISIBLE else View.GONE
              mAdapter.setNewData(downloadFinishEntities)
          }
      }
    }


    inner class DownloadAdapter( val context: Activity) : BaseQuickAdapter<DownloadBean, BaseViewHolder>(R.layout.item_msg, null) {
        override fun convert(helper: BaseViewHolder, item: DownloadBean) {
            // The name is the last path segment of the URL, so a path ending in /a/b.mp4 gives
            // b.mp4. A URL with no path segments falls back to unknown_file.
            val fileName = Uri.parse(item.url).lastPathSegment ?: "unknown_file"
            //-------------设置数据-----------------
            val progressBar = helper.getView(R.id.progressBar) as ProgressBar
            progressBar.progress = item.progress

            helper.setText(R.id.titleTV, fileName)

            //下载，删除按钮
            (helper.getView(R.id.deleteBT) as TextView).setOnClickListener(DownloadItemClickListener(this, item))


            //下载完成后的移除
            if (item.progress == 100 && !item.saved) {
                // saved is set before anything else, so a later rebind of the same item skips this
                // block and does not remove or record it twice.
                item.saved = true
                //移除
                val currentList = ArrayList(SharedState.downloads.value ?: return)
                currentList.remove(item)
                // postValue applies the removal later, not during this bind.
                SharedState.downloads.postValue(currentList)

                // The coroutine is tied to the activity's lifecycle, so it is cancelled if the
                // activity is destroyed first.
                lifecycleScope.launch(Dispatchers.IO) {
                    addDownloadHistoryCoroutine(item, this@DownloadListActivity)
                }
            }


        }
    }

    inner class DownHisAdapter( val context: Activity) :
        BaseQuickAdapter<DownloadFinishEntity, BaseViewHolder>(R.layout.item_select, null) {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: DownloadFinishEntity) {
            val fileName = Uri.parse(item.filePath).lastPathSegment ?: "unknown_file"
            helper.setText(R.id.titleTV, fileName)
            // startTime is divided by 1024 and shown with a kb suffix, so 5120 is shown as 5kb.
            helper.setText(R.id.videoTimeTV, "${item.startTime / 1024}kb")
            // The select icon is visible only while selectionMode is true, and its selected state
            // mirrors isSuccess.
            helper.setVisible(R.id.selectIV, selectionMode)
            (helper.getView(R.id.selectIV) as ImageView).isSelected = item.isSuccess
        }

        /**
         * This flag is read on each bind, so a change only affects rows that are rebound
         * afterwards.
         */
        var selectionMode: Boolean = false

    }


}
