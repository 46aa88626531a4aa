/*
 * Shows stored browsing records of one type in a list, reading and deleting them through the Room
 * record DAO on IO coroutines. Every DAO result is posted into the view model's recordsLiveData,
 * and the fragment reacts through observers registered in initListener. Loads, single deletes and
 * bulk clears therefore all end in the same refresh path. Tapping a record posts its title to
 * SharedState as the current web page and closes the activity.
 */
package com.dorrorio.qillq.ui.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrorio.qillq.R
import com.dorrorio.qillq.adapter.RecordAdapter
import com.dorrorio.qillq.bean.WebBean
import com.dorrorio.qillq.databinding.FragmentHistoryBinding
import com.dorrorio.qillq.room.MyRoomDatabase
import com.dorrorio.qillq.helper.AdTimer
import com.svkj.basemvvm.base.MvvmFragment
import app.entity.RecordEntity
import app.tools.SharedState
import app.home.listeners.HistoryLoadedObserver
import app.home.listeners.HistoryListObserver
import app.home.listeners.HistorySearchListener
import app.home.listeners.HistoryStateObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryFragment : MvvmFragment<FragmentHistoryBinding, HistoryViewModel>() {
    lateinit var mAdapter: RecordAdapter

    /**
     * This list is handed to the adapter at creation and indexed by onItemClick; it starts empty,
     * and no code in this file fills it.
     */
    val records: ArrayList<RecordEntity> = ArrayList<RecordEntity>()

    /**
     * Record type shared by the adapter and every DAO query here, so all loads, deletes and clears
     * act on this one type.
     */
    var recordType: Int = 2

    override fun getLayoutId(): Int {
        return R.layout.fragment_history
    }

    override fun getBindingVariableId(): Int {
        return 9
    }

    override fun createViewModel(): HistoryViewModel {
        return provideViewModel(HistoryViewModel::class.java)
    }

    override fun initData() {
        loadRecords()
        binding.searchInput.setOnEditorActionListener(HistorySearchListener(this))
    }

    override fun initView(view: View) {
        mAdapter = RecordAdapter(
            requireActivity(),
            records,
            recordType,
            object : RecordAdapter.RecordListener {
                override fun onDelete(bean: RecordEntity) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Remove the record and publish the refreshed list
                        val recordDao = MyRoomDatabase.getInstance().recordDao()
                        recordDao.delete(bean)
                        // The list is queried again after the delete so the observer gets it
                        // without the removed entry; postValue is needed because this runs off the
                        // main thread.
                        viewModel.recordsLiveData.postValue(recordDao.getByType(recordType))
                    }
                }

                override fun onItemClick(position: Int) {
                    SharedState.currentWeb.postValue(WebBean("", records[position].title ?: "", 1))
                    requireActivity().finish()
                }
            })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setAdapter(mAdapter)
        AdTimer.getInstance().loadFeedAd(getContext(), binding.adContainer, 2, "", null)
    }

    override fun initListener() {
        SharedState.historyChanged.observe(this, HistoryLoadedObserver(this))
        viewModel.recordsLiveData.observe(this, HistoryListObserver(this))
        viewModel.stateLiveData.observe(this, HistoryStateObserver(this))
    }

    fun loadRecords() {
        lifecycleScope.launch(Dispatchers.IO) {
            //耗时操作，获取数据
            val records = MyRoomDatabase.getInstance().recordDao().getByType(recordType)
            viewModel.recordsLiveData.postValue(records)
        }
    }

    /**
     * 删除最近一段时间的记录：0 一小时，1 一天，2 一周，3 全部
     */
    fun clearRecords(span: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            val recordDao = MyRoomDatabase.getInstance().recordDao()
            if (span == 3) {
                recordDao.deleteByType(recordType)
            } else {
                // The span must be 0, 1 or 2 here, because any other value besides 3 indexes past
                // the array and throws. For span 1 the array gives 24 hours, so the cutoff is now
                // minus 86,400,000 ms.
                val hours = longArrayOf(1, 24, 24 * 7)[span]
                recordDao.deleteByTypeSince(recordType, System.currentTimeMillis() - hours * 3600 * 1000)
            }
            loadRecords()
        }
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
