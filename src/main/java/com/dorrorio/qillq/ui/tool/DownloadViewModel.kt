/*
 * Backs the download list screen. clickEvent carries Int codes to the activity's observer, and
 * each bound command wraps a task object that is built with this view model.
 */
package com.dorrorio.qillq.ui.tool

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.tool.download.DownloadSetState2Task
import app.tool.download.DownloadSetState3Task
import app.tool.download.DownloadSetState4Task
import com.svkj.basemvvm.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand

class DownloadViewModel(application: Application) : BaseViewModel(application) {
    //Observe 回调
    val clickEvent = MutableLiveData<Int>()

    //参数 回调
    val selectAllCommand = BindingCommand<Any>(DownloadSetState2Task(this))
    val deleteCommand = BindingCommand<Any>(DownloadSetState3Task(this))
    val cancelCommand = BindingCommand<Any>(DownloadSetState4Task(this))

}
