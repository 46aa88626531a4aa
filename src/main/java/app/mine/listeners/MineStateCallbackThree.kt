/*
 * Binding action that sets selectedTab to 3, which MineStateObserver maps to WebViewActivity with
 * argument 1.
 */
package app.mine.listeners

import me.goldze.mvvmhabit.binding.command.BindingAction
import com.dorrorio.qillq.ui.mine.MineViewModel

class MineStateCallbackThree(private val viewModel: MineViewModel) : BindingAction {
    override fun call() {
        viewModel.selectedTab.value = 3
    }
}
