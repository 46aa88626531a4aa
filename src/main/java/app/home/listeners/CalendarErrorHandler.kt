package app.home.listeners

import com.dorrorio.qillq.ui.home.CalendarActivity

/**
 * 日历错误处理
 */
class CalendarErrorHandler(private val activity: CalendarActivity) : v0.j.b<Throwable> {
    override fun call(throwable: Throwable) {
        val owner = activity
        owner.postChineseDateUpdate(null)
    }
}
