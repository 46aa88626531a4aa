package app.tool.download

import com.dorrorio.qillq.ui.tool.WindowViewModel
import core.binding.command.ActionCallback

class ViewModelCallback(private val viewModel: WindowViewModel) : ActionCallback {

    override fun call() {
        // Value 1 signals a click to observers of clickEvent.
        viewModel.clickEvent.value = 1
    }
}
