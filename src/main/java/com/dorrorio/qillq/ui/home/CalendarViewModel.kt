/*
 * Exposes monthData, which CalendarActivity observes, and two BindingCommands built from
 * CalendarModeOneAction and CalendarModeTwoAction, each handed this view model. @JvmField makes
 * all three plain fields rather than getters.
 */
package com.dorrorio.qillq.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.home.listeners.CalendarModeOneAction
import app.home.listeners.CalendarModeTwoAction
import com.svkj.basemvvm.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand

class CalendarViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val monthData = MutableLiveData<Int>()

    @JvmField
    val holidayCommand = BindingCommand<Any?>(
        CalendarModeOneAction(this)
    )

    @JvmField
    val workdayCommand = BindingCommand<Any?>(
        CalendarModeTwoAction(this)
    )
}
