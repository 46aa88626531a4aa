/*
 * Plain-text book reader. The file is decoded on a worker thread, split into fixed-length
 * character pages once the text view is measured, and shown one page at a time. Page turns set the
 * book's progress percentage, which positions the reader when the book is reopened. That
 * percentage is written to the database with a timestamp on load and on pause. pageSize stays 0
 * until paging is done.
 */
package com.dorrorio.qillq.ui.book

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.dorrorio.qillq.R
import com.dorrorio.qillq.bean.BookBean
import com.dorrorio.qillq.room.MyRoomDatabase
import common.utils.CommonUtils
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import kotlin.math.roundToInt

/**
 * TXT reader: shows the file page by page and keeps the book with its read percentage in book_list.
 */
class MyHwTxtPlayActivity : Activity() {

    companion object {
        @JvmStatic
        fun start(context: Context, path: String, book: BookBean?) {
            val intent = Intent(context, MyHwTxtPlayActivity::class.java)
                .putExtra("path", path)
                .putExtra("book", book)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Reads a TXT file: a BOM decides UTF-8/UTF-16, otherwise valid UTF-8, otherwise GBK. */
        @JvmStatic
        fun readText(file: File): String {
            val b = file.readBytes()
            // True when the file begins with the given bytes; a file shorter than the mark never
            // matches.
            fun starts(vararg head: Int) = b.size >= head.size && head.indices.all { b[it] == head[it].toByte() }
            return when {
                starts(0xEF, 0xBB, 0xBF) -> String(b, 3, b.size - 3, Charsets.UTF_8)
                starts(0xFF, 0xFE) -> String(b, 2, b.size - 2, Charsets.UTF_16LE)
                starts(0xFE, 0xFF) -> String(b, 2, b.size - 2, Charsets.UTF_16BE)
                else -> try {
                    // A fresh decoder reports malformed input instead of replacing it, so any
                    // invalid UTF-8 sequence throws and the whole file is decoded as GBK.
                    Charsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(b)).toString()
                } catch (e: CharacterCodingException) {
                    String(b, Charset.forName("GBK"))
                }
            }
        }
    }

    private lateinit var book: BookBean
    private lateinit var contentView: TextView
    private lateinit var pageView: TextView
    private var text = ""
    private var pageSize = 0
    private var pageCount = 1
    private var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_txt_reader)
        val path = intent.getStringExtra("path")
        if (path.isNullOrEmpty()) {
            finish()
            return
        }
        // Without a book extra a new record is built. The name drops only a lowercase .txt suffix,
        // e.g. note.txt gives note but NOTE.TXT stays as it is.
        book = intent.getSerializableExtra("book") as BookBean? ?: BookBean().also {
            it.path = path
            it.bookName = File(path).name.removeSuffix(".txt")
        }
        contentView = findViewById(R.id.tv_reader_content)
        pageView = findViewById(R.id.tv_reader_page)
        findViewById<TextView>(R.id.tv_reader_title).text = book.bookName
        findViewById<View>(R.id.tv_reader_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_reader_prev).setOnClickListener { turn(-1) }
        findViewById<View>(R.id.tv_reader_next).setOnClickListener { turn(1) }
        // A tap on the left third turns back, elsewhere forward.
        contentView.setOnTouchListener { v, e ->
            if (e.action == MotionEvent.ACTION_UP) turn(if (e.x < v.width / 3f) -1 else 1)
            true
        }
        // The whole file is read into memory off the main thread. On failure the reader shows the
        // message and closes.
        Thread {
            try {
                val content = readText(File(path))
                runOnUiThread { onTextLoaded(content) }
            } catch (e: Exception) {
                runOnUiThread {
                    CommonUtils.showToast(this, "读取文件失败: ${e.message}")
                    finish()
                }
            }
        }.start()
    }

    private fun onTextLoaded(content: String) {
        if (isFinishing) return
        text = content
        // Page size follows the text area once it is measured.
        contentView.post {
            val lineHeight = contentView.lineHeight.coerceAtLeast(1)
            // Example: 1000 px wide with 40 px padding and 48 px text gives 20 characters per
            // line, and 1600 px over a 64 px line height gives 25 lines. That makes 20*25*0.8 =
            // 400 characters per page, with a floor of 50, or 500 if the view has no size.
            val perLine = ((contentView.width - contentView.totalPaddingLeft - contentView.totalPaddingRight) / contentView.textSize).toInt()
            val lines = (contentView.height - contentView.compoundPaddingTop - contentView.compoundPaddingBottom) / lineHeight
            // Line breaks leave lines part empty, hence the margin.
            pageSize = if (perLine > 0 && lines > 0) (perLine * lines * 0.8f).toInt().coerceAtLeast(50) else 500
            // Ceiling division: 1000 characters at 400 per page make 3 pages, and empty text still
            // has one page.
            pageCount = ((text.length + pageSize - 1) / pageSize).coerceAtLeast(1)
            // Inverts the stored progress: 100 on 3 pages gives round(3)-1 = 2, the last page,
            // while 0 gives -1, clamped to the first.
            page = ((book.progress / 100f * pageCount).roundToInt() - 1).coerceIn(0, pageCount - 1)
            showPage()
            save()
        }
    }

    private fun turn(step: Int) {
        // Taps before paging has finished are ignored.
        if (pageSize == 0) return
        val target = page + step
        if (target < 0) {
            CommonUtils.showToast(this, "已经是第一页")
        } else if (target >= pageCount) {
            CommonUtils.showToast(this, "已经是最后一页")
        } else {
            page = target
            showPage()
        }
    }

    private fun showPage() {
        val start = page * pageSize
        contentView.text = text.substring(start.coerceAtMost(text.length), (start + pageSize).coerceAtMost(text.length))
        // One decimal, e.g. page 1 of 3 is 33.3.
        book.progress = ((page + 1) * 1000f / pageCount).roundToInt() / 10f
        pageView.text = "${page + 1}/$pageCount  ${book.progress}%"
    }

    override fun onPause() {
        super.onPause()
        if (pageSize > 0) save()
    }

    // Inserts the book on first open, later updates its progress and time.
    private fun save() {
        val b = book
        b.time = System.currentTimeMillis()
        Thread {
            val dao = MyRoomDatabase.getInstance().bookDao()
            // The lock makes a second save wait for the first insert, so it sees the new id and
            // updates the row instead of inserting another.
            synchronized(b) {
                if (b.id == 0) b.id = dao.insert(b).toInt() else dao.update(b)
            }
        }.start()
    }
}
