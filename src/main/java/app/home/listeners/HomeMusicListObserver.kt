package app.home.listeners

import androidx.lifecycle.Observer
import common.utils.showToast
import com.dorrorio.qillq.adapter.MusicListAdapterK
import com.dorrorio.qillq.bean.MusicBean
import com.dorrorio.qillq.ui.home.HomeFragment

class HomeMusicListObserver(private val fragment: HomeFragment) : Observer<List<MusicBean>> {
    override fun onChanged(collection: List<MusicBean>) {
        val owner = fragment
        val it = collection
        if (it.isNotEmpty()) {
            // 取前10条，创建适配器
            val subList = it.take(10)

            val adapter = MusicListAdapterK(owner.requireContext(), subList)
            owner.musicAdapter = adapter

            owner.binding.rvMusic.adapter = adapter

        } else {
            owner.baseActivity?.showToast("")
        }
    }
}
