/*
 * Robolectric tests for the history and bookmark screens, driven through the real UI. Each test
 * seeds the Room database, opens HiistoryActivity from MainActivity's menu, then clicks,
 * long-presses or drags rows and checks both the shown texts and the stored rows. Database work
 * runs on one background executor and waits for its result, while the UI helpers idle the main
 * looper after each action so lists and posted work settle before assertions. Visits are records
 * of type 2; records of type 1 are expected neither in the list nor removed by clearing.
 */
package com.dorrorio.qillq;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.bean.WebBean;
import com.dorrorio.qillq.room.MyRoomDatabase;
import com.dorrorio.qillq.ui.MainActivity;
import com.dorrorio.qillq.ui.tool.HiistoryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.entity.BookReadEntity;
import app.entity.RecordEntity;
import app.entity.StarCollectionEntity;
import app.tools.SharedState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** History and bookmarks in HiistoryActivity, opened from MainActivity's more menu, on the app's own Room database. */
public class HistoryTest extends AppTestBase {
    /**
     * Ages in milliseconds, subtracted from now to date seeded visits.
     */
    private static final long MIN = 60_000, HOUR = 60 * MIN, DAY = 24 * HOUR;
    private MainActivity main;
    private HiistoryActivity shown;

    /**
     * A single thread keeps database calls in the order they were submitted.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    /** Room refuses the main thread. */
    private static <T> T db(Callable<T> work) throws Exception {
        // get blocks until the work is done and rethrows its failure wrapped in an
        // ExecutionException.
        return IO.submit(work).get();
    }

    private static MyRoomDatabase d() {
        return MyRoomDatabase.getInstance();
    }

    private static void visit(long age, String url, String title, int type) throws Exception {
        // Stored as now minus age, so age 0 is the newest visit.
        db(() -> { d().recordDao().insert(new RecordEntity(System.currentTimeMillis() - age, url, title, type, 1)); return null; });
    }

    private static List<RecordEntity> visits() throws Exception {
        // Only type-2 rows count as visits here.
        return db(() -> d().recordDao().getByType(2));
    }

    private static int folder(String name) throws Exception {
        // Returns the id of the first folder in getAll, which is the new one because each test
        // creates at most one folder.
        return db(() -> { BookReadEntity f = new BookReadEntity(); f.setBookId(name); d().folderDao().insert(f); return d().folderDao().getAll().get(0).getReadId(); });
    }

    private static void star(String name, int folderId) throws Exception {
        StarCollectionEntity s = new StarCollectionEntity();
        s.setBookName(name);
        s.setCover("https://s.test/" + name.length());
        // lastIndex holds the folder id, -1 at top level, as stars() prints it.
        s.setLastIndex(folderId);
        db(() -> { d().starDao().insert(s); return null; });
    }

    /** Bookmarks as "name@folderId ". */
    private static String stars() throws Exception {
        // The expected strings below list bookmarks in the order they were inserted.
        return db(() -> { StringBuilder b = new StringBuilder(); for (StarCollectionEntity s : d().starDao().getAll()) b.append(s.getBookName()).append('@').append(s.getLastIndex()).append(' '); return b.toString(); });
    }

    private void menu(String item) {
        if (main == null) main = startMain();
        click(main.getBinding().menuButton);
        // The menu is a dialog; the click goes to the whole row that contains the item's text, not
        // to the text view.
        click(row(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item)));
    }

    /** The shown tab of HiistoryActivity opened from this menu item. */
    private View open(String item) {
        menu(item);
        // next asserts that the menu item started HiistoryActivity and starts it from that intent.
        shown = next(HiistoryActivity.class);
        // The tabs are fragments; the first one not hidden is the one on screen.
        for (Fragment f : shown.getSupportFragmentManager().getFragments()) if (!f.isHidden()) return f.getView();
        throw new AssertionError();
    }

    /** The list row that holds this view. */
    private static View row(View v) {
        assertTrue(v != null);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static void longPress(View v) {
        v.performLongClick();
        idle();
    }

    private static void answer(String question, String button) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's texts serve as the failure message, so a wrong prompt shows what was on
        // screen.
        assertTrue(texts(dialog), texts(dialog).contains(question));
        click(find(dialog, button));
    }

    private WebView web() {
        return main.getWebViewFragment().binding.webView;
    }

    /** Opens a page in MainActivity's web view and lets it finish loading with this title. */
    private void load(String url, String title) {
        if (main == null) main = startMain();
        // Setting a WebBean on the shared currentWeb is how MainActivity is made to open a url.
        SharedState.INSTANCE.getCurrentWeb().setValue(new WebBean("", url, 1));
        idle();
        // No real page runs, so the title and the 100% progress the chrome client would receive
        // are delivered by hand; the longer idle lets the visit reach the database and the open
        // list refresh.
        shadowOf(web()).getWebChromeClient().onReceivedTitle(web(), title);
        shadowOf(web()).getWebChromeClient().onProgressChanged(web(), 100);
        idle(1500);
    }

    private static int checkboxes(View list, boolean checked) {
        int n = 0;
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View box = rv.getChildAt(i).findViewById(R.id.iv_select);
            // Only visible checkboxes count: outside selection mode they are hidden and both
            // counts are 0.
            if (box.getVisibility() == View.VISIBLE && box.isSelected() == checked) n++;
        }
        return n;
    }

    @Test
    public void historyListShowsVisitsNewestFirstWithDayHeaders() throws Exception {
        // With no rows the history tab shows the empty text; that screen is finished before
        // seeding.
        assertTrue(texts(open("历史")).contains("暂无历史记录"));
        shown.finish();
        visit(3 * DAY, "https://c.test/", "旧页", 2);
        visit(2000, "https://b.test/", "乙页", 2);
        visit(1000, "https://a.test/", "甲页", 2);
        visit(0, "https://typed.test/", "输入", 1);
        String all = texts(open("历史"));
        // Expected: the 今天 header over the two recent visits, newest first, each as title, url and
        // 删除, then a dated header in yyyy年MM月dd日 form over the three-day-old visit.
        assertTrue(all, all.matches("(?s).*今天\n甲页\nhttps://a.test/\n删除\n乙页\nhttps://b.test/\n删除\n\\d{4}年\\d\\d月\\d\\d日\n旧页\n.*"));
        // The type-1 record stays out of the list, and the empty text is gone.
        assertFalse(all.contains("输入") || all.contains("暂无历史记录"));
    }

    @Test
    public void finishedPageIsRecordedAndTheOpenListRefreshes() throws Exception {
        View list = open("历史");
        load("https://news.test/", "新闻");
        List<RecordEntity> rows = visits();
        assertEquals(1, rows.size());
        // The stored record keeps the url in title and the page title in content.
        assertEquals("https://news.test/", rows.get(0).getTitle());
        assertEquals("新闻", rows.get(0).getContent());
        // The list opened before loading shows the new visit without being reopened.
        assertTrue(texts(list).contains("新闻\nhttps://news.test/"));
    }

    @Test
    public void historyEntryOpensInTheWebPageAndItsIconDeletesIt() throws Exception {
        visit(MIN, "https://a.test/", "甲页", 2);
        visit(2 * MIN, "https://b.test/", "乙页", 2);
        View list = open("历史");
        // The icon on 乙页's row deletes it from both database and list with no confirmation step.
        click(row(find(list, "乙页")).findViewById(R.id.icon_image));
        assertEquals(1, visits().size());
        assertNull(find(list, "乙页"));
        click(row(find(list, "甲页")));
        // Tapping a row finishes the history screen and loads its url in MainActivity's web view.
        assertTrue(shown.isFinishing());
        assertEquals("https://a.test/", shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void searchFiltersByTitleOrUrlAndBlankRestores() throws Exception {
        visit(MIN, "https://news.test/a", "今日要闻", 2);
        visit(2 * MIN, "https://weather.test/", "天气预报", 2);
        View list = open("历史");
        EditText search = list.findViewById(R.id.search_input);
        // Each case is a query, a text that must show and one that must not: news matches a url, a
        // blank query brings both rows back, 天气 matches a title, and a query matching nothing
        // shows the empty text.
        String[][] cases = {{"news", "今日要闻", "天气预报"}, {" ", "今日要闻\n", "暂无"}, {"天气", "天气预报", "今日要闻"}, {"无此页", "暂无历史记录", "天气预报"}};
        for (String[] c : cases) {
            search.setText(c[0]);
            // The search is triggered through the editor's search action.
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            idle();
            String all = texts(list);
            assertTrue(c[0] + ": " + all, all.contains(c[1]) && !all.contains(c[2]));
        }
    }

    @Test
    public void clearBySpanDeletesTheChosenHourDayWeekOrAll() throws Exception {
        // Ages sit just inside or outside the hour, day and week bounds: clearing the last hour
        // removes one visit, the last day two more, the last week two more, and all the last one.
        long[] ages = {59 * MIN, 61 * MIN, 23 * HOUR, 25 * HOUR, 7 * DAY - HOUR, 7 * DAY + HOUR};
        for (long age : ages) visit(age, "https://e.test/" + age, "页" + age, 2);
        // A day-old type-1 record must survive every clear, checked at the end.
        visit(DAY, "https://typed.test/", "输入", 1);
        View list = open("历史");
        click(find(list, "编辑"));
        int[] choices = {R.id.rb_1h, R.id.rb_1d, R.id.rb_1w, R.id.rb_all};
        // Visits remaining after each choice, applied one after another.
        int[] left = {5, 3, 1, 0};
        for (int i = 0; i < 4; i++) {
            click(find(list, "删除记录"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            click(dialog.findViewById(choices[i]));
            click(dialog.findViewById(R.id.tv_confirm));
            assertEquals(left[i], visits().size());
            // The oldest visits remain and visits() lists the newest first: with 3 left, ages[3] =
            // 25 h comes first.
            if (left[i] > 0) assertEquals("页" + ages[6 - left[i]], visits().get(0).getContent());
        }
        assertTrue(texts(list).contains("暂无历史记录"));
        assertEquals(1, (int) db(() -> d().recordDao().getByType(1).size()));
    }

    @Test
    public void bookmarkThisPageListsItAndOpensIt() throws Exception {
        load("https://news.test/", "新闻");
        menu("收藏网址");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Bookmarking the page stores it at top level, folder -1, under the page title.
        assertEquals("新闻@-1 ", stars());
        View list = open("收藏");
        assertTrue(texts(list).contains("新闻\nhttps://news.test/"));
        // The web view is moved off the page so the later url check proves the bookmark loaded it.
        web().loadUrl("about:blank");
        click(row(find(list, "新闻")));
        assertTrue(shown.isFinishing());
        assertEquals("https://news.test/", shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void foldersComeFirstExpandCollapseAndOpenTheirBookmarks() throws Exception {
        star("顶层", -1);
        int work = folder("工作");
        star("文档", work);
        View list = open("收藏");
        String all = texts(list);
        // Folders are listed above top-level bookmarks and start collapsed, hiding 文档.
        assertTrue(all, all.indexOf("工作") < all.indexOf("顶层") && !all.contains("文档"));
        click(row(find(list, "工作")));
        assertTrue(texts(list).contains("文档\nhttps://s.test/2"));
        // Each tap on the folder row toggles it: open, closed, then open again below.
        click(row(find(list, "工作")));
        assertFalse(texts(list).contains("文档"));
        click(row(find(list, "工作")));
        click(row(find(list, "文档")));
        assertTrue(shown.isFinishing());
        assertEquals("https://s.test/2", main.getWebViewFragment().getUrl());
    }

    @Test
    public void newFolderThroughTheNameDialog() throws Exception {
        View list = open("收藏");
        click(find(list, "新建文件夹"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText(" 旅行 ");
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("旅行", db(() -> d().folderDao().getAll().get(0).getBookId()));
        assertTrue(texts(list).contains("旅行"));
    }

    @Test
    public void draggingABookmarkOntoAFolderMovesIt() throws Exception {
        int work = folder("工作");
        star("顶层", -1);
        star("其它", -1);
        View list = open("收藏");
        // Over the folder and on over the other bookmark: released there, nothing moves.
        drag(list, "顶层", -1, 1);
        assertEquals("顶层@-1 其它@-1 ", stars());
        // Released over the folder one row up, the bookmark moves into it and leaves the top
        // level.
        drag(list, "顶层", -1);
        assertEquals("顶层@" + work + " 其它@-1 ", stars());
        assertFalse(texts(list).contains("顶层"));
        click(row(find(list, "工作")));
        assertTrue(texts(list).contains("顶层"));
    }

    /** Drags the bookmark by its handle through these offsets, in rows, and lets go at the last. */
    private static void drag(View list, String name, int... rows) {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        View handle = row(find(list, name)).findViewById(R.id.iv_drag);
        int[] at = new int[2], rvAt = new int[2];
        handle.getLocationInWindow(at);
        rv.getLocationInWindow(rvAt);
        // Coordinates are in the list's space, 1 px inside the handle's top-left corner; dy is a
        // row's height plus 2 px so each offset lands inside the target row.
        float x = at[0] - rvAt[0] + 1, y = at[1] - rvAt[1] + 1, dy = row(handle).getHeight() + 2, from = y;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The down event starts the gesture and the long click on the handle starts the drag.
        handle.performLongClick();
        for (int to : rows) {
            for (int i = 1; i <= 5; i++) {
                // Each leg is split into five moves from where the previous leg ended; offset -1
                // ends one dy above the start.
                rv.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, MotionEvent.ACTION_MOVE, x, from + (y + to * dy - from) * i / 5, 0));
                // The list lays out again before the helper looks for the next row.
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            }
            // The next leg starts where this one ended.
            from = y + to * dy;
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, from, 0));
        idle();
    }

    @Test
    public void selectionModeSelectsAllCancelsAndDeletesTheSelected() throws Exception {
        star("甲", -1);
        star("乙", -1);
        star("文档", folder("工作"));
        View list = open("收藏");
        longPress(row(find(list, "甲")));
        // A long press enters selection mode with the pressed row checked and the other two rows,
        // the folder among them, unchecked.
        assertEquals(1, checkboxes(list, true));
        assertEquals(2, checkboxes(list, false));
        click(find(list, "全选"));
        assertEquals(3, checkboxes(list, true));
        click(find(list, "取消"));
        // Cancel leaves selection mode, hiding every checkbox and bringing the new-folder button
        // back.
        assertEquals(0, checkboxes(list, true) + checkboxes(list, false));
        assertTrue(find(list, "新建文件夹") != null && find(list, "全选") == null);
        longPress(row(find(list, "乙")));
        click(find(list, "删除"));
        // The prompt counts the selected items, here 1.
        answer("确认删除选中的1项吗？", "确定");
        assertFalse(stars().contains("乙"));
        assertFalse(texts(list).contains("乙"));
        // Deleting a bookmark leaves the folder in place.
        assertEquals(1, (int) db(() -> d().folderDao().getAll().size()));
    }

    @Test
    public void deletingABookmarkInsideAFolder() throws Exception {
        int work = folder("工作");
        star("文档", work);
        star("报表", work);
        View list = open("收藏");
        // The folder is expanded so its bookmarks show.
        click(row(find(list, "工作")));
        longPress(row(find(list, "文档")));
        // A long press on a bookmark inside a folder asks to delete that one bookmark directly.
        answer("确认删除吗？", "确定");
        assertEquals("报表@" + work + " ", stars());
        longPress(row(find(list, "工作")));
        click(find(list, "取消"));
        String all = texts(list);
        assertTrue(all, all.contains("报表") && !all.contains("文档"));
    }

    @Test
    public void noTraceModeRecordsNoVisit() throws Exception {
        menu("无痕模式");
        // After the 无痕模式 item, loaded pages leave no record of type 1 or 2.
        assertTrue(ShadowToast.showedToast("已开启无痕模式"));
        load("https://secret.test/", "私密");
        assertEquals(0, visits().size());
        assertEquals(0, (int) db(() -> d().recordDao().getByType(1).size()));
    }

    @Test
    public void deletingAFolderTakesItsBookmarksAndCancelKeepsIt() throws Exception {
        star("顶层", -1);
        star("文档", folder("工作"));
        View list = open("收藏");
        // The same delete runs twice: cancelling first keeps folder and bookmark, then confirming
        // removes both.
        for (String button : new String[]{"取消", "确定"}) {
            longPress(row(find(list, "工作")));
            click(find(list, "删除"));
            answer("确认删除选中的1项吗？", button);
            assertEquals(button.equals("取消"), stars().contains("文档"));
        }
        // The folder's bookmark goes with it while the top-level one stays.
        assertEquals("顶层@-1 ", stars());
        assertEquals(0, (int) db(() -> d().folderDao().getAll().size()));
        assertFalse(texts(list).contains("工作"));
    }

    @Test
    public void bookmarkAndFolderNeedAPageAndAName() throws Exception {
        menu("收藏网址");
        // With no page loaded, bookmarking only shows a toast.
        assertEquals("请先打开网页", ShadowToast.getTextOfLatestToast());
        View list = open("收藏");
        click(find(list, "新建文件夹"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        // Neither attempt stored anything: no folder rows and an empty stars() string.
        assertEquals(0, (int) db(() -> d().folderDao().getAll().size()) + stars().length());
    }
}
