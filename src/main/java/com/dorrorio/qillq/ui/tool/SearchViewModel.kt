/*
 * The search screen's view model; it adds no state of its own.
 */
package com.dorrorio.qillq.ui.tool

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class SearchViewModel(application: Application) : BaseViewModel(application) {


}
