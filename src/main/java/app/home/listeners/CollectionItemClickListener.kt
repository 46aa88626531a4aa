/*
 * Handles a tap on a collection list row: for any row whose item type is not 1, it publishes the
 * star bean's cover as the current web page through shared state.
 */
package app.home.listeners

import android.view.View
import app.tools.SharedState
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.bean.FileAdapterBean
import com.dorrorio.qillq.bean.WebBean
import com.dorrorio.qillq.ui.home.CollectionFragment

/**
 * 收藏项点击监听器
 */
class CollectionItemClickListener(private val fragment: CollectionFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fileAdapterBean = adapter.data[position] as FileAdapterBean
        // Rows with item type 1 are ignored by this listener.
        if (fileAdapterBean.itemType != 1) {
            SharedState.currentWeb.postValue(WebBean("", fileAdapterBean.collectionStarBean.cover ?: "", 1))
            val viewModel = fragment.viewModel
            val value = viewModel.selectedPosition.value
            // The activity is finished unless the view model's selected position is exactly 0; a
            // null value also finishes it.
            if (value == null || value != 0) {
                fragment.requireActivity().finish()
            }
        }
    }
}
