/*
 * When the music list arrives, it keeps at most the first 10 entries, hands them to
 * MusicSelectionHelper as the playlist starting at the first, and posts binding of that first
 * track. An empty list shows a no-data toast instead.
 */
package app.playback.tasks

import androidx.lifecycle.Observer
import app.utils.MusicSelectionHelper
import com.dorrorio.qillq.bean.MusicBean
import com.dorrorio.qillq.ui.play.PlayMusicFragment
import common.utils.CommonUtils

class PlayMusicListObserver(private val fragment: PlayMusicFragment) : Observer<List<MusicBean>> {

    override fun onChanged(list: List<MusicBean>?) {
        // A null emission throws here because of the !! assertion.
        if (list!!.isNotEmpty()) {
            val limitedList = list.take(10)
            MusicSelectionHelper.setPlaylist(fragment.requireContext(), limitedList[0], limitedList)

            // Posting through the cover view queues the binding on the UI thread's message queue.
            fragment.binding.ivCover.post(
                PlayMusicHotListRunnable(fragment, limitedList))
        } else {
            val hostActivity = fragment.baseActivity
            if (hostActivity != null) {
                CommonUtils.showToast(hostActivity, "没有数据")
            }
        }
    }
}
