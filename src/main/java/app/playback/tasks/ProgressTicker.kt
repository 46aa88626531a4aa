package app.playback.tasks

import com.dorrorio.qillq.ui.play.PlayMusicFragment
import kotlin.math.min

/**
 * Moves the playback progress forward from the position it started at, by the time elapsed
 * since this ticker was created, while speech is running.
 */
class ProgressTicker(private val fragment: PlayMusicFragment) : Runnable {

    private val startTime: Long = System.currentTimeMillis()
    private val startPosition = fragment.savedPosition

    override fun run() {
        // Stops rescheduling once speech ends or progress reaches the end.
        if (fragment.isSpeaking && fragment.savedPosition < fragment.totalLength) {
            // expected duration in ms, at six units of length per second
            val period = fragment.totalLength * 1000L / 6
            val elapsed = (System.currentTimeMillis() - startTime)
            val totalLength = fragment.totalLength
            // Example: totalLength 60 gives period 10000 ms; after 5000 ms the position is 30.
            val calculatedPosition = (totalLength * elapsed / period).toInt()
            fragment.savedPosition = min(startPosition + calculatedPosition, totalLength)
            fragment.updateProgressBar()
            if (fragment.savedPosition < fragment.totalLength) {
                fragment.rotationHandler?.postDelayed(this, 100L)
            }
        }
    }
}
