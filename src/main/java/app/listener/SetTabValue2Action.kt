package app.listener

import com.dorrorio.qillq.ui.MainViewModel
import o.g0.a.c.b.a_2

class SetTabValue2Action(private val viewModel: MainViewModel) : a_2 {
            @Override
            override fun call() {
                // Tab index 2 is the PlayMusicFragment tab in TabSwitchObserver.
                viewModel.setTabIndex.value = 2
            }
        }
