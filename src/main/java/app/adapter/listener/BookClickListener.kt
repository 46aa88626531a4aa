package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.adapter.BookListAdapter
import com.dorrorio.qillq.bean.BookBean
import com.dorrorio.qillq.ui.MainActivity
import com.dorrorio.qillq.ui.book.BookFragment

class BookClickListener(private val book: BookBean, private val adapter: BookListAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        BookFragment.selectedBook = book
        (adapter.activity as MainActivity).getViewModel().currentTab.value = 2
        (adapter.activity as MainActivity).getViewModel().currentBook.setValue(book)
        // Records the tapped book's id in the adapter, then redraws every row rather than only
        // this one.
        adapter.playingId = book.id
        adapter.notifyDataSetChanged()
    }
}
