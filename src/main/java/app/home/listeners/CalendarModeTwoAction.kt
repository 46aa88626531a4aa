/*
 * A binding action that, when triggered, sets the view model's month data to mode 2.
 */
package app.home.listeners

import com.dorrorio.qillq.ui.home.CalendarViewModel

/**
 * 日历模式二操作
 */
class CalendarModeTwoAction(private val viewModel: CalendarViewModel) : me.goldze.mvvmhabit.binding.command.BindingAction {
    override fun call() {
        viewModel.monthData.value = 2
    }
}
