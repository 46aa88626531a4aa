/*
 * Keeps the selected tab of the history screen in tabIndex; each of the two binding commands
 * writes its own fixed index when invoked, and no other state is held.
 */
package com.dorrorio.qillq.ui.tool

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand

class HistoryActivityViewModel(application: Application) : BaseViewModel(application) {
    /** 0 收藏，1 历史 */
    val tabIndex = MutableLiveData<Int>()
    val collectionCommand = BindingCommand<Any>(BindingAction { tabIndex.value = 0 })
    val historyCommand = BindingCommand<Any>(BindingAction { tabIndex.value = 1 })
}
