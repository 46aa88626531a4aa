/*
 * Command that sets pageState to 1, the position TabSwitchObserver uses for BookFragment.
 */
package app.listener

import com.dorrorio.qillq.ui.MainViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction

class SetTabValue1Action(private val viewModel: MainViewModel) : BindingAction {
        override fun call() {
            viewModel.pageState.value = 1
        }
    }
