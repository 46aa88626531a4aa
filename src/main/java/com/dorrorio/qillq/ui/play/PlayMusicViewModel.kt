/*
 * Supplied by PlayMusicFragment.createViewModel; it declares no members.
 */
package com.dorrorio.qillq.ui.play

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class PlayMusicViewModel(application: Application) : BaseViewModel(application)
