/*
 * Holds the history screen's record list and state as LiveData, plus three binding commands whose
 * callbacks each receive this view model. The DAO is fetched from the Room singleton once, when
 * the view model is built, and kept for its whole life.
 */
package com.dorrorio.qillq.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorrorio.qillq.room.MyRoomDatabase
import com.svkj.basemvvm.base.BaseViewModel
import app.core.data.db.dao.RecordDao
import app.entity.RecordEntity
import app.home.listeners.HistoryStateOneCallback
import app.home.listeners.HistoryStateThreeCallback
import app.home.listeners.HistoryStateTwoCallback
import me.goldze.mvvmhabit.binding.command.BindingCommand

class HistoryViewModel(application: Application) : BaseViewModel(application) {
    val stateLiveData = MutableLiveData<Int>()
    var recordsLiveData = MutableLiveData<List<RecordEntity>>()
    var recordDao: RecordDao = MyRoomDatabase.getInstance().recordDao()
    val loadCommand = BindingCommand<Any>(HistoryStateOneCallback(this))
    val removeCommand = BindingCommand<Any>(HistoryStateTwoCallback(this))
    val clearCommand = BindingCommand<Any>(HistoryStateThreeCallback(this))
}
