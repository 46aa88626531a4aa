package app.home.listeners

import com.dorrorio.qillq.ui.home.HistoryViewModel

class HistoryStateTwoCallback(private val viewModel: HistoryViewModel) : me.goldze.mvvmhabit.binding.command.BindingAction {
    override fun call() {
        // Sets stateLiveData to 2; observers decide what 2 means.
        viewModel.stateLiveData.setValue(2)
    }
}
