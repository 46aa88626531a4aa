package com.dorrorio.qillq.ui.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dorrorio.qillq.R
import com.dorrorio.qillq.adapter.RecordAdapter
import com.dorrorio.qillq.bean.WebBean
import com.dorrorio.qillq.databinding.FragmentHistoryBinding
import com.dorrorio.qillq.room.MyRoomDatabase
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import common.app.core.ad.AdTimer
import app.entity.RecordEntity
import app.tools.SharedState
import common.app.core.ui.home.HistoryBusyObserver
import app.home.listeners.HistoryListObserver
import app.home.listeners.HistorySearchListener
import app.home.listeners.HistoryStateObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryFragment : MvvmFragment() {
    lateinit var mAdapter: RecordAdapter

    val records: ArrayList<RecordEntity> = ArrayList<RecordEntity>()

    var recordType: Int = 2

    override fun a(): Int {
        return R.layout.fragment_history
    }

    override fun k(): Int {
        return 9
    }

    override fun l(): BaseViewModel {
        return provideViewModel(HistoryViewModel::class.java)
    }

    override fun d() {
        loadRecords()
        (x as FragmentHistoryBinding).searchInput.setOnEditorActionListener(HistorySearchListener(this))
    }

    override fun f(view: View) {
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
                        (y as HistoryViewModel).recordsLiveData.postValue(recordDao.getByType(recordType))
                    }
                }

                override fun onItemClick(position: Int) {
                    SharedState.currentWeb.postValue(WebBean("", records[position].title ?: "", 1))
                }
            })
        (x as FragmentHistoryBinding).recyclerView.setAdapter(mAdapter)
        AdTimer.getInstance().showInContainer(getContext(), (x as FragmentHistoryBinding).adContainer, 2, "", null)
    }

    override fun e() {
        SharedState.busy.observe(this, HistoryBusyObserver(this))
        (y as HistoryViewModel).recordsLiveData.observe(this, HistoryListObserver(this))
        (y as HistoryViewModel).countLiveData.observe(this, HistoryStateObserver(this))
    }

    fun loadRecords() {
        lifecycleScope.launch(Dispatchers.IO) {
            //耗时操作，获取数据
            val records = MyRoomDatabase.getInstance().recordDao().getByType(recordType)
            (y as HistoryViewModel).recordsLiveData.postValue(records)
        }
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
