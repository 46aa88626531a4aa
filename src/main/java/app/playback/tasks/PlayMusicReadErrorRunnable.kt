/*
 * Shows the file-read failure with the exception text, run on the UI thread.
 */
package app.playback.tasks

import com.dorrorio.qillq.ui.play.PlayMusicFragment

class PlayMusicReadErrorRunnable(
    private val fragment: PlayMusicFragment,
    private val e: Exception
) : Runnable {

    override fun run() {
        fragment.showMessage("读取文件失败: ${e.message}")
    }
}
