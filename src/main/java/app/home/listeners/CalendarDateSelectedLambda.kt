package app.home.listeners

import com.dorrorio.qillq.ui.home.CalendarActivity
import java.text.SimpleDateFormat
import java.util.Date

class CalendarDateSelectedLambda(private val activity: CalendarActivity) : Function1<Long, Unit> {
    override operator fun invoke(time: Long) {
        val trim = if (time <= 0) {
            ""
        } else {
            SimpleDateFormat("yyyy-MM-dd").format(Date(time))
        }
        // Non-positive times give no three-part date, so the calendar is left unchanged.
        val arr = trim.split("-")
        if (arr.size == 3) {
            activity.binding.calendarView.scrollToCalendar(arr[0].toInt(), arr[1].toInt(), arr[2].toInt(), false, true)
            activity.binding.monthText.setText(arr[0].toInt().toString() + "年" + arr[1].toInt().toString() + "月")
            activity.loadDayInfo(arr[0].toInt(), arr[1].toInt(), arr[2].toInt(), time)
        }
    }
}
