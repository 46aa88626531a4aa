package app.playback.tasks

import com.dorrorio.qillq.bean.BookBean
import com.dorrorio.qillq.ui.book.MyHwTxtPlayActivity
import com.dorrorio.qillq.ui.play.PlayMusicFragment
import java.io.File

class PlayMusicBookLoadRunnable(
    private val bookBean: BookBean,
    private val fragment: PlayMusicFragment
) : Runnable {

    override fun run() {
        try {
            // Runs on a background thread; the whole file is read into memory before speech starts
            // on the UI thread. A fragment that has left its activity by then gets neither call.
            val file = File(bookBean.path)
            fragment.textContent = MyHwTxtPlayActivity.readText(file)
            fragment.activity?.runOnUiThread(TtsStartTask(fragment))
        } catch (e: Exception) {
            // Any failure, including a missing file, is reported on the UI thread.
            fragment.activity?.runOnUiThread(PlayMusicReadErrorRunnable(fragment, e))
        }
    }
}
