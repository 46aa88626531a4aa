/*
 * Builds the more-operations dialog. The view binding is inflated at construction, and onCreate
 * sets it as the content, makes the window full width and centered, and fills a four-column grid
 * with MenuLists.browserMenu. The close button and the grid taps are wired to listeners that read
 * this dialog's activity and binding fields back.
 */
package app.ui.menu

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrorio.qillq.adapter.BottomMenuAdapter
import com.dorrorio.qillq.databinding.DialogMoreOprBinding
import app.tools.MenuLists

class MoreOperationDialog(mActivity: Activity) : Dialog(mActivity) {
    /**
     * Both listeners read this field to reach the host activity.
     */
    val activity = mActivity
    val binding: DialogMoreOprBinding =
        DialogMoreOprBinding.inflate(LayoutInflater.from(mActivity))


    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        setContentView(binding.root)
        //点击外部可取消
        setCanceledOnTouchOutside(true)
        //设置窗口属性
        val dialogWindow = this.window
        // A zero color makes the window background fully transparent, so only the layout's own
        // background shows.
        dialogWindow?.setBackgroundDrawable(ColorDrawable(0))
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER // 设置 Dialog 位置
        dialogWindow?.attributes = lp
        binding.btnClose.setOnClickListener(BottomMenuCancelListener(this))
        binding.rvMenu.layoutManager = GridLayoutManager(activity, 4)
        val bottomMenuAdapter = BottomMenuAdapter(activity)
        bottomMenuAdapter.setNewData(MenuLists.browserMenu)
        bottomMenuAdapter.onItemClickListener = BottomMenuItemClickListener(dialog = this)
        binding.rvMenu.adapter = bottomMenuAdapter
    }

}
