/*
 * Holds the state behind the mine layout: selectedTab is a LiveData starting at 0 that
 * MineFragment observes. Five BindingCommands each wrap a callback object given this view model,
 * so each callback can reach the view model when its command fires.
 */
package com.dorrorio.qillq.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.mine.listeners.MineStateCallbackFive
import app.mine.listeners.MineStateCallbackFour
import app.mine.listeners.MineStateCallbackOne
import app.mine.listeners.MineStateCallbackThree
import app.mine.listeners.MineStateCallbackTwo
import com.svkj.basemvvm.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand

class MineViewModel(application: Application) : BaseViewModel(application) {

    val selectedTab = MutableLiveData(0)
    val suggestionCommand = BindingCommand<Any>(MineStateCallbackOne(this))
    val agreementCommand = BindingCommand<Any>(MineStateCallbackTwo(this))
    val privacyCommand = BindingCommand<Any>(MineStateCallbackThree(this))
    val secretSettingCommand = BindingCommand<Any>(MineStateCallbackFour(this))
    val checkUpdateCommand = BindingCommand<Any>(MineStateCallbackFive(this))

}
