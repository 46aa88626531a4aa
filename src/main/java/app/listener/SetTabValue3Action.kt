/*
 * Command that sets pageState to 3 through setValue, the position TabSwitchObserver uses for
 * MusicFragment.
 */
package app.listener

import com.dorrorio.qillq.ui.MainViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction

class SetTabValue3Action(private val viewModel: MainViewModel) : BindingAction {
            override fun call() {
                viewModel.pageState.setValue(3)
            }

        }
