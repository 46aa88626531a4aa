package app.home.listeners

import android.view.View
import app.ui.menu.ConfirmDialog
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.ui.home.CollectionFragment

/**
 * 收藏夹列表项的长按监听器
 * 用于处理长按列表项时的删除确认操作
 * 当用户长按列表项时，显示确认对话框，用户确认后删除该项目
 */
class CollectionItemLongClickListener(
    private val fragment: CollectionFragment
) : BaseQuickAdapter.OnItemLongClickListener {
    
    /**
     * 当列表项被长按时调用
     * @param adapter 适配器实例
     * @param view 被长按的视图
     * @param position 被长按项目的位置
     * @return true表示已消费该事件
     */
    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ): Boolean {
        // Nothing is deleted until the dialog is confirmed. Deletion is handled by
        // DeleteConfirmCallback with this position. Returning true marks the long press as
        // consumed.
        ConfirmDialog(fragment.context).show("确认删除吗？", DeleteConfirmCallback(fragment, position))
        return true
    }
}
