package app.home.listeners

import com.dorrorio.qillq.ui.home.HistoryViewModel

class HistoryStateOneCallback(private val viewModel: HistoryViewModel) : o.g0.a.c.b.a_2 {
    override fun call() {
        // Sets countLiveData to 1; observers decide what 1 means.
        viewModel.countLiveData.setValue(1)
    }
}
