/*
 * Handles the date chosen in the picker: it scrolls the calendar to that day, updates the month
 * header and asks the activity to load the day's details.
 */
package app.home.listeners

import com.dorrorio.qillq.ui.home.CalendarActivity
import java.text.SimpleDateFormat
import java.util.Date

class CalendarDateSelectedLambda(private val activity: CalendarActivity) : Function1<Long, Unit> {
    override operator fun invoke(time: Long) {
        // A non-positive time gives an empty string, which splits into one part, so the size check
        // below skips every update.
        val dateText = if (time <= 0) {
            ""
        } else {
            SimpleDateFormat("yyyy-MM-dd").format(Date(time))
        }
        val parts = dateText.split("-")
        if (parts.size == 3) {
            activity.binding.calendarView.scrollToCalendar(parts[0].toInt(), parts[1].toInt(), parts[2].toInt(), false, true)
            // toInt drops leading zeros, so a month part "03" is shown as 3 before 月.
            activity.binding.monthText.setText(parts[0].toInt().toString() + "年" + parts[1].toInt().toString() + "月")
            activity.loadDayInfo(parts[0].toInt(), parts[1].toInt(), parts[2].toInt(), time)
        }
    }
}
