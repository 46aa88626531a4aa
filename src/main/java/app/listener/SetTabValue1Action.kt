package app.listener

import com.dorrorio.qillq.ui.MainViewModel
import o.g0.a.c.b.a_2

class SetTabValue1Action(private val viewModel: MainViewModel) : a_2 {
        @Override
        override fun call() {
            // Tab index 1 is the BookFragment tab in TabSwitchObserver.
            viewModel.setTabIndex.value = 1
        }
    }
