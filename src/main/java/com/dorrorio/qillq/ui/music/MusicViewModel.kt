/*
 * Supplied by MusicFragment.createViewModel; it keeps no fields beyond BaseViewModel.
 */
package com.dorrorio.qillq.ui.music

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

class MusicViewModel(application: Application) : BaseViewModel(application) {

    init {
        MutableLiveData<Any>()
    }

}
