/*
 * Only the release of a drag is handled, and it shows a toast saying text playback cannot jump.
 * This listener never changes the saved position.
 */
package app.playback.tasks

import android.widget.SeekBar
import com.dorrorio.qillq.ui.play.PlayMusicFragment
import common.utils.CommonUtils

class SeekBarListener(private val fragment: PlayMusicFragment) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.baseActivity?.let { CommonUtils.showToast(it, "文本播放不支持跳转") }
    }
}
