package app.home.listeners

import com.dorrorio.qillq.ui.home.HistoryViewModel

class HistoryStateThreeCallback(private val viewModel: HistoryViewModel) : me.goldze.mvvmhabit.binding.command.BindingAction {
    override fun call() {
        // Sets stateLiveData to 3; observers decide what 3 means.
        viewModel.stateLiveData.setValue(3)
    }
}
