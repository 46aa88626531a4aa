/*
 * Closes HistoryDeleteDialog and passes the callback a range code taken from the checked radio
 * button: 1, 2 or 3 for the three known buttons, and 0 for any other id, including when no button
 * is checked.
 */
package app.ui.menu

import android.view.View
import com.dorrorio.qillq.R

class HistoryDeleteConfirmListener(
    private val dialog: HistoryDeleteDialog,
    private val listener: HistoryDeleteDialog.HistoryCallback?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.alertDialog.dismiss()


        val selectedType = when (dialog.binding.radioGroup.checkedRadioButtonId) {
            R.id.rb_1d -> 1    // 1天
            R.id.rb_1w -> 2    // 1周
            R.id.rb_all -> 3   // 全部
            else -> 0          // 1小时
        }
        // 通知监听器执行删除操作（将选中的类型传回）
        listener?.onDeleteConfirmed(selectedType)
    }
}
