/*
 * Robolectric tests for the app shell. They cover the splash with its consent dialog and sign-in,
 * the main activity's bottom tabs and back handling, and the more menu's toggles and launches.
 * They also cover the window list, player broadcasts, ad triggers and the storage-permission file
 * chooser. Tests drive the UI by text or key events, then check started intents, toasts,
 * preferences, the Room star table and the static window list. pick opens the more menu and taps
 * an item, started and opened read the resulting intent, and exitStatus catches System.exit so an
 * exiting app does not end the test run.
 */
package com.dorrorio.qillq;

import com.dorrorio.qillq.helper.AdTimer;
import com.dorrorio.qillq.http.SessionHolderA;
import com.dorrorio.qillq.room.MyRoomDatabase;
import com.dorrorio.qillq.ui.HomeSplashActivity;
import com.dorrorio.qillq.ui.MainActivity;
import com.dorrorio.qillq.ui.home.WebViewFragment;
import com.dorrorio.qillq.ui.tool.DownloadListActivity;
import com.dorrorio.qillq.ui.tool.WindowActivity;

import android.app.*;
import android.content.*;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import app.entity.StarCollectionEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.security.Permission;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ShellTest extends AppTestBase {
    @Test
    public void startLeadsFromTheSplashToTheHomePage() {
        // Clearing the consent preferences makes the splash show its consent dialog; the positive
        // button accepts.
        app.getSharedPreferences("pdlib_privacy", 0).edit().clear().commit();
        start(HomeSplashActivity.class, null);
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        MainActivity main = next(MainActivity.class);
        String shown = texts(root(main));
        assertTrue(shown, shown.contains("首页") && shown.contains("更多") && shown.contains("推荐音乐"));
        // Sign-in stores the token in preferences, and the same value must be in the session held
        // in memory.
        String token = app.getSharedPreferences("JUZHEN_Account_DATA", 0).getString("token", null);
        assertTrue(token != null && token.equals(SessionHolderA.sessionData.getToken()));
    }

    @Test
    public void tabsShowTheirPagesAndKeepTheirState() {
        MainActivity main = startMain();
        EditText search = main.findViewById(R.id.search_input);
        search.setText("天气");
        // Each pair is a tab label and a text that only its page shows; the home tab comes last,
        // so the loop ends back home.
        String[][] tabs = {{"书架", "＋ 导入本地TXT书籍"}, {"播放", "下一首"}, {"音乐", "搜索歌曲"}, {"我的", "意见反馈"}, {"首页", "推荐音乐"}};
        for (String[] tab : tabs) {
            click(find(root(main), tab[0]));
            String shown = texts(root(main));
            boolean home = tab[0].equals("首页");
            // 浏览器 and 推荐音乐 must appear on the home tab and on no other tab, so the other pages
            // replace home rather than sit on top of it.
            assertTrue(shown, shown.contains(tab[1]) && shown.contains("浏览器") == home && shown.contains("推荐音乐") == home);
        }
        // The same EditText instance, with its text kept, shows that switching tabs did not
        // recreate the home views.
        assertSame(search, main.findViewById(R.id.search_input));
        assertEquals("天气", search.getText().toString());
    }

    @Test
    public void backReturnsHomeAndTwoPressesWithinTwoSecondsExit() {
        MainActivity main = startMain();
        click(find(root(main), "我的"));
        // From another tab, back goes home (page state 0) without the exit toast.
        back(main);
        String shown = texts(root(main));
        assertTrue(shown, shown.contains("推荐音乐") && shown.contains("浏览器"));
        assertEquals(Integer.valueOf(0), main.getMainViewModel().getPageState().getValue());
        assertNull(ShadowToast.getLatestToast());
        back(main);
        // Waiting 2.1 s lets the first press expire, so the next press shows the toast again
        // instead of exiting: two toasts, and the activity stays alive.
        idle(2100);
        back(main);
        assertEquals("presses 2 s apart only toast", 2, ShadowToast.shownToastCount());
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A press right after a toast exits with status 0, which exitStatus catches.
        assertEquals(Integer.valueOf(0), exitStatus(() -> back(main)));
        assertTrue(main.isFinishing());
    }

    @Test
    public void moreMenuItemsDoWhatTheirBranchesSay() throws Exception {
        MainActivity main = startMain();
        // The page is served by the test server whose address is in the "qillq.server.url"
        // property.
        String url = System.getProperty("qillq.server.url") + "files/page.html";
        WebViewFragment page = openPage(main, url);
        pick(main, "无图模式");
        assertEquals("已开启无图模式", ShadowToast.getTextOfLatestToast());
        assertTrue(page.binding.webView.getSettings().getBlockNetworkImage());
        pick(main, "无痕模式");
        // Incognito mode also copies the current address, so both toasts and the clip are checked.
        assertTrue(ShadowToast.showedToast("已开启无痕模式") && ShadowToast.showedToast("网址已复制"));
        assertEquals(url, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        pick(main, "护眼模式");
        assertEquals("已开启护眼模式", ShadowToast.getTextOfLatestToast());
        // Eye-care mode shows up as a foreground drawable on the window's decor view.
        assertNotNull(main.getWindow().getDecorView().getForeground());
        click(find(root(main), "更多"));
        // Reopening the menu must show all three toggles as selected; 关闭 then dismisses the menu.
        for (String item : new String[]{"无图模式", "无痕模式", "护眼模式"}) assertTrue(item, find(menu(), item).isSelected());
        click(find(menu(), "关闭"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        pick(main, "刷新");
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
        pick(main, "收藏网址");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The star entity keeps the page address in its cover field.
        assertEquals(url, stars().get(0).getCover());
        // Each value is the component's short class name followed by its "searchType" extra, or 0
        // when absent; favourites and history both open HiistoryActivity, with 2 and 1.
        assertEquals(".ui.tool.ToolsActivity0", opened(main, "实用工具"));
        assertEquals(".ui.tool.DownloadListActivity0", opened(main, "下载"));
        assertEquals(".ui.tool.WindowActivity0", opened(main, "窗口"));
        assertEquals(".ui.tool.HiistoryActivity2", opened(main, "收藏"));
        assertEquals(".ui.tool.HiistoryActivity1", opened(main, "历史"));
        // With storage already granted, the file manager starts a chooser at once, wrapping an
        // ACTION_GET_CONTENT intent.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Intent chooser = started(main, "文件管理");
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The exit item also calls System.exit(0).
        assertEquals(Integer.valueOf(0), exitStatus(() -> pick(main, "退出")));
        assertTrue(main.isFinishing());
    }

    @Test
    public void windowsSnapshotPagesAndSwitchBetweenThem() {
        MainActivity main = startMain();
        WindowActivity windows = windows(main);
        // The card count runs one above the window list size here and in the window-list test: 3
        // cards with 2 listed windows after a page opens.
        assertEquals(2, cards(windows).getChildCount());
        assertNotNull(card(windows, "首页"));
        // Choosing a card finishes the window list.
        click(cards(windows).getChildAt(0));
        assertTrue(windows.isFinishing());
        String url = System.getProperty("qillq.server.url") + "files/page.html";
        WebViewFragment page = openPage(main, url);
        windows = windows(main);
        assertEquals(3, cards(windows).getChildCount());
        // The page's card carries a snapshot in its image view.
        assertNotNull(((ImageView) card(windows, url).findViewById(R.id.iv_image)).getDrawable());
        click(card(windows, "首页"));
        assertTrue(windows.isFinishing());
        // Choosing the home card shows the home fragment and hides the page without dropping it.
        assertSame(main.getHomeFragment(), main.getCurrentFragment());
        assertTrue(page.isHidden() && texts(root(main)).contains("推荐音乐"));
        assertEquals(2, MainActivity.Companion.getWindowList().size());
        // A page opened from the chosen home window is a new one; the first page keeps its address.
        assertNotSame(page, openPage(main, "https://c.test/"));
        assertEquals(url, page.getUrl());
        // Going back to the page's window and then pressing back goes home from it; the next
        // search then loads into that same fragment.
        click(card(windows(main), url));
        back(main);
        assertSame(page, openPage(main, "https://d.test/"));
    }

    @Test
    public void playerBroadcastsReachThePlayerPageAndToast() {
        MainActivity main = startMain();
        click(find(root(main), "播放"));
        // 65000 ms and 180000 ms are shown as minutes and seconds: 01:05 and 03:00.
        broadcast(new Intent("MUSIC_AUTO_PLAYING").putExtra("MUSIC_PARAMS_CURRENT_PROGRESS", 65000).putExtra("MUSIC_PARAMS_CURRENT_DURATION", 180000));
        String shown = texts(root(main));
        assertTrue(shown, shown.contains("01:05") && shown.contains("03:00"));
        broadcast(new Intent("MUSIC_AUTO_PLAY_ERROR").putExtra("MUSIC_PARAMS_ERROR_MESSAGE", "播放失败"));
        assertEquals("播放失败", ShadowToast.getTextOfLatestToast());
        // An empty error message shows no toast, so the count stays at the one from the first
        // error.
        broadcast(new Intent("MUSIC_AUTO_PLAY_ERROR").putExtra("MUSIC_PARAMS_ERROR_MESSAGE", ""));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void everyAdSlotReachesTheStandInWhichShowsNothing() {
        // Each ad path is seen through AdTimer's last click time: the test sets it to zero and
        // expects a positive time afterwards.
        AdTimer ads = AdTimer.getInstance();
        ads.setLastClickTime(0);
        // Built directly rather than through startMain, so the controller can drive a hot start
        // and the teardown.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        try {
            idle();
            assertTrue("cold start", ads.getLastClickTime() > 0);
            ads.setLastClickTime(0);
            // Leaving and returning through stop and restart is the hot-start path.
            controller.pause().stop().restart().start().resume();
            idle();
            assertTrue("hot start", ads.getLastClickTime() > 0);
            ads.setLastClickTime(0);
            click(find(root(main), "书架"));
            assertTrue("tab switch", ads.getLastClickTime() > 0);
            long last = System.currentTimeMillis();
            // Setting the time to now puts the next tab switch within 500 ms of it, so the value
            // must stay unchanged.
            ads.setLastClickTime(last);
            click(find(root(main), "音乐"));
            assertEquals("no tab ad within 500 ms of the last", last, ads.getLastClickTime());
            ads.setLastClickTime(0);
            // Starts the download list from the intent the more menu produced, which triggers the
            // feed ad.
            start(DownloadListActivity.class, started(main, "下载"));
            assertTrue("feed", ads.getLastClickTime() > 0);
        } finally {
            // Runs in finally, so a failed assertion still destroys the activity.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void startGoesOnWithoutSignInAndStopsWhenConsentIsRefused() {
        // Appending a missing path makes sign-in fail; the splash still reaches the home page, and
        // no token is stored.
        System.setProperty("qillq.server.url", System.getProperty("qillq.server.url") + "missing/");
        start(HomeSplashActivity.class, null);
        assertTrue(texts(root(next(MainActivity.class))).contains("推荐音乐"));
        assertNull(app.getSharedPreferences("JUZHEN_Account_DATA", 0).getString("token", null));
        // Clearing consent again brings the dialog back; refusing finishes the splash and starts
        // nothing, even after 1 s.
        app.getSharedPreferences("pdlib_privacy", 0).edit().clear().commit();
        HomeSplashActivity splash = start(HomeSplashActivity.class, null);
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(splash.isFinishing());
        idle(1000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void menuTogglesSwitchBackAndPageItemsNeedAPage() throws Exception {
        MainActivity main = startMain();
        for (String item : new String[]{"无图模式", "无痕模式", "护眼模式"}) {
            // Picking a toggle twice turns it back off, and each shows its own 已关闭 toast.
            pick(main, item);
            pick(main, item);
            assertTrue(item, ShadowToast.showedToast("已关闭" + item));
        }
        assertNull(main.getWindow().getDecorView().getForeground());
        click(find(root(main), "更多"));
        for (String item : new String[]{"无图模式", "无痕模式", "护眼模式"}) assertFalse(item, find(menu(), item).isSelected());
        click(find(menu(), "关闭"));
        // With no page open, refresh and collect each show one toast, the last one being 请先打开网页,
        // and nothing is starred.
        int shown = ShadowToast.shownToastCount();
        pick(main, "刷新");
        pick(main, "收藏网址");
        assertEquals(shown + 2, ShadowToast.shownToastCount());
        assertEquals("请先打开网页", ShadowToast.getTextOfLatestToast());
        assertTrue(stars().isEmpty());
    }

    @Test
    public void fileChooserOpensOnlyAfterTheStoragePermissionIsGranted() {
        MainActivity main = startMain();
        // Denying storage shows the reason toast and launches nothing; granting then opens the
        // chooser.
        answer(main, started(main, "文件管理"), false);
        assertEquals("获取存储权限用于下载文件", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        answer(main, started(main, "文件管理"), true);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void windowListClosesCardsClearsAfterConfirmAndGoesBack() {
        MainActivity main = startMain();
        WindowActivity windows = windows(main);
        // 完成 closes the list.
        click(find(root(windows), "完成"));
        assertTrue(windows.isFinishing());
        windows = windows(main);
        assertEquals("the same page's second snapshot replaces its first", 2, cards(windows).getChildCount());
        // Closing the second card removes its window from the static list and leaves one card.
        click(cards(windows).getChildAt(1).findViewById(R.id.iv_close));
        assertEquals(1, cards(windows).getChildCount());
        assertTrue(MainActivity.Companion.getWindowList().isEmpty());
        // tv_new closes the list; opened again, the list shows two cards.
        click(windows.findViewById(R.id.tv_new));
        assertTrue(windows.isFinishing());
        windows = windows(main);
        assertEquals(2, cards(windows).getChildCount());
        // 清空 asks for a confirm in a dialog; confirming empties the window list and closes the
        // screen.
        click(find(root(windows), "清空"));
        click(find(menu(), "确定"));
        assertTrue(windows.isFinishing() && MainActivity.Companion.getWindowList().isEmpty());
        windows = windows(main);
        click(find(root(windows), "返回"));
        assertTrue(windows.isFinishing());
    }

    /**
     * Sends a back press as a down and up key pair, then lets queued work run.
     */
    private static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private void broadcast(Intent intent) {
        // setPackage limits delivery to this app's receivers; idle lets them run before the
        // asserts.
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        idle();
    }

    /**
     * Types the address and fires the IME search action as the keyboard would; the page is
     * whichever fragment is current afterwards.
     */
    private static WebViewFragment openPage(MainActivity main, String url) {
        EditText search = main.findViewById(R.id.search_input);
        search.setText(url);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        return (WebViewFragment) main.getCurrentFragment();
    }

    private static View menu() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Opens the more menu and taps the item with this label. */
    private static void pick(MainActivity main, String label) {
        click(find(root(main), "更多"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View item = find(menu(), label);
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        click(item);
        // Every picked item must close the menu.
        assertFalse(dialog.isShowing());
    }

    private Intent started(MainActivity main, String label) {
        pick(main, label);
        return shadowOf(app).getNextStartedActivity();
    }

    private String opened(MainActivity main, String label) {
        Intent intent = started(main, label);
        // Example: the favourites item gives ".ui.tool.HiistoryActivity" + 2.
        return intent.getComponent().getShortClassName() + intent.getIntExtra("searchType", 0);
    }

    private WindowActivity windows(MainActivity main) {
        pick(main, "窗口");
        return next(WindowActivity.class);
    }

    /** The user's answer to the system permission request that the app started. */
    private void answer(MainActivity main, Intent ask, boolean grant) {
        // The permission request intent lists the names under this extra. The reply carries them
        // back with one result per name: 0 for granted, -1 for denied, as the platform's
        // permission codes.
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, grant ? 0 : -1);
        // The shadow app is granted first, so a later permission check agrees with the result.
        if (grant) shadowOf(app).grantPermissions(names);
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        idle();
    }

    private static RecyclerView cards(WindowActivity windows) {
        return windows.findViewById(R.id.rv_window);
    }

    private static View card(WindowActivity windows, String text) {
        View item = find(cards(windows), text);
        while (item.getParent() != cards(windows)) item = (View) item.getParent();
        return item;
    }

    private static List<StarCollectionEntity> stars() throws Exception {
        // Runs the query on another thread, since Room by default refuses queries on the main
        // thread; get() waits for the rows.
        return Executors.newSingleThreadExecutor().submit(() -> MyRoomDatabase.getInstance().starDao().getAll()).get();
    }

    /** Runs the action with System.exit blocked; gives the status it asked for, or null. */
    @SuppressWarnings("removal")
    private static Integer exitStatus(Runnable action) {
        Integer[] status = {null};
        // checkPermission does nothing, so every other permission passes while this manager is
        // installed; only exits are intercepted.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission permission) { }

            @Override public void checkExit(int code) {
                // Records the code, then throws so the JVM does not exit and control returns to
                // exitStatus.
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException expected) { // the exit that the app asked for
        } finally {
            // The manager is removed in finally, so later code runs without it.
            System.setSecurityManager(null);
        }
        // null means the action never tried to exit.
        return status[0];
    }
}
