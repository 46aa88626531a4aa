/*
 * An empty view model that gives NeedActivity its own view model type to create.
 */
package com.dorrorio.qillq.ui.utilities

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class NeedViewModel(application: Application) : BaseViewModel(application)
