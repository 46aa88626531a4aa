/*
 * Starts the disc rotation, moves the saved progress to the start of the given chunk, then redraws
 * the bar.
 */
package app.playback.tasks

import com.dorrorio.qillq.ui.play.PlayMusicFragment

class SeekToTask(
    private val fragment: PlayMusicFragment,
    private val position: Int
) : Runnable {

    override fun run() {
        fragment.startDiscRotation()
        // each chunk stands for 3000 units of progress
        fragment.savedPosition = position * 3000
        fragment.updateProgressBar()
    }
}
