package com.dorrorio.qillq.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.home.listeners.CollectionViewModelTask
import o.g0.a.c.b.b

class CollectionViewModel(application: Application) : BaseViewModel(application) {
    val countLiveData = MutableLiveData<Int>()
    val refreshCommand = b<Any?>(CollectionViewModelTask(this))

    @JvmField
    var selectedPosition = MutableLiveData(0)
}
