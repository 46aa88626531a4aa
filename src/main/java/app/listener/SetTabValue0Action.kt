package app.listener

import com.dorrorio.qillq.ui.MainViewModel
import o.g0.a.c.b.a_2

class SetTabValue0Action(private val viewModel: MainViewModel) : a_2 {
            @Override
            override fun call() {
                // Tab index 0 is the home tab in TabSwitchObserver.
                viewModel.setTabIndex.value = 0
            }
        }
