/*
 * Reacts to tab position changes in the main activity. After the first change it requests an
 * interstitial at most once per 500 ms. It then shows the top bar only on tab 0 and switches to a
 * reused fragment for the selected tab.
 */
package app.listener

import android.view.View
import androidx.lifecycle.Observer
import app.helper.AdLoadCallback
import com.dorrorio.qillq.helper.AdTimer
import com.hhjz.adlib.HHADSDK
import com.dorrorio.qillq.ui.MainActivity
import com.dorrorio.qillq.ui.book.BookFragment
import com.dorrorio.qillq.ui.home.HomeFragment
import com.dorrorio.qillq.ui.home.WebViewFragment
import com.dorrorio.qillq.ui.mine.MineFragment
import com.dorrorio.qillq.ui.music.MusicFragment
import com.dorrorio.qillq.ui.play.PlayMusicFragment

class TabSwitchObserver (private val activity: MainActivity) : Observer<Int?> {

    override fun onChanged(position: Int?) {
        // 切换TAB时加载插屏广告，500毫秒内不重复加载
        if (activity.adShown) {
            // The position is assumed non-null here, and tab 2 requests slot "cp6"; the 500 ms
            // window is kept in the AdTimer singleton, so it is shared with every other user of
            // lastClickTime.
            val adIndex = position!! + 4
            val adTimer = AdTimer.getInstance()
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - adTimer.lastClickTime > 500L) {
                adTimer.lastClickTime = currentTimeMillis
                HHADSDK.loadInner(activity, "cp$adIndex",
                    "\u9996\u9875\u70b9\u51fbTAB\u5207\u6362\u5c55\u793a\u63d2\u5c4f", AdLoadCallback(adTimer, null));
            }
        }
        // The first call is the initial tab, which shows no ad; later switches do.
        activity.adShown = true
        // Positions outside 0 to 4 hide the top bar and switch no fragment.
        if (position == 0) {
            activity.binding.homeTopLayout.setVisibility(View.VISIBLE);
        } else {
            activity.binding.homeTopLayout.setVisibility(View.GONE);
        }
        if (position == 0) {
            // Each fragment is created on first selection and stored on the activity, so later
            // switches reuse the same instance and its state.
            if(activity.homeFragment == null) {
                activity.homeFragment = HomeFragment();
            }
            // Tab 0 leaves a displayed WebViewFragment in place, so a web page opened from home
            // stays visible instead of being replaced by HomeFragment.
            if (activity.currentFragment == null || activity.currentFragment !is WebViewFragment) {
                MainActivity.switchFragment(activity, activity.homeFragment!!);
            }
        } else if (position == 1) {
            if(activity.bookFragment == null) {
                activity.bookFragment = BookFragment();
            }
            MainActivity.switchFragment(activity, activity.bookFragment!!);
        } else if (position == 2) {
            if(activity.playMusicFragment == null) {
                activity.playMusicFragment = PlayMusicFragment();
            }
            MainActivity.switchFragment(activity, activity.playMusicFragment!!);
        } else if (position == 3) {
            if(activity.musicFragment == null) {
                activity.musicFragment = MusicFragment();
            }
            MainActivity.switchFragment(activity, activity.musicFragment!!);
        } else if (position == 4) {
            if(activity.mineFragment == null) {
                activity.mineFragment = MineFragment();
            }
            MainActivity.switchFragment(activity, activity.mineFragment!!);
        }
    }
}
