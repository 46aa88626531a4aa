/*
 * Opens SearchActivity from the music screen's search control. requireContext throws if the
 * fragment is detached.
 */
package app.ui.music

import android.content.Intent
import android.view.View
import com.dorrorio.qillq.ui.music.MusicFragment
import com.dorrorio.qillq.ui.tool.SearchActivity

class MusicSearchClickListener(private val fragment: MusicFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), SearchActivity::class.java))
    }
}
