/*
 * Three binding commands wrap callback objects that are each handed this view model, and
 * clickEvent carries an Int code out to the screen, which WindowActivity observes through a
 * WindowStateObserver.
 */
package com.dorrorio.qillq.ui.tool

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.tool.download.ViewModelCallback
import app.tool.download.WindowSetState2Task
import app.tool.download.WindowSetState3Task
import com.svkj.basemvvm.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand

/**
 * clickEvent: 1 new window, 2 back, 3 clear all; WindowStateObserver acts on it.
 */
class WindowViewModel(application: Application) : BaseViewModel(application) {
    val clickEvent = MutableLiveData<Int>()
    val newWindowCommand = BindingCommand<Any>(ViewModelCallback(this))
    val backCommand = BindingCommand<Any>(WindowSetState2Task(this))
    val clearCommand = BindingCommand<Any>(WindowSetState3Task(this))
}
