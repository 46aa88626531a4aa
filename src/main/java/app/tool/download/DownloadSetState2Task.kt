/*
 * Binding command that, when called, publishes 2 through the download view model's clickEvent.
 */
package app.tool.download

import com.dorrorio.qillq.ui.tool.DownloadViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction

class DownloadSetState2Task(private val viewModel: DownloadViewModel) : BindingAction {
    override fun call() {
        viewModel.clickEvent.value = 2
    }
}
