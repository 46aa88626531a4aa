/*
 * Turns a JSON reply for one day's Chinese calendar data into a ChineseDateBean, caches it and
 * hands it to the activity. A null reply posts null. A reply whose code is anything but 100 shows
 * a toast and posts null. Otherwise Gson parses the content field. A non-null result is queued for
 * saving on the activity's executor and then posted. The post does not wait for the save to
 * finish.
 */
package app.home.listeners

import com.google.gson.Gson
import rx.functions.Action1
import com.dorrorio.qillq.bean.ChineseDateBean
import com.dorrorio.qillq.bean.SelfBean
import com.dorrorio.qillq.ui.home.CalendarActivity
import java.util.concurrent.Executors

class CalendarBeanCallback(private val activity: CalendarActivity, private val timeMillis: Long) : Action1<String?> {
    override fun call(json: String?) {
        if (json != null) {
            val selfBean = common.utils.CommonUtils.fromJson(json, SelfBean::class.java)
            var chineseDate: ChineseDateBean? = null
            if (selfBean.code != 100) {
                common.utils.CommonUtils.showToast(activity, "调用频次过快，请间隔一分钟再试")
            } else {
                val bean = selfBean.content
                chineseDate = Gson().fromJson(bean, ChineseDateBean::class.java)
                if (chineseDate != null) {
                    // Cache the fetched day in the local database
                    if (activity.executor == null) {
                        // The executor is created lazily and kept on the activity, so later saves
                        // reuse the same single thread and run in the order they were queued.
                        activity.executor = Executors.newSingleThreadExecutor()
                    }
                    // The same timeMillis is passed along so the row is stored under the
                    // yyyy-MM-dd key that CalendarLoadDateTask looks up.
                    activity.executor?.execute(SaveChineseDateTask(chineseDate, timeMillis))
                }
            }
            // This is reached on the failed-code path too, with chineseDate still null, so the day
            // fields are cleared after the toast.
            activity.postChineseDateUpdate(chineseDate)
        } else {
            activity.postChineseDateUpdate(null)
        }
    }
}
