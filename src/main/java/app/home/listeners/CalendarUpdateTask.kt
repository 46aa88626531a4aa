package app.home.listeners

import com.dorrorio.qillq.bean.ChineseDateBean
import com.dorrorio.qillq.databinding.ActivityCanlendarBinding
import com.dorrorio.qillq.ui.home.CalendarActivity

class CalendarUpdateTask(private val activity: CalendarActivity, private val date: ChineseDateBean?) : Runnable {
    override fun run() {
        // A null date blanks all four fields, so values from a previously shown day never remain.
        if (date != null) {
            (activity.binding as ActivityCanlendarBinding).lunarDateText.setText(date.nyue + date.nri)
            (activity.binding as ActivityCanlendarBinding).ganzhiText.setText(date.ganzhinian + date.ganzhiyue + date.ganzhiri)
            
            val yi = date.yi
            // Null or empty yi shows the placeholder 无.
            if (yi == null || yi.isEmpty()) {
                (activity.binding as ActivityCanlendarBinding).yiText.setText("无")
            } else {
                var yiStr = ""
                // Pipe-separated entries are shown space-separated with a trailing space, so a|b
                // becomes "a b ".
                for (item in yi.split("|")) {
                    yiStr += "$item "
                }
                (activity.binding as ActivityCanlendarBinding).yiText.setText(yiStr)
            }
            
            val ji = date.ji
            // Same handling and formatting as yi.
            if (ji == null || ji.isEmpty()) {
                (activity.binding as ActivityCanlendarBinding).jiText.setText("无")
            } else {
                var jiStr = ""
                for (item in ji.split("|")) {
                    jiStr += "$item "
                }
                (activity.binding as ActivityCanlendarBinding).jiText.setText(jiStr)
            }
        } else {
            (activity.binding as ActivityCanlendarBinding).lunarDateText.setText("")
            (activity.binding as ActivityCanlendarBinding).ganzhiText.setText("")
            (activity.binding as ActivityCanlendarBinding).yiText.setText("")
            (activity.binding as ActivityCanlendarBinding).jiText.setText("")
        }
    }
}
