/*
 * Fills the music screen's list: it copies the received tracks, shuffles them, keeps up to 20 and
 * installs a new MusicListAdapter. The adapter is kept in fragment.musicAdapter for later
 * refreshes. An empty list shows a no-data toast instead.
 */
package app.ui.music

import androidx.lifecycle.Observer
import com.dorrorio.qillq.adapter.MusicListAdapter
import com.dorrorio.qillq.bean.MusicBean
import com.dorrorio.qillq.ui.music.MusicFragment
import common.utils.CommonUtils

class MusicListLoadObserver(private val fragment: MusicFragment) : Observer<List<MusicBean>> {

    override fun onChanged(musicList: List<MusicBean>?) {
        // A null emission throws here because of the !! assertion.
        if (musicList!!.isNotEmpty()) {
            // The shuffle runs on a copy, so each emission gets its own random order.
            val shuffledList = musicList.toMutableList().apply {
                shuffle()
            }
            fragment.musicAdapter = MusicListAdapter(fragment.requireContext(), shuffledList.take(20))
            fragment.binding.recyclerView.adapter = fragment.musicAdapter
        } else {
            val hostActivity = fragment.baseActivity
            if (hostActivity != null) {
                CommonUtils.showToast(hostActivity, "没有数据")
            }
        }
    }
}
