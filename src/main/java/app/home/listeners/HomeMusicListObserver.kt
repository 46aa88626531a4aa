/*
 * Builds the home music list from observed data: a non-empty list is cut to its first ten entries
 * and shown through a new adapter, while an empty list only shows a toast.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import common.utils.showToast
import com.dorrorio.qillq.adapter.MusicListAdapter
import com.dorrorio.qillq.bean.MusicBean
import com.dorrorio.qillq.ui.home.HomeFragment

class HomeMusicListObserver(private val fragment: HomeFragment) : Observer<List<MusicBean>> {
    override fun onChanged(musicList: List<MusicBean>) {
        if (musicList.isNotEmpty()) {
            // 取前10条，创建适配器
            val subList = musicList.take(10)

            val adapter = MusicListAdapter(fragment.requireContext(), subList)
            // Stored on the fragment so the refresh observer can notify this adapter later.
            fragment.musicAdapter = adapter

            fragment.binding.rvMusic.adapter = adapter

        } else {
            fragment.baseActivity?.showToast("")
        }
    }
}
