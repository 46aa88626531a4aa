package book.callbacks

import com.kwad.sdk.utils.bw
import com.dorrorio.qillq.room.MyRoomDatabase
import com.dorrorio.qillq.ui.book.BookFragment

class BookListCoroutine(private val fragment: BookFragment) {
    // Reads all stored books and hands them to the UI thread
    fun loadBooks() {
        // The query runs on the caller's thread; only the list update is posted.
        val books = MyRoomDatabase.getInstance().bookDao().queryAll()
        bw.runOnUiThread(BookListUpdateTask(fragment, books))
    }
}
