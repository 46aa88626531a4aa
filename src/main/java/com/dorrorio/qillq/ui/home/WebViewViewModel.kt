package com.dorrorio.qillq.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.home.listeners.WebViewStateThreeCallback
import app.tools.SharedState
import com.svkj.basemvvm.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand

/**
 * stateLiveData: 2 shows the page title, 3 the address box (WebViewStateObserver).
 * navLiveData: 1 back, 2 forward (WebViewNavObserver).
 */
class WebViewViewModel(application: Application) : BaseViewModel(application) {
    val stateLiveData = MutableLiveData<Int>()
    val navLiveData = MutableLiveData<Int>()

    val titleCommand = BindingCommand<Any?>(WebViewStateThreeCallback(this))
    val backCommand = BindingCommand<Any?>(BindingAction { navLiveData.value = 1 })
    val forwardCommand = BindingCommand<Any?>(BindingAction { navLiveData.value = 2 })

    // Same signal as the menu's no-image toggle: WebViewReloadObserver reloads the page.
    val reloadCommand = BindingCommand<Any?>(BindingAction { SharedState.loading.value = true })
}
