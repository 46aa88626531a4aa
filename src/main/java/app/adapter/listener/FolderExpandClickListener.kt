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

        // Rotation holds the folder state: 0 means expanded, -90 means collapsed. The folder keeps
        // the state too, so a rebind shows it the same way.
        if (imageView.rotation == 0f) {
            // 展开 -> 收起
            holder.setVisible(R.id.tv_empty, false)
            holder.setVisible(R.id.rcy_data, false)
            imageView.rotation = -90f
        } else {
            // 收起 -> 展开
            holder.setVisible(R.id.tv_empty, item.folderFileList.isEmpty())
            holder.setVisible(R.id.rcy_data, !item.folderFileList.isEmpty())
            imageView.rotation = 0f
        }
        item.folderBean.isSynced = imageView.rotation == 0f
    }
}
