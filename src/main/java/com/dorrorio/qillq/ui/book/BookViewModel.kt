/*
 * A view model with no members of its own, created by BookFragment through provideViewModel.
 */
package com.dorrorio.qillq.ui.book

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class BookViewModel(application: Application) : BaseViewModel(application)
