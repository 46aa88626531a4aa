package app.listener

import com.dorrorio.qillq.ui.MainViewModel
import o.g0.a.c.b.a_2

class SetTabValue3Action(private val viewModel: MainViewModel) : a_2 {
            @Override
            override fun call() {
                // Tab index 3 is the MusicFragment tab in TabSwitchObserver.
                viewModel.setTabIndex.setValue(3)
            }

        }
