/*
 * Finishes the calendar activity when the close view is clicked.
 */
package app.home.listeners

import android.view.View
import com.dorrorio.qillq.ui.home.CalendarActivity

class CalendarCloseClickListener(private val activity: CalendarActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
