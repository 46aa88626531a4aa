package book.callbacks

import android.view.View
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.ui.book.BookFragment
import com.dorrorio.qillq.ui.book.MyHwTxtPlayActivity

class BookItemClickListener(private val fragment: BookFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Opens the tapped row's book with its path and entry; position must index adapter data.
        MyHwTxtPlayActivity.start(
            fragment.requireActivity(),
            fragment.bookListAdapter.data.get(position).path,
            fragment.bookListAdapter.data.get(position)
        )
    }
}
