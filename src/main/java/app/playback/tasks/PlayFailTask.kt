package app.playback.tasks

import com.dorrorio.qillq.ui.play.PlayMusicFragment
import common.ext.showToast

/**
 * Stops speech and resets the player UI before reporting the failure.
 */
class PlayFailTask(private val fragment: PlayMusicFragment) : Runnable {

    override fun run() {
        fragment.stopSpeaking()
        fragment.resetPlayerUi()
        // No toast once the fragment has lost its activity.
        fragment.baseActivity?.showToast("播放出错")
    }
}
