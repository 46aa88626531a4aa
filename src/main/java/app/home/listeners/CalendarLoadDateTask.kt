/*
 * Loads one day's Chinese calendar data, using the local cache first. The date key comes from
 * timeMillis as yyyy-MM-dd. If historyDao has any row for it, the first row is posted to the
 * activity. Otherwise the remote source is read on an io thread and delivered on the main thread
 * to CalendarBeanCallback, which caches the result.
 */
package app.home.listeners

import app.core.main.api.ChineseDateSource
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.dorrorio.qillq.room.MyRoomDatabase
import com.dorrorio.qillq.ui.home.CalendarActivity
import java.text.SimpleDateFormat
import java.util.Date

class CalendarLoadDateTask(private val timeMillis: Long, private val activity: CalendarActivity, private val year: Int, private val month: Int, private val day: Int) : Runnable {
    override fun run() {
        // A non-positive timeMillis queries the cache with an empty date string.
        val dateStr = if (timeMillis <= 0) {
            ""
        } else {
            SimpleDateFormat("yyyy-MM-dd").format(Date(timeMillis))
        }
        val list = MyRoomDatabase.getInstance().historyDao().queryByDate(dateStr)
        if (list != null && list.isNotEmpty()) {
            activity.postChineseDateUpdate(list[0])
        } else {
            // Not cached locally, request the day from the remote source
            val dateKey = "$year-$month-$day"
            val source: Observable.OnSubscribe<String> = ChineseDateSource(dateKey)
            Observable.create(source).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CalendarBeanCallback(activity, timeMillis), CalendarErrorHandler(activity))
        }
    }
}
