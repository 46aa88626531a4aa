package app.playback.tasks

import com.dorrorio.qillq.ui.play.PlayMusicFragment

/**
 * Refreshes the progress bar every 100 ms while text-to-speech is speaking.
 */
class SpeechPoller(private val fragment: PlayMusicFragment) : Runnable {

    override fun run() {
        if (fragment.isSpeaking && fragment.tts?.isSpeaking == true) {
            fragment.updateProgressBar()
        }
        // Reposts unconditionally, so polling continues until its handler callbacks are removed.
        fragment.progressHandler?.postDelayed(this, 100L)
    }
}
