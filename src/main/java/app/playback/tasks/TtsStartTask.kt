/*
 * Shows a toast announcing that text playback is starting, only when an activity is attached, then
 * calls startPlayback.
 */
package app.playback.tasks

import com.dorrorio.qillq.ui.play.PlayMusicFragment
import common.utils.CommonUtils

class TtsStartTask(private val fragment: PlayMusicFragment) : Runnable {

    override fun run() {
        fragment.baseActivity?.let { CommonUtils.showToast(it, "开始播放文本内容...") }
        fragment.startPlayback()
    }
}
