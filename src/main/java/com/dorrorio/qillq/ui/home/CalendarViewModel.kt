package com.dorrorio.qillq.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.home.listeners.CalendarModeOneAction
import app.home.listeners.CalendarModeTwoAction
import com.svkj.basemvvm.base.BaseViewModel
import o.g0.a.c.b.b

/**
 * monthData is observed by CalendarActivity through CalendarPickerObserver.
 */
class CalendarViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val monthData = MutableLiveData<Int>()

    /**
     * Both commands wrap actions that hold this view model.
     */
    @JvmField
    val holidayCommand = b<Any?>(
        CalendarModeOneAction(this)
    )

    @JvmField
    val workdayCommand = b<Any?>(
        CalendarModeTwoAction(this)
    )
}
