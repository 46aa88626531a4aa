/*
 * Connects the music layout to three sources once initListener runs: MainViewModel.musicList feeds
 * MusicListLoadObserver, taps on the search text go to MusicSearchClickListener, and
 * playEndedSignal reaches MusicListRefreshObserver. PlayMusicFragment sets that shared signal to
 * true after a track list update or when speech finishes, so this screen refreshes without holding
 * the player.
 */
package com.dorrorio.qillq.ui.music

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.ui.music.MusicListLoadObserver
import app.ui.music.MusicListRefreshObserver
import app.ui.music.MusicSearchClickListener
import com.dorrorio.qillq.R
import com.dorrorio.qillq.adapter.MusicListAdapter
import com.dorrorio.qillq.databinding.FragmentMusicBinding
import com.dorrorio.qillq.ui.MainActivity
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

class MusicFragment : MvvmFragment<FragmentMusicBinding, BaseViewModel>() {

    companion object {
        /**
         * Kept in the companion so the player can post to it without a reference to this fragment.
         */
        @JvmField
        var playEndedSignal = MutableLiveData<Boolean>()
        @JvmField
        val instance: MusicFragment? = null
    }

    var musicAdapter: MusicListAdapter? = null
    override fun initData() {

    }

    override fun createViewModel(): BaseViewModel = provideViewModel(MusicViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_music

    override fun getBindingVariableId(): Int = 10

    /**
     * Casting requireActivity() to MainActivity assumes that host; both observers are tied to this
     * fragment's lifecycle.
     */
    override fun initListener() {
        (requireActivity() as MainActivity).mainViewModel.musicList.observe(
            this,
            MusicListLoadObserver(this)
        )
        binding.textView.setOnClickListener(MusicSearchClickListener(this))
        playEndedSignal.observe(this, MusicListRefreshObserver(this))

    }
    override fun initView(view: View) {
    }


    override fun onResume() {
        super.onResume()
    }
}
