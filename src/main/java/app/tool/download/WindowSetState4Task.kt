/*
 * Binding command that, when called, publishes 4 through the window view model's clickEvent.
 */
package app.tool.download

import com.dorrorio.qillq.ui.tool.WindowViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction

class WindowSetState4Task(private val viewModel: WindowViewModel) : BindingAction {
    override fun call() {
        viewModel.clickEvent.value = 4
    }
}
