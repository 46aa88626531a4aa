package app.home.listeners

import com.dorrorio.qillq.ui.home.WebViewViewModel

class WebViewStateThreeCallback(private val viewModel: WebViewViewModel) : me.goldze.mvvmhabit.binding.command.BindingAction {
    override fun call() {
        // Sets countLiveData to 3; observers decide what 3 means.
        viewModel.countLiveData.setValue(3)
    }
}
