/*
 * Reacts to an RxJava error by posting a null Chinese date update to the calendar activity.
 */
package app.home.listeners

import com.dorrorio.qillq.ui.home.CalendarActivity
import rx.functions.Action1

/**
 * 日历错误处理
 */
class CalendarErrorHandler(private val activity: CalendarActivity) : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        activity.postChineseDateUpdate(null)
    }
}
