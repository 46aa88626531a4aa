/*
 * Switches the player screen to reading a text book. When a book arrives, it pauses any music,
 * resets playback, fills the title and cover, disables seeking, and starts a background thread
 * that loads the file and then starts speech. Setting currentBook is what makes the click
 * listeners treat playback as text.
 */
package app.playback.tasks

import androidx.lifecycle.Observer
import com.dorrorio.qillq.helper.MenuStateHelper
import app.utils.MusicSelectionHelper
import com.dorrorio.qillq.R
import com.dorrorio.qillq.bean.BookBean
import com.dorrorio.qillq.ui.music.MusicFragment
import com.dorrorio.qillq.ui.play.PlayMusicFragment

class PlayMusicBookObserver(private val fragment: PlayMusicFragment) : Observer<BookBean> {

    override fun onChanged(bookBean: BookBean?) {
        // resetState runs even for a null emission, and everything after it is skipped for null.
        MenuStateHelper.resetState(fragment.requireContext())
        if (bookBean != null) {
            if (MenuStateHelper.isPlaying(fragment.requireContext())) {
                MusicSelectionHelper.pause(fragment.requireContext())
                MenuStateHelper.setPlaying(fragment.requireContext(), false)
            }

            fragment.resetPlayback()
            // From here on the play, next and loop listeners see a book and take their text-only
            // branch.
            fragment.currentBook = bookBean

            fragment.binding.tvTitle.text = bookBean.bookName
            fragment.binding.tvSinger.text = "文本朗读"

            fragment.binding
                .ivCover.post(PlayMusicCoverSizeRunnable(fragment))
            fragment.binding.seekBar.apply {
                isEnabled = false
                setOnSeekBarChangeListener(SeekBarListener(fragment))
            }
            fragment.binding.ivCover
                .setImageResource(R.mipmap.ic_book)
            if (MenuStateHelper.isPlaying(fragment.requireContext())) {
                MusicSelectionHelper.pause(fragment.requireContext())
            }

            // The file is read off the UI thread, and PlayMusicBookLoadRunnable posts the result
            // back to it.
            Thread(
                PlayMusicBookLoadRunnable(bookBean, fragment)
            ).start()

            // This shared signal is also set true by the play, next and play/pause listeners.
            MusicFragment.playEndedSignal.value = true
        }
    }
}
