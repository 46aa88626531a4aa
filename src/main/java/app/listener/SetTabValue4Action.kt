/*
 * Command that sets pageState to 4, the position TabSwitchObserver uses for MineFragment.
 */
package app.listener

import com.dorrorio.qillq.ui.MainViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction

class SetTabValue4Action(private val viewModel: MainViewModel) : BindingAction {
            override fun call() {
                viewModel.pageState.value = 4
            }
        }
