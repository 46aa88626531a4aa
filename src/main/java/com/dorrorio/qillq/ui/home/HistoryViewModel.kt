package com.dorrorio.qillq.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorrorio.qillq.room.MyRoomDatabase
import com.svkj.basemvvm.base.BaseViewModel
import common.app.core.data.dao.RecordDao
import app.entity.RecordEntity
import app.home.listeners.HistoryStateOneCallback
import app.home.listeners.HistoryStateThreeCallback
import app.home.listeners.HistoryStateTwoCallback
import o.g0.a.c.b.b

class HistoryViewModel(application: Application) : BaseViewModel(application) {
    val countLiveData = MutableLiveData<Int>()
    var recordsLiveData = MutableLiveData<List<RecordEntity>>()
    var recordDao: RecordDao = MyRoomDatabase.getInstance().recordDao()
    val loadCommand = b<Any>(HistoryStateOneCallback(this))
    val removeCommand = b<Any>(HistoryStateTwoCallback(this))
    val clearCommand = b<Any>(HistoryStateThreeCallback(this))
}
