package app.adapter.listener

import android.view.View
import android.widget.ImageView
import com.hhjz.adlib.R
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder
import com.dorrorio.qillq.bean.FileAdapterBean

class FolderExpandClickListener(private val imageView: ImageView,
                                private val holder: BaseViewHolder,
                                private val item: FileAdapterBean) : View.OnClickListener {

    override fun onClick(v: View?) {

        // Rotation holds the folder state: 0 means expanded, -90 means collapsed.
        if (imageView.rotation == 0f) {
            // 展开 -> 收起
            holder.e(R.id.tv_empty, false)
            holder.e(R.id.rcy_item, false)
            imageView.rotation = -90f
        } else {
            // 收起 -> 展开
            holder.e(R.id.tv_empty, item.folderFileList.isEmpty())
            holder.e(R.id.rcy_item, !item.folderFileList.isEmpty())
            imageView.rotation = 0f
        }
    }
}
