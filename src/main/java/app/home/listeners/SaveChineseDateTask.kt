/*
 * Stamps the bean with its yyyy-MM-dd date string and inserts it into the history table. This is
 * the key CalendarLoadDateTask later queries.
 */
package app.home.listeners

import com.dorrorio.qillq.bean.ChineseDateBean
import com.dorrorio.qillq.room.MyRoomDatabase
import java.text.SimpleDateFormat
import java.util.Date

class SaveChineseDateTask(private val chineseDate: ChineseDateBean, private val timeMillis: Long) : Runnable {
    override fun run() {
        val dateStr = if (timeMillis <= 0) "" else SimpleDateFormat("yyyy-MM-dd").format(Date(timeMillis))
        // This changes the bean passed in, which is the same instance CalendarBeanCallback posts
        // to the activity.
        chineseDate.dateStr = dateStr
        MyRoomDatabase.getInstance().historyDao().insert(chineseDate)
    }
}
