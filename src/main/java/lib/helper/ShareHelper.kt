/*
 * Downloads files over HTTP on a background thread per url and reports each as a DownloadBean in
 * the shared downloads list. download registers an active flag and adds the row; the worker writes
 * the file and posts progress to the main thread, where update edits the row only while it is
 * still listed. cancel clears the flag so the loop stops and deletes the partial file.
 */
package lib.helper

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.tools.SharedState
import com.dorrorio.qillq.bean.DownloadBean
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

/**
 * Downloads files over HTTP into the app's download folder. Each download is a row of
 * SharedState.downloads whose progress is updated on the main thread; cancel stops it by url.
 */
class ShareHelper private constructor(context: Context) {
    private val appContext = context.applicationContext
    private val main = Handler(Looper.getMainLooper())
    private val running = ConcurrentHashMap<String, AtomicBoolean>()

    fun download(url: String) {
        // A url already in progress is ignored rather than started twice.
        if (running.containsKey(url)) return
        val dir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(appContext.filesDir, "download")
        dir.mkdirs()
        // The file is named after the url's last path segment, or a timestamp when it has none.
        val name = Uri.parse(url).lastPathSegment ?: "download_${System.currentTimeMillis()}"
        val bean = DownloadBean(url, 0, File(dir, name).absolutePath, 0)
        val active = AtomicBoolean(true)
        running[url] = active
        // The list is copied so observers get a new value; removing first replaces an earlier row
        // equal to this bean instead of adding a second one.
        SharedState.downloads.value = ArrayList(SharedState.downloads.value ?: arrayListOf()).apply { remove(bean); add(bean) }
        thread { fetch(bean, active) }
    }

    fun cancel(url: String) {
        running.remove(url)?.set(false)
    }

    private fun fetch(bean: DownloadBean, active: AtomicBoolean) {
        val file = File(bean.path)
        try {
            val connection = URL(bean.url).openConnection() as HttpURLConnection
            val total = connection.contentLengthLong
            var done = 0L
            var shown = -1
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (active.get()) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        // 100 is kept for the finished file.
                        val percent = if (total > 0) (done * 99 / total).toInt() else 0
                        // Only changed percentages are posted, not one post per buffer read.
                        if (percent != shown) {
                            shown = percent
                            update(bean, percent, done)
                        }
                    }
                }
            }
            if (active.get()) update(bean, 100, done) else file.delete()
        } catch (e: Exception) {
            file.delete()
            main.post {
                SharedState.downloads.value?.let { SharedState.downloads.value = ArrayList(it).apply { remove(bean) } }
                Toast.makeText(appContext, "下载失败", Toast.LENGTH_SHORT).show()
            }
        } finally {
            // The two-argument remove drops only this download's own flag, leaving a newer
            // download of the same url, registered after a cancel, in place.
            running.remove(bean.url, active)
        }
    }

    private fun update(bean: DownloadBean, progress: Int, size: Long) = main.post {
        val list = SharedState.downloads.value ?: return@post
        // A cancelled or deleted row stays gone.
        if (!list.contains(bean)) return@post
        bean.progress = progress
        bean.size = size
        SharedState.downloads.value = ArrayList(list)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: ShareHelper? = null

        @JvmStatic
        fun getInstance(context: Context): ShareHelper =
            instance ?: synchronized(this) { instance ?: ShareHelper(context).also { instance = it } }
    }
}
