/*
 * A binding action that, when triggered, sets the view model's month data to mode 1.
 */
package app.home.listeners

import com.dorrorio.qillq.ui.home.CalendarViewModel

/**
 * 日历模式一操作
 */
class CalendarModeOneAction(private val viewModel: CalendarViewModel) : me.goldze.mvvmhabit.binding.command.BindingAction {
    override fun call() {
        viewModel.monthData.value = 1
    }
}
