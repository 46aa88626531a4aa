/*
 * Cycles the music play mode: it advances playModeIndex, updates the mode icon and broadcasts the
 * new mode id on MUSIC_CONTROL_PLAY_LOOP_TYPE. While a book is loaded it only shows a
 * not-supported toast.
 */
package app.playback.tasks

import android.content.Intent
import android.view.View
import com.dorrorio.qillq.ui.play.PlayMusicFragment
import common.utils.CommonUtils

class PlayMusicLoopClickListener(private val fragment: PlayMusicFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.currentBook != null) {
            val hostActivity = fragment.baseActivity
            if (hostActivity != null) {
                CommonUtils.showToast(hostActivity, "文本播放不支持此功能")
            }
        } else {
            fragment.playModeIndex++
            if (fragment.playModeIndex == fragment.playModeIds.size) {
                fragment.playModeIndex = 0
            }

            // playModeIcons is indexed in step with playModeIds, so it needs at least as many
            // entries.
            fragment.binding.ivPlayMode.setImageResource(fragment.playModeIcons[fragment.playModeIndex])

            fragment.requireContext().sendBroadcast(Intent().apply {
                action = "MUSIC_CONTROL_PLAY_LOOP_TYPE"
                putExtra("MUSIC_PARAMS_LOOP_TYPE", fragment.playModeIds[fragment.playModeIndex])
            })
        }
    }
}
