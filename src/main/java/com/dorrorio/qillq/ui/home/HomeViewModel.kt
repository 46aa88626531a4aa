package com.dorrorio.qillq.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.home.listeners.HomeViewModelTask
import o.g0.a.c.b.b

class HomeViewModel(application: Application) : BaseViewModel(application) {
    val countLiveData = MutableLiveData<Int>()
    val refreshCommand = b<Any?>(HomeViewModelTask(this))
}
