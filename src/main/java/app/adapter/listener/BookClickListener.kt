/*
 * Handles a tap on a book row by storing the book in a static field on BookFragment, setting the
 * isPlayBook preference, switching the MainActivity view model to page state 2 and publishing the
 * book there, and then marking the book as playing in the adapter.
 */
package app.adapter.listener

import android.content.Context
import android.view.View
import com.dorrorio.qillq.adapter.BookListAdapter
import com.dorrorio.qillq.bean.BookBean
import com.dorrorio.qillq.ui.MainActivity
import com.dorrorio.qillq.ui.book.BookFragment

class BookClickListener(private val book: BookBean, private val adapter: BookListAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        BookFragment.selectedBook = book
        // BookPlayObserver keeps this row marked "播放中" while the flag is set.
        adapter.context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit().putBoolean("isPlayBook", true).apply()
        (adapter.context as MainActivity).getViewModel().pageState.value = 2
        (adapter.context as MainActivity).getViewModel().selectedBook.setValue(book)
        adapter.playingId = book.id
        adapter.notifyDataSetChanged()
    }
}
