/*
 * Handles an item click by casting the row to a StarCollectionEntity and posting a WebBean built
 * from its cover to the shared currentWeb LiveData, and finishes the row adapter's activity when
 * the file adapter shows checkboxes.
 */
package app.adapter.listener

import android.view.View
import com.dorrorio.qillq.adapter.FileChooseAdapter
import com.dorrorio.qillq.adapter.RcyItemAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.bean.WebBean
import app.entity.StarCollectionEntity
import app.tools.SharedState

class CollectionStarClickListener(val fileAdapter: FileChooseAdapter, val rcyAdapter: RcyItemAdapter) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // This throws ClassCastException if the data at this position is of another type.
        var bean = baseQuickAdapter.data[position] as StarCollectionEntity
        // A null cover becomes an empty string.
        SharedState.currentWeb.postValue(WebBean("",bean.cover?:"",1));
        if (fileAdapter.showCheckbox){
            rcyAdapter.context.finish()
        }

    }
}
