package app.home.listeners

import com.dorrorio.qillq.ui.home.HistoryViewModel

class HistoryStateOneCallback(private val viewModel: HistoryViewModel) : me.goldze.mvvmhabit.binding.command.BindingAction {
    override fun call() {
        // Sets stateLiveData to 1; observers decide what 1 means.
        viewModel.stateLiveData.setValue(1)
    }
}
