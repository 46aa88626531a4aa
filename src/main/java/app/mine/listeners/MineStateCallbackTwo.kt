package app.mine.listeners

import base.binding.command.ActionCallback
import com.dorrorio.qillq.ui.mine.MineViewModel

class MineStateCallbackTwo(private val viewModel: MineViewModel) : ActionCallback {
    override fun call() {
        // Publishes 2 to selectedTab; the sibling callbacks differ only in this value.
        viewModel.selectedTab.value = 2
    }
}
