/*
 * Binding action that sets the collection view model's stateLiveData to 1 on each call.
 */
package app.home.listeners

import com.dorrorio.qillq.ui.home.CollectionViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction

/**
 * CollectionViewModel 的回调
 * 触发时将 stateLiveData 设为 1
 */
class CollectionViewModelTask(private val viewModel: CollectionViewModel) : BindingAction {
    override fun call() {
        // Assigning value calls setValue, which LiveData only allows on the main thread.
        viewModel.stateLiveData.value = 1
    }
}
