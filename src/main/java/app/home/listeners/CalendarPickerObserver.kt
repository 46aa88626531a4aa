/*
 * Opens the card date picker when the observed value is exactly 1; null and any other value are
 * ignored. The picker has Chinese labels and a theme colour, and tapping outside hides it. A
 * confirmed choice goes to CalendarDateSelectedLambda, which moves the calendar and loads that
 * day. Cancel goes to NoOpCallback, so closing the dialog changes nothing.
 */
package app.home.listeners

import android.graphics.Color
import androidx.lifecycle.Observer
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.dorrorio.qillq.ui.home.CalendarActivity
import java.util.Calendar

class CalendarPickerObserver(private val activity: CalendarActivity) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        if (value != null) {
            if (value == 1) {
                CardDatePickerDialog.builder(activity)
                    .setTitle("选择时间")
                    .showBackNow(false)
                    .setBackGroundModel(2)
                    .setChooseDateModel(1)
                    .setThemeColor(Color.parseColor("#CF3E3B"))
                    .showDateLabel(true)
                    .showFocusDateInfo(true)
                    .setTouchHideable(true)
                    // Latest selectable day is December 31st of next year
                    .setMaxTime(Calendar.getInstance().apply {
                        // The instance starts at the current moment, so only the year, month and
                        // day change. With current year Y the limit becomes Y+1, December 31, at
                        // today's time of day.
                        this.set(Calendar.YEAR, this.get(Calendar.YEAR) + 1)
                        this.set(Calendar.MONTH, Calendar.DECEMBER)
                        this.set(Calendar.DATE, 31)
                    }.timeInMillis)
                    .setLabelText("年", "月", "日")
                    .setWrapSelectorWheel(false)
                    .setDisplayType(0, 1, 2)
                    .setOnChoose("确定", CalendarDateSelectedLambda(activity))
                    .setOnCancel("关闭", NoOpCallback)
                    .build()
                    .show()
            }
        }
    }
}
