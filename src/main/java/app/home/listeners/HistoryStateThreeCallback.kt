package app.home.listeners

import com.dorrorio.qillq.ui.home.HistoryViewModel

class HistoryStateThreeCallback(private val viewModel: HistoryViewModel) : me.goldze.mvvmhabit.binding.command.BindingAction {
    override fun call() {
        // Sets countLiveData to 3; observers decide what 3 means.
        viewModel.countLiveData.setValue(3)
    }
}
