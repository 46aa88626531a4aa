/*
 * Holds a page index LiveData for the file management screen, starting at 0.
 */
package com.dorrorio.qillq.ui.tool

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

class FileManageViewModel(application: Application) : BaseViewModel(application) {


    val pageIndex = MutableLiveData(0)

}
