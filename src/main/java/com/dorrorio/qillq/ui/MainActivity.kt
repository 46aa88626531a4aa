/*
 * Hosts the app's tab pages in one frame, swapping them through switchFragment with hide and show
 * transactions and tracking the visible page in currentFragment. Tab changes flow from
 * MainViewModel.pageState into TabSwitchObserver. EventBus events reopen home, clear or restore
 * saved windows, or open the window list. The static windowList keeps page snapshots that
 * openWindowList records before starting WindowActivity. A not-exported receiver turns player
 * broadcasts into EventBus posts and toasts, and back presses return to home before a timed double
 * press exits.
 */
package com.dorrorio.qillq.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.listener.MenuClickListener
import app.listener.TabSwitchObserver
import app.listener.WebUrlObserver
import com.hhjz.pdlib.AppStartPrivacyBuilder
import com.dorrorio.qillq.R
import com.dorrorio.qillq.bean.EB_ClickEvent
import com.dorrorio.qillq.bean.FirstBean
import com.dorrorio.qillq.bean.HotSetUpToFront
import com.dorrorio.qillq.bean.UpdateList
import com.dorrorio.qillq.bean.UpdateMusicTime
import com.dorrorio.qillq.bean.WindowBean
import com.dorrorio.qillq.databinding.ActivityMainBinding
import com.dorrorio.qillq.helper.AdTimer
import com.dorrorio.qillq.helper.MenuStateHelper
import com.dorrorio.qillq.service.PlayerService
import app.tools.SharedState
import com.dorrorio.qillq.ui.book.BookFragment
import com.dorrorio.qillq.ui.home.HomeFragment
import com.dorrorio.qillq.ui.home.WebViewFragment
import com.dorrorio.qillq.ui.mine.MineFragment
import com.dorrorio.qillq.ui.music.MusicFragment
import com.dorrorio.qillq.ui.play.PlayMusicFragment
import com.dorrorio.qillq.ui.tool.WindowActivity
import com.svkj.basemvvm.base.MvvmActivity
import common.utils.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : MvvmActivity<ActivityMainBinding, MainViewModel>(), AppStartPrivacyBuilder.AgreeListener  {

    /**
     * These values live on the class, so windowList and urlHistory outlive any single MainActivity
     * instance and are shared by every caller.
     */
    companion object {
        var historyIndex = 0
        val windowList = ArrayList<WindowBean>()
        val urlHistory = ArrayList<String>()
        var province = ""
        var city = ""
        var currentTitle = ""
        var currentUrl = ""

        // 切换显示的Fragment，clearHistory 为 true 时先清空历史记录
        fun switchFragment(activity: MainActivity, fragment: Fragment, clearHistory: Boolean = true) {
            if (clearHistory) {
                urlHistory.clear()
            }
            // There are three cases. A different page hides the current one and shows or adds the
            // target, and a missing current page just adds the target. When the target is already
            // showing, no transaction runs, so only the history clear can happen.
            val current = activity.currentFragment
            if (current != null && current !== fragment) {
                val transaction = activity.supportFragmentManager.beginTransaction()
                // Each page is added once, tagged with its class's simple name, and afterwards
                // only hidden and shown, so its views and state stay alive between switches.
                if (fragment.isAdded) {
                    transaction.hide(activity.currentFragment!!).show(fragment).commitAllowingStateLoss()
                } else {
                    transaction.hide(activity.currentFragment!!)
                        .add(com.hhjz.adlib.R.id.frameLayout, fragment, fragment.javaClass.simpleName)
                        .commitAllowingStateLoss()
                }
                activity.currentFragment = fragment
            } else if (current == null) {
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.add(com.hhjz.adlib.R.id.frameLayout, fragment, fragment.javaClass.simpleName).commit()
                activity.currentFragment = fragment
            }
        }
    }

    /**
     * This is set by switchFragment, compared by identity with homeFragment in onKeyDown and
     * captured by openWindowList.
     */
    var currentFragment: Fragment? = null
    var homeFragment: HomeFragment? = null
    var bookFragment: BookFragment? = null

    var playMusicFragment: PlayMusicFragment? = null
    var musicFragment : MusicFragment? = null
    var mineFragment: MineFragment? = null
    /**
     * It is reset to null when home is reopened by type 3 or 4 events, and pointed at a restored
     * window's page by type 5.
     */
    var webViewFragment: WebViewFragment? = null
    private var lastBackPressTime: Long = 0

    var playerReceiver: PlayerReceiver? = null

    var isFirstShow = true

    // False until the first tab is shown, so the start shows no tab-switch ad.
    var adShown = false

    val mainViewModel: MainViewModel
        get() = viewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getVariableId(): Int {
        return 11
    }

    override fun createViewModel(): MainViewModel {
        return provideViewModel(MainViewModel::class.java)
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun disagree() {

    }

    override fun agree() {
        AdTimer.getInstance().showInterstitial(this, 3, "首页冷启动展示插屏", null)
    }

    override fun initClick() {
        binding.menuButton.setOnClickListener(MenuClickListener(this))
    }

    override fun initListener() {
        viewModel.pageState.observe(this, TabSwitchObserver(this))
        SharedState.currentWeb.observe(this, WebUrlObserver(this))
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        println("onCreate=============")
        // Only actions added here reach PlayerReceiver, and onReceive acts on four of them.
        val filter = IntentFilter()
        filter.addAction("MUSIC_AUTO_PLAYING")
        filter.addAction("MUSIC_AUTO_PAUSE")
        filter.addAction("MUSIC_AUTO_PLAY_ERROR")
        filter.addAction("MUSIC_AUTO_PLAY_NEW")
        filter.addAction("MUSIC_CONTROL_PLAY_NEW")
        filter.addAction("MUSIC_CONTROL_PAUSE")
        filter.addAction("MUSIC_CONTROL_PLAY_GO_FRONT")
        filter.addAction("MUSIC_CONTROL_PLAY_GO_NEXT")
        playerReceiver = PlayerReceiver()
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; onDestroy unregisters the
        // receiver.
        ContextCompat.registerReceiver(this, playerReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        if (supportFragmentManager != null) {
        }
        val intent = Intent(this, PlayerService::class.java)
        startService(intent)

        val prefs = getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean("agree", true)
        // commit() writes synchronously, so the flag is stored before the rest of initView runs.
        editor.commit()
        // Banner visibility and eye mode are read back from MenuStateHelper on each creation, so
        // menu choices persist across restarts.
        setBannerVisible(MenuStateHelper.isShowBanner(this@MainActivity))
        applyEyeMode(MenuStateHelper.isEyeMode(this))

        // This starts the eleven category chains in MainViewModel; they finish asynchronously,
        // after the layouts below are already visible.
        viewModel.loadMusicData(this)
        binding.topLayout.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.VISIBLE
        // Consent was given on the splash, so this calls agree() at once (cold-start ad).
        AppStartPrivacyBuilder(this).setAgreeListener(this).show()
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        val receiver = playerReceiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EB_ClickEvent) {
        // A click counts only when it is flagged as a click and also as coming from an ad.
        if (event.clickEvent && event.clickFromAdd) {
            handleAdClick()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotSetUpToFront(front: HotSetUpToFront?) {
        AdTimer.getInstance().showInterstitial(this, 2, "首页热启动展示插屏", null)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirstGet(bean: FirstBean) {
        // Types 3 and 4 both reopen home as a new window, with type 4 also dropping every saved
        // window. Type 5 restores the window at position, type 6 opens the window list, and any
        // other type is ignored.
        if (bean.type == 3) {
            webViewFragment = null
            // With freshWindow true, the next openWindowList adds a new entry instead of
            // overwriting the newest one.
            freshWindow = true
            openHomeFragment()
        } else if (bean.type == 4) {
            windowList.clear()
            webViewFragment = null
            freshWindow = true
            openHomeFragment()
        } else if (bean.type == 5) {
            // An out-of-range position is ignored. Bumping the time and sorting moves the chosen
            // window to index 0, which the next openWindowList overwrites because freshWindow
            // stays false.
            if (bean.position < windowList.size) {
                val windowBean = windowList[bean.position]
                windowBean.time = System.currentTimeMillis()
                windowList.sortByDescending { it.time }
                if (windowBean.fragment != null) {
                    // The next web address opens in the chosen window's page.
                    webViewFragment = windowBean.fragment as? WebViewFragment
                    switchFragment(this, windowBean.fragment!!, false);
                }
            }
        } else if (bean.type == 6) {
            openWindowList()
        }
    }

    // Records the ad click; AdTimer then holds back the next tab-switch ad for its throttle time.
    fun handleAdClick() {
        AdTimer.getInstance().lastClickTime = System.currentTimeMillis()
    }

    // The menu items act at once, so closing the menu has nothing to undo.
    fun onMenuClose() {
    }

    // Eye mode lays a warm filter over the whole screen.
    fun applyEyeMode(enabled: Boolean) {
        window.decorView.foreground = if (enabled) ColorDrawable(0x33FF9800) else null
    }

    fun setBannerVisible(flag: Boolean) {
        if (flag) binding.bannerLayout.visibility = View.VISIBLE
        else binding.bannerLayout.visibility = View.GONE
    }

    /**
     * One HomeFragment is created lazily and reused, so the home page is added once and afterwards
     * only shown.
     */
    fun openHomeFragment() {
        if (homeFragment == null) {
            homeFragment = HomeFragment()
        }
        switchFragment(this, homeFragment!!, false);
    }

    /**
     * True means the page on screen has no window entry yet; openWindowList sets it false once it
     * adds one.
     */
    var freshWindow = true

    // 截取当前页面保存到窗口列表，然后打开窗口列表页
    fun openWindowList() {
        // Before the first page is shown there is nothing to capture, and the window list does not
        // open.
        if (currentFragment == null) return
        binding.contentLayout.isDrawingCacheEnabled = true
        // 创建一个Bitmap
        val bitmap = Bitmap.createBitmap(
            if (binding.contentLayout.width <= 0) resources.displayMetrics.widthPixels else binding.contentLayout.width,
            if (binding.contentLayout.height <= 0) resources.displayMetrics.heightPixels else binding.contentLayout.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // A new ARGB_8888 bitmap is transparent, so it is filled first and pages with clear areas
        // still show a solid background.
        canvas.drawColor(Color.parseColor("#EBEBEB"))
        binding.contentLayout.draw(canvas)
        binding.contentLayout.isDrawingCacheEnabled = false
        if (bitmap != null) {
            val windowBean = WindowBean()
            // Pages that are not web pages are saved under the home title with an empty url.
            if (currentFragment != null && currentFragment is WebViewFragment) {
                windowBean.title = (currentFragment as WebViewFragment).title
                windowBean.url = (currentFragment as WebViewFragment).url
            } else {
                windowBean.title = "首页"
                windowBean.url = ""
            }
            windowBean.fragment = currentFragment
            if (freshWindow) {
                freshWindow = false
                windowBean.bitmap = bitmap
                windowBean.time = System.currentTimeMillis()
                // At nine or more windows the oldest one, last after the newest-first sort, is
                // overwritten, so the list never grows past nine. For example, with windows timed
                // 1 to 9, the one at time 1 is replaced.
                if (windowList.size >= 9) {
                    windowList.sortByDescending { it.time }
                    windowList[windowList.size - 1] = windowBean
                } else {
                    windowList.add(windowBean)
                }
            } else {
                // This replaces the newest window, the one last saved or restored, with a fresh
                // snapshot; if the list is empty, nothing is saved.
                if (windowList.size > 0) {
                    windowList.sortByDescending { it.time }
                    windowBean.bitmap = bitmap
                    windowBean.time = System.currentTimeMillis()
                    windowList[0] = windowBean
                }
            }
        }
        context.startActivity(Intent(context, WindowActivity::class.java))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back on any page other than home returns to home and consumes the key.
            if (currentFragment != homeFragment) {
                if (homeFragment == null) homeFragment = HomeFragment()
                // The home tab shows selected, with its top bar.
                if (viewModel.pageState.value != 0) viewModel.pageState.value = 0
                switchFragment(this, homeFragment!!, false)
                return true
            }
            // Two presses within 2000 ms exit. A press at t shows the toast, a second press at
            // t+1500 finishes, and one at t+2500 counts as a new first press.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis()
                CommonUtils.showToast(this, "再点一次退出应用")
                return true
            }
            finish()
            System.exit(0)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Calling setIntent makes later getIntent() calls see the newest intent rather than the
        // one that created the activity.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result carrying a data uri reaches the book page. The cast expects
        // BookFragment to be showing, and any exception from it or from opening the book is caught
        // and printed.
        if (resultCode == RESULT_OK) {
            try {
                val uri = data?.data
                if (uri != null) {
                    (currentFragment as BookFragment).openBookFromUri(uri)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * As an inner class it can reach the activity. Registered without a handler, it runs on the
     * main thread and republishes player state through EventBus.
     */
    inner class PlayerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Log.d("dev", "onReceive: $action")
            // Progress and duration are read as ints, and getInt returns 0 for a missing key.
            if ("MUSIC_AUTO_PLAYING" == action) {
                // 更新播放进度
                val timeEvent = UpdateMusicTime(
                    intent.extras!!.getInt(
                        "MUSIC_PARAMS_CURRENT_PROGRESS"
                    ),
                    intent.extras!!.getInt("MUSIC_PARAMS_CURRENT_DURATION")
                )
                EventBus.getDefault().post(timeEvent)
            } else if ("MUSIC_AUTO_PLAY_NEW" == action) {
                // A new track started: the player rebinds it, now that the service has set the
                // playing flag again, and the lists mark it.
                EventBus.getDefault().post(UpdateList())
                MusicFragment.playEndedSignal.value = true
            } else if ("MUSIC_CONTROL_PAUSE" == action) {
                Log.e("Main", "onReceive: pause")
            } else if ("MUSIC_AUTO_PLAY_ERROR" == action) {
                // 提示错误信息
                val errorMessage = intent.extras!!["MUSIC_PARAMS_ERROR_MESSAGE"] as String?
                if (!TextUtils.isEmpty(errorMessage)) {
                    CommonUtils.showToast(context, errorMessage!!)
                }
            }
        }

    }

}
