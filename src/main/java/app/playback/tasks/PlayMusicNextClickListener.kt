/*
 * Moves music playback on by broadcasting MUSIC_CONTROL_PLAY_GO_NEXT when a stored playlist
 * exists. With an empty playlist it opens the music list instead. While a book is loaded it only
 * shows a not-supported toast.
 */
package app.playback.tasks

import android.content.Intent
import android.view.View
import com.dorrorio.qillq.helper.MenuStateHelper
import com.dorrorio.qillq.ui.music.MusicFragment
import com.dorrorio.qillq.ui.play.PlayMusicFragment
import common.utils.CommonUtils

class PlayMusicNextClickListener(private val fragment: PlayMusicFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.currentBook != null) {
            val hostActivity = fragment.baseActivity
            if (hostActivity != null) {
                CommonUtils.showToast(hostActivity, "文本播放不支持此功能")
            }
        } else {
            val playlist = MenuStateHelper.getPlaylist(fragment.requireContext())
            if (playlist.isEmpty()) {
                fragment.openMusicList()
            } else {
                // The stored playing flag is set before the broadcast, without waiting for any
                // receiver to act on it.
                MenuStateHelper.setPlaying(fragment.requireContext(), true)
                Intent().also {
                    it.action = "MUSIC_CONTROL_PLAY_GO_NEXT"
                    fragment.requireContext().sendBroadcast(it)
                }
            }
        }
        // This is set on every click, in all three branches including the book case.
        MusicFragment.playEndedSignal.value = true
    }
}
