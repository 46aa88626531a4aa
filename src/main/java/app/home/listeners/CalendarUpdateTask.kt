/*
 * Shows a ChineseDateBean on the calendar screen's four text fields, or clears all four when the
 * bean is null. The lunar date is nyue followed by nri, and the ganzhi line joins the year, month
 * and day parts. The yi and ji fields hold items separated by "|". Each is shown with spaces
 * between items, or as 无 when it is null or empty.
 */
package app.home.listeners

import com.dorrorio.qillq.bean.ChineseDateBean
import com.dorrorio.qillq.ui.home.CalendarActivity

class CalendarUpdateTask(private val activity: CalendarActivity, private val date: ChineseDateBean?) : Runnable {
    override fun run() {
        if (date != null) {
            activity.binding.lunarDateText.setText(date.nyue + date.nri)
            activity.binding.ganzhiText.setText(date.ganzhinian + date.ganzhiyue + date.ganzhiri)
            
            // The value is copied to a local so the null check lets Kotlin smart-cast it before
            // split.
            val yi = date.yi
            if (yi == null || yi.isEmpty()) {
                activity.binding.yiText.setText("无")
            } else {
                var yiStr = ""
                // split takes the pipe as a literal delimiter, and every item gets a space after
                // it. So "a|b" becomes "a b " with a trailing space.
                for (item in yi.split("|")) {
                    yiStr += "$item "
                }
                activity.binding.yiText.setText(yiStr)
            }
            
            val ji = date.ji
            if (ji == null || ji.isEmpty()) {
                activity.binding.jiText.setText("无")
            } else {
                var jiStr = ""
                for (item in ji.split("|")) {
                    jiStr += "$item "
                }
                activity.binding.jiText.setText(jiStr)
            }
        } else {
            activity.binding.lunarDateText.setText("")
            activity.binding.ganzhiText.setText("")
            activity.binding.yiText.setText("")
            activity.binding.jiText.setText("")
        }
    }
}
