/*
 * Handles a playback failure by stopping speech, resetting the disc rotation and, if an activity
 * is attached, showing an error toast.
 */
package app.playback.tasks

import com.dorrorio.qillq.ui.play.PlayMusicFragment
import common.utils.CommonUtils

class PlayFailTask(private val fragment: PlayMusicFragment) : Runnable {

    override fun run() {
        fragment.stopSpeaking()
        fragment.resetDiscRotation()
        fragment.baseActivity?.let { CommonUtils.showToast(it, "播放出错") }
    }
}
