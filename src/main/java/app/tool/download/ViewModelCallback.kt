/*
 * A binding action that, when invoked, sets the view model's clickEvent to 1.
 */
package app.tool.download

import com.dorrorio.qillq.ui.tool.WindowViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction

class ViewModelCallback(private val viewModel: WindowViewModel) : BindingAction {

    override fun call() {
        viewModel.clickEvent.value = 1
    }
}
