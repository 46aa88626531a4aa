/*
 * Robolectric tests cover several home-screen flows: searching from the home box into the web view
 * fragment, the web page's progress, title, address and navigation controls, the privacy document
 * pages, the weather card, the calendar almanac with its Room cache, scanning, and the home music
 * list. Each test starts MainActivity through the base class, drives views or listeners directly,
 * and waits with until() for replies that arrive on other threads. Location and scan results are
 * fed in through system properties. forgetPlace() clears those properties after every test,
 * together with MainActivity's static province and city, so no test inherits another's place.
 */
package com.dorrorio.qillq;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.bean.ChineseDateBean;
import com.dorrorio.qillq.databinding.*;
import com.dorrorio.qillq.room.MyRoomDatabase;
import com.dorrorio.qillq.ui.MainActivity;
import com.dorrorio.qillq.ui.WebViewActivity;
import com.dorrorio.qillq.ui.home.CalendarActivity;
import com.dorrorio.qillq.ui.home.WebViewFragment;
import com.dorrorio.qillq.ui.music.MusicFragment;
import com.dorrorio.qillq.ui.sdkInfo.SecretSettingActivity;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.*;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.core.data.db.dao.HistoryDao;
import app.tools.SharedState;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {
    @After
    public void forgetPlace() {
        // The tests set these properties to feed in a located province and city and a scanned
        // text. Clearing them keeps the next test unlocated.
        System.clearProperty("qillq.location.province");
        System.clearProperty("qillq.location.city");
        System.clearProperty("qillq.scan.content");
        // Province and city live on MainActivity's companion, so they outlive the activity. The
        // unlocated weather test relies on getCity() starting out as "".
        MainActivity.Companion.setProvince("");
        MainActivity.Companion.setCity("");
    }

    /**
     * These are shortcuts into the fragments. getWebViewFragment() stays null until a search first
     * opens the web view, so page() only works after that.
     */
    private static FragmentHomeBinding home(MainActivity main) { return main.getHomeFragment().binding; }
    private static ShadowWebView page(MainActivity main) { return shadowOf(main.getWebViewFragment().binding.webView); }
    /**
     * Room DAO calls in these tests go through offMain(), never the main thread.
     */
    private static HistoryDao almanacCache() { return MyRoomDatabase.getInstance().historyDao(); }
    private static String text(TextView view) { return view.getText().toString(); }

    /**
     * This sets the query and fires the keyboard's search action, as the IME key would. It then
     * idles so the fragment switch and page load happen before any assertion.
     */
    private static void search(MainActivity main, String text) {
        home(main).searchInput.setText(text);
        home(main).searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** Runs the main looper until the condition holds (at most 5 s): the server and Room answer on other threads. */
    private static void until(BooleanSupplier done) {
        // The condition is checked before each round, so one that already holds returns at once.
        // Fifty rounds of idle(100) give five seconds of looper time before the assertion reports
        // a timeout.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) idle(100);
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The work runs on a fresh single-thread executor while the caller blocks on get(). An
     * exception from the work comes back wrapped in an ExecutionException.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * This builds the expected lunar label from the calendar library: the lunar month in Chinese,
     * then 月, then the lunar day. The expectation then follows whatever date the test uses instead
     * of a hard-coded string.
     */
    private static String lunarDay(Solar day) {
        Lunar lunar = day.getLunar();
        return lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }

    /**
     * The search is depth first and checks a view's children before the view itself. It returns
     * the first DatePicker found, or null. The instanceof test sits in the loop condition, so a
     * non-group view skips the loop.
     */
    private static DatePicker datePicker(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return view instanceof DatePicker ? (DatePicker) view : null;
    }

    @Test
    public void searchFromHomeOpensTheUrlOrAWebSearch() {
        MainActivity main = startMain();
        search(main, "");
        // An empty query leaves an empty latest toast text and opens no web view.
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertNull(main.getWebViewFragment());
        search(main, "https://example.com/page");
        WebViewFragment web = main.getWebViewFragment();
        assertSame(web, main.getCurrentFragment());
        assertTrue(web.isVisible() && main.getHomeFragment().isHidden());
        assertEquals("https://example.com/page", page(main).getLastLoadedUrl());
        // Text that is not a URL becomes a search URL with the query in the word parameter. The
        // fragment from the first search is reused, not replaced.
        search(main, "天气预报");
        assertSame(web, main.getWebViewFragment());
        assertEquals("https://m.baidu.com/s?word=天气预报", page(main).getLastLoadedUrl());
    }

    @Test
    public void webPageShowsProgressTitleAddressNavigationAndDownloads() {
        MainActivity main = startMain();
        search(main, "https://example.com/a");
        FragmentWebviewBinding b = main.getWebViewFragment().binding;
        ShadowWebView page = page(main);
        WebChromeClient chrome = page.getWebChromeClient();
        // The chrome client's callbacks are called by hand. The progress bar shows at 40 and hides
        // once progress reaches 100.
        chrome.onProgressChanged(b.webView, 40);
        assertEquals(View.VISIBLE, b.progressBar.getVisibility());
        assertEquals(40, b.progressBar.getProgress());
        chrome.onReceivedTitle(b.webView, "示例页面");
        chrome.onProgressChanged(b.webView, 100);
        assertEquals(View.GONE, b.progressBar.getVisibility());
        assertEquals("示例页面", text(b.titleText));
        // The companion's URL history holds only the page loaded by the search. The address typed
        // later is not in it at this point.
        assertEquals(Collections.singletonList("https://example.com/a"), MainActivity.Companion.getUrlHistory());

        // Tapping the title swaps in an editable address field. The search action hides the field
        // again and loads the typed URL.
        click(b.titleText);
        assertEquals(View.VISIBLE, b.editText.getVisibility());
        b.editText.setText("https://example.com/b");
        b.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.GONE, b.editText.getVisibility());
        assertEquals("https://example.com/b", page.getLastLoadedUrl());
        assertEquals("https://example.com/b", main.getWebViewFragment().getUrl());
        // The shadow keeps a back/forward list only of pages pushed as finished.
        page.pushEntryToHistory("https://example.com/a");
        page.pushEntryToHistory("https://example.com/b");
        click(find(b.getRoot(), "后退"));
        click(find(b.getRoot(), "前进"));
        click(find(b.getRoot(), "刷新"));
        assertEquals(1, page.getGoBackInvocations());
        assertEquals(1, page.getGoForwardInvocations());
        assertEquals(1, page.getReloadInvocations());

        // A non-http scheme is not loaded in the page. shouldOverrideUrlLoading returns true and
        // an ACTION_VIEW intent carrying the same URI is started instead.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(b.webView, "weixin://dl/chat"));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("weixin://dl/chat", view.getDataString());

        // The storage permissions are granted before the download starts. The file URL points at
        // the server named by qillq.server.url. The only check is that the shared downloads list
        // gains an entry with that URL.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String file = System.getProperty("qillq.server.url") + "files/tone_a.wav";
        page.getDownloadListener().onDownloadStart(file, "", "", "audio/wav", 0);
        assertTrue(SharedState.INSTANCE.getDownloads().getValue().stream().anyMatch(d -> file.equals(d.getUrl())));
    }

    @Test
    public void documentPagesOpenFromThePrivacySettings() {
        SecretSettingActivity settings = start(SecretSettingActivity.class, null);
        String[][] docs = {{"用户协议", "user_agreement"}, {"隐私政策", "privacy_policy"}};
        for (String[] doc : docs) {
            click(find(root(settings), doc[0]));
            WebViewActivity shown = next(WebViewActivity.class);
            assertEquals(doc[0], text(shown.binding.titleText));
            assertEquals("file:///android_asset/" + doc[1] + ".html", shadowOf(shown.binding.webView).getLastLoadedUrl());
            click(find(root(shown), "返回"));
            assertTrue(shown.isFinishing());
        }
    }

    @Test
    public void weatherCardShowsTheLocatedCityAndTheLocationButtonReloadsIt() {
        System.setProperty("qillq.location.province", "广东省");
        System.setProperty("qillq.location.city", "深圳市");
        FragmentHomeBinding b = home(startMain());
        // Both the city text and a bitmap weather icon are awaited, because the weather reply and
        // the icon load finish separately off the main thread.
        until(() -> "深圳市".contentEquals(b.tvCity.getText()) && b.ivWeather.getDrawable() instanceof BitmapDrawable);
        assertEquals("多云", text(b.tvWeather));
        assertEquals("30℃", text(b.tvTemperature));
        assertEquals("深圳市", MainActivity.Companion.getCity());

        // Setting the companion's place directly and tapping the location button reloads the card
        // for that city.
        MainActivity.Companion.setProvince("北京市");
        MainActivity.Companion.setCity("北京市");
        click(b.locationButton);
        until(() -> "北京市".contentEquals(b.tvCity.getText()));
        assertEquals("晴", text(b.tvWeather));
        assertEquals("27℃", text(b.tvTemperature));
    }

    @Test
    public void weatherCardStaysWithoutALocationAndShowsNoDataForAnUnknownCity() {
        FragmentHomeBinding b = home(startMain());
        // After a second of looper time with no location set, the card still shows the "--"
        // placeholder.
        idle(1000);
        assertEquals("--", text(b.tvCity));
        assertEquals("", MainActivity.Companion.getCity());
        MainActivity.Companion.setProvince("火星省");
        MainActivity.Companion.setCity("不存在市");
        click(b.locationButton);
        // For a city the server has no data for, the temperature falls back to "--℃" and the
        // weather text stays empty. The city name is still shown.
        until(() -> "--℃".contentEquals(b.tvTemperature.getText()));
        assertEquals("不存在市", text(b.tvCity));
        assertEquals("", text(b.tvWeather));
    }

    @Test
    public void calendarMarksDaysShowsTheAlmanacAndPicksADate() throws Exception {
        MainActivity main = startMain();
        click(home(main).dateText);
        CalendarActivity calendar = next(CalendarActivity.class);
        ActivityCanlendarBinding b = calendar.binding;
        until(() -> b.lunarDateText.length() > 0);
        Calendar now = Calendar.getInstance();
        // The month heading is the year, 年, the unpadded month and 月, for example 2025年10月.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(b.monthText));
        assertEquals(lunarDay(Solar.fromDate(new Date())), text(b.lunarDateText));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Loading today's almanac leaves exactly one cache row keyed by the yyyy-MM-dd date.
        assertEquals(1, offMain(() -> almanacCache().queryByDate(today)).size());

        // This row's lunar fields match no real date. Seeing 缓存初一 after picking 2025-10-01 proves
        // that the cached row is read before the server is asked.
        ChineseDateBean cached = new ChineseDateBean();
        cached.setDateStr("2025-10-01");
        cached.setNyue("缓存");
        cached.setNri("初一");
        offMain(() -> { almanacCache().insert(cached); return null; });
        click(find(root(calendar), "选择日期"));
        Dialog picker = ShadowDialog.getLatestDialog();
        // DatePicker months are zero based, so Calendar.OCTOBER (9) selects October.
        datePicker(picker.getWindow().getDecorView()).updateDate(2025, Calendar.OCTOBER, 1);
        click(find(picker.getWindow().getDecorView(), "确定"));
        until(() -> "缓存初一".contentEquals(b.lunarDateText.getText()));
        assertEquals("2025年10月", text(b.monthText));
        String grid = texts(b.calendarView);
        // Each grid cell's texts are joined with a newline. 1 and 8 carry the 休 mark and 11
        // carries 班.
        assertTrue(grid, grid.contains("1\n休") && grid.contains("8\n休") && grid.contains("11\n班"));

        click(find(b.calendarView, "2\n休"));
        // Day 2 has no cached row, so its label is fetched. The test waits for the cached label to
        // change, then checks the fetched lunar day, the 宜 text and the 日 ganzhi ending, and that
        // a cache row was written for that day.
        until(() -> !"缓存初一".contentEquals(b.lunarDateText.getText()));
        assertEquals(lunarDay(Solar.fromYmd(2025, 10, 2)), text(b.lunarDateText));
        assertTrue(text(b.yiText).length() > 1 && text(b.ganzhiText).endsWith("日"));
        assertEquals(1, offMain(() -> almanacCache().queryByDate("2025-10-02")).size());

        click(find(root(calendar), "关闭"));
        assertTrue(calendar.isFinishing());
    }

    @Test
    public void almanacErrorsLeaveTheDayBlank() {
        CalendarActivity calendar = start(CalendarActivity.class, null);
        ActivityCanlendarBinding b = calendar.binding;
        until(() -> b.lunarDateText.length() > 0);
        String server = System.getProperty("qillq.server.url");
        // The server address is pointed at a closed local port, so the request fails to connect.
        // The day's three fields are cleared and no toast appears.
        System.setProperty("qillq.server.url", "http://127.0.0.1:9/");
        // The deprecated Date constructor counts years from 1900 and months from 0, so Date(124,
        // 0, 2) is 2024-01-02 and Date(-1, 11, 31) is 1899-12-31.
        calendar.loadDayInfo(2024, 1, 2, new Date(124, 0, 2).getTime());
        until(() -> b.lunarDateText.length() == 0);
        assertEquals("", text(b.lunarDateText) + text(b.ganzhiText) + text(b.yiText));
        assertNull(ShadowToast.getTextOfLatestToast());
        System.setProperty("qillq.server.url", server);
        calendar.loadDayInfo(1899, 12, 31, new Date(-1, 11, 31).getTime());
        // With the server restored, the request for 1899-12-31 gets an error message back. That
        // message is shown as a toast and the lunar label stays blank.
        until(() -> "调用频次过快，请间隔一分钟再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(b.lunarDateText));
    }

    @Test
    public void scanSearchesAnHttpResultAndToastsOtherText() {
        // The camera permission is granted up front, so the scan button goes straight to
        // CaptureActivity.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = startMain();
        // The scanned text is fed through this property. Plain text leaves an empty latest toast
        // and opens no web view, while an http result is loaded in the web view.
        System.setProperty("qillq.scan.content", "纯文本内容");
        scan(main);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertNull(main.getWebViewFragment());
        System.setProperty("qillq.scan.content", "https://example.com/scanned");
        scan(main);
        assertEquals("https://example.com/scanned", page(main).getLastLoadedUrl());
    }

    private void scan(MainActivity main) {
        // The started CaptureActivity is taken off the queue. Its result code and intent are
        // delivered back to MainActivity as an activity result, then the looper idles so the
        // result is handled.
        click(find(home(main).getRoot(), "扫一扫"));
        CaptureActivity scanner = next(CaptureActivity.class);
        shadowOf(main).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
    }

    @Test
    public void homeListsTheFirstMusicItemsAndRedrawsWhenPlaybackEnds() {
        MainActivity main = startMain();
        RecyclerView list = home(main).rvMusic;
        until(() -> list.getAdapter() != null);
        // The home list shows 10 rows, and the view model's first track title appears among them.
        assertEquals(10, list.getAdapter().getItemCount());
        String first = main.getMainViewModel().getMusicList().getValue().get(0).getMuTitle();
        assertTrue(texts(list).contains(first));
        int[] redraws = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { redraws[0]++; }
        });
        // The assertion runs without idling, so the adapter's onChanged must fire within setValue
        // itself.
        MusicFragment.playEndedSignal.setValue(true);
        assertEquals(1, redraws[0]);
    }
}
