package app.main.core.ui.book

import android.content.Intent
import android.view.View
import com.dorrorio.qillq.ui.book.BookFragment

/**
 * Picks a TXT file; started from the activity, so the result reaches MainActivity.onActivityResult.
 */
class BookOpenClickListener(private val fragment: BookFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("text/plain")
        fragment.requireActivity().startActivityForResult(intent, 1001)
    }
}
