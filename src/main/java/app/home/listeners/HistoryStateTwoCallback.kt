package app.home.listeners

import com.dorrorio.qillq.ui.home.HistoryViewModel

class HistoryStateTwoCallback(private val viewModel: HistoryViewModel) : o.g0.a.c.b.a_2 {
    override fun call() {
        // Sets countLiveData to 2; observers decide what 2 means.
        viewModel.countLiveData.setValue(2)
    }
}
