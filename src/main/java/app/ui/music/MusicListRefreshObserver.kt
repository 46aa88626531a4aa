/*
 * Redraws the current music adapter on any emission, whatever the Boolean value. Nothing happens
 * before an adapter exists.
 */
package app.ui.music

import androidx.lifecycle.Observer
import com.dorrorio.qillq.ui.music.MusicFragment

class MusicListRefreshObserver(private val fragment: MusicFragment) : Observer<Boolean> {

    override fun onChanged(refresh: Boolean?) {
        fragment.musicAdapter?.notifyDataSetChanged()
    }
}
