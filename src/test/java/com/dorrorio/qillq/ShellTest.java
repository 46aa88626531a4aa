package com.dorrorio.qillq;

import com.dorrorio.qillq.helper.AdTimer;
import com.dorrorio.qillq.room.MyRoomDatabase;
import com.dorrorio.qillq.ui.HomeSplashActivity;
import com.dorrorio.qillq.ui.MainActivity;
import com.dorrorio.qillq.ui.home.WebViewFragment;
import com.dorrorio.qillq.ui.tool.DownloadListActivity;
import com.dorrorio.qillq.ui.tool.HiistoryActivity;
import com.dorrorio.qillq.ui.tool.ToolsActivity;
import com.dorrorio.qillq.ui.tool.WindowActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.entity.StarCollectionEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.List;
import java.util.concurrent.Executors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ShellTest extends AppTestBase {
    @Test
    public void startLeadsFromTheSplashToTheHomePage() {
        app.getSharedPreferences("pdlib_privacy", 0).edit().clear().commit();
        start(HomeSplashActivity.class, null);
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        MainActivity main = next(MainActivity.class);
        String shown = texts(root(main));
        assertTrue(shown, shown.contains("首页") && shown.contains("更多") && shown.contains("推荐音乐"));
        assertNotNull(app.getSharedPreferences("JUZHEN_Account_DATA", 0).getString("token", null));
    }

    @Test
    public void tabsShowTheirPagesAndKeepTheirState() {
        MainActivity main = startMain();
        EditText search = main.findViewById(R.id.search_input);
        search.setText("天气");
        String[][] tabs = {{"书架", "＋ 导入本地TXT书籍"}, {"播放", "下一首"}, {"音乐", "搜索歌曲"}, {"我的", "意见反馈"}, {"首页", "推荐音乐"}};
        for (String[] tab : tabs) {
            click(find(root(main), tab[0]));
            String shown = texts(root(main));
            assertTrue(shown, shown.contains(tab[1]) && shown.contains("浏览器") == tab[0].equals("首页"));
            assertEquals(tab[0].equals("首页"), shown.contains("推荐音乐"));
        }
        assertSame(search, main.findViewById(R.id.search_input));
        assertEquals("天气", search.getText().toString());
    }

    @Test
    public void backReturnsHomeAndTwoPressesWithinTwoSecondsExit() {
        MainActivity main = startMain();
        click(find(root(main), "我的"));
        back(main);
        assertTrue(texts(root(main)).contains("推荐音乐"));
        assertNull(ShadowToast.getLatestToast());
        back(main);
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertEquals(Integer.valueOf(0), exitStatus(() -> back(main)));
        assertTrue(main.isFinishing());
    }

    @Test
    public void moreMenuItemsDoWhatTheirBranchesSay() throws Exception {
        MainActivity main = startMain();
        String url = System.getProperty("qillq.server.url") + "files/page.html";
        WebViewFragment page = openPage(main, url);
        pick(main, "无图模式");
        assertEquals("已开启无图模式", ShadowToast.getTextOfLatestToast());
        assertTrue(page.binding.webView.getSettings().getBlockNetworkImage());
        pick(main, "无痕模式");
        assertTrue(ShadowToast.showedToast("已开启无痕模式"));
        assertEquals("网址已复制", ShadowToast.getTextOfLatestToast());
        assertEquals(url, ((ClipboardManager) app.getSystemService(CLIPBOARD)).getPrimaryClip().getItemAt(0).getText().toString());
        pick(main, "护眼模式");
        assertEquals("已开启护眼模式", ShadowToast.getTextOfLatestToast());
        assertNotNull(main.getWindow().getDecorView().getForeground());
        click(find(root(main), "更多"));
        for (String toggled : new String[]{"无图模式", "无痕模式", "护眼模式"}) assertTrue(toggled, find(menu(), toggled).isSelected());
        assertFalse(find(menu(), "刷新").isSelected());
        click(find(menu(), "关闭"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        pick(main, "刷新");
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
        pick(main, "收藏网址");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(url, stars().get(0).getCover());
        assertEquals(ToolsActivity.class.getName(), started(main, "实用工具").getComponent().getClassName());
        assertEquals(DownloadListActivity.class.getName(), started(main, "下载").getComponent().getClassName());
        assertEquals(WindowActivity.class.getName(), started(main, "窗口").getComponent().getClassName());
        Intent stars = started(main, "收藏"), history = started(main, "历史");
        assertEquals(HiistoryActivity.class.getName(), stars.getComponent().getClassName());
        assertEquals(2, stars.getIntExtra("searchType", 0));
        assertEquals(HiistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(1, history.getIntExtra("searchType", 0));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent chooser = started(main, "文件管理");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals(Integer.valueOf(0), exitStatus(() -> pick(main, "退出")));
        assertTrue(main.isFinishing());
    }

    @Test
    public void windowsSnapshotPagesAndSwitchBetweenThem() {
        MainActivity main = startMain();
        pick(main, "窗口");
        WindowActivity windows = next(WindowActivity.class);
        assertEquals(2, cards(windows).getChildCount());
        assertTrue(texts(root(windows)).contains("首页"));
        click(cards(windows).getChildAt(0));
        assertTrue(windows.isFinishing());
        String url = System.getProperty("qillq.server.url") + "files/page.html";
        WebViewFragment page = openPage(main, url);
        pick(main, "窗口");
        windows = next(WindowActivity.class);
        assertEquals(3, cards(windows).getChildCount());
        assertNotNull(find(root(windows), url));
        assertNotNull(((android.widget.ImageView) cards(windows).getChildAt(2).findViewById(R.id.iv_image)).getDrawable());
        click(card(windows, "首页"));
        assertTrue(windows.isFinishing());
        assertSame(main.getHomeFragment(), main.getCurrentFragment());
        assertTrue(page.isHidden() && texts(root(main)).contains("推荐音乐"));
        assertEquals(2, MainActivity.Companion.getWindowList().size());
    }

    @Test
    public void playerBroadcastsReachThePlayerPageAndToast() {
        MainActivity main = startMain();
        click(find(root(main), "播放"));
        app.sendBroadcast(new Intent("MUSIC_AUTO_PLAYING").setPackage(app.getPackageName())
                .putExtra("MUSIC_PARAMS_CURRENT_PROGRESS", 65000).putExtra("MUSIC_PARAMS_CURRENT_DURATION", 180000));
        idle();
        String shown = texts(root(main));
        assertTrue(shown, shown.contains("01:05") && shown.contains("03:00"));
        app.sendBroadcast(new Intent("MUSIC_AUTO_PLAY_ERROR").setPackage(app.getPackageName()).putExtra("MUSIC_PARAMS_ERROR_MESSAGE", "播放失败"));
        idle();
        assertEquals("播放失败", ShadowToast.getTextOfLatestToast());
        app.sendBroadcast(new Intent("MUSIC_AUTO_PLAY_ERROR").setPackage(app.getPackageName()).putExtra("MUSIC_PARAMS_ERROR_MESSAGE", ""));
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void everyAdSlotReachesTheStandInWhichShowsNothing() {
        AdTimer ads = AdTimer.getInstance();
        ads.setLastClickTime(0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            idle();
            assertTrue("cold start", ads.getLastClickTime() > 0);
            ads.setLastClickTime(0);
            controller.pause().stop();
            controller.restart().start().resume();
            idle();
            assertTrue("hot start", ads.getLastClickTime() > 0);
            ads.setLastClickTime(0);
            click(find(root(controller.get()), "书架"));
            assertTrue("tab switch", ads.getLastClickTime() > 0);
            ads.setLastClickTime(0);
            next(DownloadListActivity.class, started(controller.get(), "下载"));
            assertTrue("feed", ads.getLastClickTime() > 0);
            assertFalse("no ad shown", ShadowDialog.getLatestDialog().isShowing());
            assertTrue(texts(root(controller.get())).contains("＋ 导入本地TXT书籍"));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void startGoesOnWithoutSignInAndStopsWhenConsentIsRefused() {
        System.setProperty("qillq.server.url", System.getProperty("qillq.server.url") + "missing/");
        start(HomeSplashActivity.class, null);
        assertTrue(texts(root(next(MainActivity.class))).contains("推荐音乐"));
        assertNull(app.getSharedPreferences("JUZHEN_Account_DATA", 0).getString("token", null));
        app.getSharedPreferences("pdlib_privacy", 0).edit().clear().commit();
        HomeSplashActivity splash = start(HomeSplashActivity.class, null);
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(splash.isFinishing());
        idle(1000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void backPressesMoreThanTwoSecondsApartOnlyToast() {
        MainActivity main = startMain();
        back(main);
        idle(2100);
        back(main);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
    }

    @Test
    public void menuTogglesSwitchBackAndPageItemsNeedAPage() throws Exception {
        MainActivity main = startMain();
        pick(main, "无图模式");
        pick(main, "无图模式");
        assertEquals("已关闭无图模式", ShadowToast.getTextOfLatestToast());
        pick(main, "无痕模式");
        pick(main, "无痕模式");
        assertTrue(ShadowToast.showedToast("已关闭无痕模式"));
        assertEquals("请先打开网页", ShadowToast.getTextOfLatestToast());
        pick(main, "护眼模式");
        pick(main, "护眼模式");
        assertEquals("已关闭护眼模式", ShadowToast.getTextOfLatestToast());
        assertNull(main.getWindow().getDecorView().getForeground());
        int shown = ShadowToast.shownToastCount();
        pick(main, "刷新");
        pick(main, "收藏网址");
        assertEquals(shown + 2, ShadowToast.shownToastCount());
        assertEquals("请先打开网页", ShadowToast.getTextOfLatestToast());
        assertTrue(stars().isEmpty());
        click(find(root(main), "更多"));
        for (String item : new String[]{"无图模式", "无痕模式", "护眼模式"}) assertFalse(item, find(menu(), item).isSelected());
    }

    @Test
    public void fileChooserOpensOnlyAfterTheStoragePermissionIsGranted() {
        MainActivity main = startMain();
        answer(main, started(main, "文件管理"), false);
        assertEquals("获取存储权限用于下载文件", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        answer(main, started(main, "文件管理"), true);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void windowListClosesCardsClearsAfterConfirmAndGoesBack() {
        MainActivity main = startMain();
        pick(main, "窗口");
        WindowActivity windows = next(WindowActivity.class);
        click(find(root(windows), "完成"));
        assertTrue(windows.isFinishing());
        pick(main, "窗口");
        windows = next(WindowActivity.class);
        assertEquals("a second snapshot of the same page replaces the first", 2, cards(windows).getChildCount());
        click(cards(windows).getChildAt(1).findViewById(R.id.iv_close));
        assertEquals(1, cards(windows).getChildCount());
        assertTrue(MainActivity.Companion.getWindowList().isEmpty());
        click(windows.findViewById(R.id.tv_new));
        assertTrue(windows.isFinishing());
        pick(main, "窗口");
        windows = next(WindowActivity.class);
        assertEquals(2, cards(windows).getChildCount());
        click(find(root(windows), "清空"));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(windows.isFinishing());
        assertTrue(MainActivity.Companion.getWindowList().isEmpty());
        pick(main, "窗口");
        windows = next(WindowActivity.class);
        click(find(root(windows), "返回"));
        assertTrue(windows.isFinishing());
    }

    @Test
    public void tabAdsWaitHalfASecondAfterTheLastAd() {
        MainActivity main = startMain();
        AdTimer ads = AdTimer.getInstance();
        long last = System.currentTimeMillis();
        ads.setLastClickTime(last);
        click(find(root(main), "书架"));
        assertEquals(last, ads.getLastClickTime());
        assertTrue(texts(root(main)).contains("＋ 导入本地TXT书籍"));
    }

    private static final String CLIPBOARD = android.content.Context.CLIPBOARD_SERVICE;
    private static final String ASKED = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    private static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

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
        assertFalse(dialog.isShowing());
    }

    private Intent started(MainActivity main, String label) {
        pick(main, label);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The user's answer to the system permission request that the app started. */
    private void answer(MainActivity main, Intent ask, boolean grant) {
        String[] names = ask.getStringArrayExtra(ASKED);
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, grant ? 0 : -1);
        if (grant) shadowOf(app).grantPermissions(names);
        shadowOf(main).receiveResult(ask, android.app.Activity.RESULT_OK,
                new Intent().putExtra(ASKED, names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        idle();
    }

    private <T extends android.app.Activity> T next(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    private static RecyclerView cards(WindowActivity windows) {
        return windows.findViewById(R.id.rv_window);
    }

    private static View card(WindowActivity windows, String title) {
        View item = find(cards(windows), title);
        while (item.getParent() != cards(windows)) item = (View) item.getParent();
        return item;
    }

    private static List<StarCollectionEntity> stars() throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> MyRoomDatabase.getInstance().starDao().getAll()).get();
    }

    /** Runs the action with System.exit blocked; gives the status it asked for, or null. */
    @SuppressWarnings("removal")
    private static Integer exitStatus(Runnable action) {
        Integer[] status = {null};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException expected) {
            // the exit the app asked for
        } finally {
            System.setSecurityManager(null);
        }
        return status[0];
    }
}
