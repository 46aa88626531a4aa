/*
 * Runnable that hands the given books to the fragment's book list adapter, refreshing the list.
 */
package book.callbacks

import com.dorrorio.qillq.bean.BookBean
import com.dorrorio.qillq.ui.book.BookFragment

class BookListUpdateTask(private val fragment: BookFragment, private val books: List<BookBean>) : Runnable {
    override fun run() {
        fragment.bookListAdapter.setNewData(books)
    }
}
