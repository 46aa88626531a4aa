/*
 * Command that sets pageState to 2, the position TabSwitchObserver uses for PlayMusicFragment.
 */
package app.listener

import com.dorrorio.qillq.ui.MainViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction

class SetTabValue2Action(private val viewModel: MainViewModel) : BindingAction {
            override fun call() {
                viewModel.pageState.value = 2
            }
        }
