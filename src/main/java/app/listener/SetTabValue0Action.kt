/*
 * Command that sets the view model's pageState to 0, which TabSwitchObserver treats as the home
 * tab.
 */
package app.listener

import com.dorrorio.qillq.ui.MainViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction

class SetTabValue0Action(private val viewModel: MainViewModel) : BindingAction {
            override fun call() {
                viewModel.pageState.value = 0
            }
        }
