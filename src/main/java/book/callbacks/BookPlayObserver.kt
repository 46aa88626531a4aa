/*
 * Ignores the observed Boolean and reads isPlayBook from the JUZHEN_Account_DATA preferences
 * instead. It then sets the adapter's playingId and redraws the whole list.
 */
package book.callbacks

import android.content.Context
import androidx.lifecycle.Observer
import com.dorrorio.qillq.ui.book.BookFragment

class BookPlayObserver(private val fragment: BookFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Only mark the current book in the list while book playback is active
        val prefs = fragment.requireActivity().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
        val isPlayBook = prefs.getBoolean("isPlayBook", false)
        if (isPlayBook) {
            // If no book is selected, the safe call leaves playingId null, the same as when
            // playback is off.
            fragment.bookListAdapter.playingId = BookFragment.selectedBook?.id
            fragment.bookListAdapter.notifyDataSetChanged()
        } else {
            fragment.bookListAdapter.playingId = null
            fragment.bookListAdapter.notifyDataSetChanged()
        }
    }
}
