/*
 * Toggles playback. For a loaded book it pauses or starts the fragment's speech based on
 * fragment.isPlaying. For music it pauses or resumes through MusicSelectionHelper based on the
 * stored playing flag.
 */
package app.playback.tasks

import android.view.View
import com.dorrorio.qillq.helper.MenuStateHelper
import app.utils.MusicSelectionHelper
import com.dorrorio.qillq.ui.music.MusicFragment
import com.dorrorio.qillq.ui.play.PlayMusicFragment

class PlayMusicPlayPauseClickListener(private val fragment: PlayMusicFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.currentBook != null) {
            if (fragment.isPlaying) {
                fragment.pauseIfSpeaking()
            } else {
                fragment.startPlayback()
            }
        } else {
            if (MenuStateHelper.isPlaying(fragment.requireContext())) {
                MusicSelectionHelper.pause(fragment.requireContext())
            } else {
                MusicSelectionHelper.resume(fragment.requireContext())
            }
            // The flag is read again after pause or resume, so the button shows whatever state
            // those calls left stored.
            v?.isSelected = MenuStateHelper.isPlaying(fragment.requireContext())
        }
        // This is set on every click, for both books and music.
        MusicFragment.playEndedSignal.value = true
    }
}
