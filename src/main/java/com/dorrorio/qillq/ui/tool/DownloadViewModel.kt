package com.dorrorio.qillq.ui.tool

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.tool.download.DownloadSetState2Task
import app.tool.download.DownloadSetState3Task
import app.tool.download.DownloadSetState4Task
import com.svkj.basemvvm.base.BaseViewModel
import o.g0.a.c.b.b

class DownloadViewModel(application: Application) : BaseViewModel(application) {
    //Observe 回调
    val progress = MutableLiveData<Int>()

    //参数 回调
    val deleteAction = b<Any>(DownloadSetState2Task(this))
    val openAction = b<Any>(DownloadSetState3Task(this))
    val shareAction = b<Any>(DownloadSetState4Task(this))

}
