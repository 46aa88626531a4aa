package app.playback.tasks

import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrorio.qillq.ui.play.PlayMusicFragment

/**
 * Squares the cover image, posted through ivCover.post by PlayMusicBookObserver.
 */
class PlayMusicCoverSizeRunnable(private val fragment: PlayMusicFragment) : Runnable {

    override fun run() {
        // Make the cover square: width follows height
        val layoutParams = fragment.binding.ivCover
            .layoutParams as ConstraintLayout.LayoutParams
        val coverHeight = layoutParams.height
        layoutParams.width = coverHeight
        // Reassigning the params is what makes the view request a new layout, because changing the
        // field alone does not.
        fragment.binding.ivCover.layoutParams = layoutParams
    }
}
