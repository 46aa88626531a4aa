/*
 * Holds state for the collection screen: an integer state stream, a selected position starting at
 * 0, and a new-folder command run by CollectionViewModelTask.
 */
package com.dorrorio.qillq.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.home.listeners.CollectionViewModelTask
import me.goldze.mvvmhabit.binding.command.BindingCommand

class CollectionViewModel(application: Application) : BaseViewModel(application) {
    val stateLiveData = MutableLiveData<Int>()
    val newFolderCommand = BindingCommand<Any?>(CollectionViewModelTask(this))

    @JvmField
    var selectedPosition = MutableLiveData(0)
}
