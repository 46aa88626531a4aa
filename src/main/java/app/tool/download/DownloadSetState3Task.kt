/*
 * Binding command that, when called, publishes 3 through the download view model's clickEvent.
 */
package app.tool.download

import com.dorrorio.qillq.ui.tool.DownloadViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction

class DownloadSetState3Task(private val viewModel: DownloadViewModel) : BindingAction {
    override fun call() {
        viewModel.clickEvent.value = 3
    }
}
