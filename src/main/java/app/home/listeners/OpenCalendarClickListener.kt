/*
 * Click listener that opens CalendarActivity from the home fragment, using the hosting activity as
 * the intent's context; requireActivity throws if the fragment is detached.
 */
package app.home.listeners

import android.content.Intent
import android.view.View
import com.dorrorio.qillq.ui.home.CalendarActivity
import com.dorrorio.qillq.ui.home.HomeFragment

/**
 * 跳转到日历点击监听器
 */
class OpenCalendarClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(
            Intent(
                fragment.requireActivity(),
                CalendarActivity::class.java
            )
        )
    }
}
