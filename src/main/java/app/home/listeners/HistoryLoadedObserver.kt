/*
 * Reloads the history fragment's records only when the emitted value is true; false and null are
 * ignored.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import com.dorrorio.qillq.ui.home.HistoryFragment

// 记录有更新时重新加载记录
class HistoryLoadedObserver(private val fragment: HistoryFragment) : Observer<Boolean?> {
    override fun onChanged(loaded: Boolean?) {
        if (loaded == true) {
            fragment.loadRecords()
        }
    }
}
