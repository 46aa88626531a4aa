/*
 * Posted by PlayMusicListObserver to bind the first track of the trimmed list.
 */
package app.playback.tasks

import com.dorrorio.qillq.bean.MusicBean
import com.dorrorio.qillq.ui.play.PlayMusicFragment

class PlayMusicHotListRunnable(
    private val fragment: PlayMusicFragment,
    private val hotList: List<MusicBean>
) : Runnable {

    override fun run() {
        // This needs a non-empty list, and the observer posts it only then.
        fragment.bindMusic(hotList[0])
    }
}
