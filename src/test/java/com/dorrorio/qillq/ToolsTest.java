/*
 * Robolectric tests for the tool screens and the music search, driven by touch events on a
 * phone-sized screen. Sensors, microphone, camera and torch are faked through Robolectric shadows,
 * and permissions are answered through the shadow activity's last request. Each test reads results
 * back from text views, view rotations, preferences, broadcasts or Room. Downloads use the test
 * server named by a system property, plus a local socket server that holds back half a file until
 * a latch opens. until polls the looper for up to about 5 s wherever work finishes on other
 * threads.
 */
package com.dorrorio.qillq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;


import com.dorrorio.qillq.helper.MenuStateHelper;
import com.dorrorio.qillq.room.MyRoomDatabase;
import com.dorrorio.qillq.ui.MainActivity;
import com.dorrorio.qillq.ui.tool.*;
import com.dorrorio.qillq.ui.utilities.*;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.entity.DownloadFinishEntity;
import app.tools.SharedState;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The tools and the music search, on a phone-sized screen so that every key and tile is laid out. */
@Config(qualifiers = "w360dp-h780dp")
public class ToolsTest extends AppTestBase {
    /**
     * Permission names that the tests grant or expect to be requested.
     */
    private static final String CAMERA = "android.permission.CAMERA", MIC = "android.permission.RECORD_AUDIO";
    /**
     * Shadow sensors; sensing() adds them to the sensor manager and hold() uses them as event
     * sources.
     */
    private final Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    /** A finger tap on the middle of the view, given to its window as the screen would. */
    private static void tap(View v) {
        // A hidden view cannot take a real touch, so tapping one fails the test.
        assertTrue("not shown", v != null && v.isShown());
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The coordinates are relative to the window, so the events go to the root view and reach
        // the target through normal hit testing.
        touch(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
    }

    private static void touch(View v, float x, float y, int... actions) {
        // Every action is sent at the same point, with a down time of 0 and the current event
        // time.
        for (int action : actions) v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> shown(View list) {
        // One entry per line of the gathered texts; the cleared history shows that an empty view
        // yields a single empty entry.
        return Arrays.asList(texts(list).split("\n"));
    }

    private Activity tool(int type) {
        // The NeedActivity screen is chosen by its "type" extra: the grid test pairs 1 to 6 with
        // compass, level, decibel meter, unit conversion, calculator and flashlight.
        return start(NeedActivity.class, new Intent(app, NeedActivity.class).putExtra("type", type));
    }

    /** Answers the system dialog of the activity's last permission request. */
    private void answer(Activity a, String permission, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        // The request must hold exactly this one permission.
        assertEquals(Arrays.asList(permission), Arrays.asList(request.requestedPermissions));
        // Granting on the shadow app before the callback lets code that checks the permission
        // again see it as granted.
        if (grant) shadowOf(app).grantPermissions(permission);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {grant ? 0 : -1});
        idle();
    }

    private ShadowSensorManager sensors() {
        return shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
    }

    /** A tool on a device with an accelerometer and a magnetometer. */
    private Activity sensing(int type) {
        // The sensors are added before the activity starts, so they exist when it looks them up.
        sensors().addSensor(acc);
        sensors().addSensor(mag);
        return tool(type);
    }

    /** The device held still: gravity and the earth's field as the two sensors report them. */
    private void hold(float[] gravity, float[] field) {
        // Sends the accelerometer event first, then the magnetometer, with rising timestamps; idle
        // lets the screen update.
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc).setValues(gravity).setTimestamp(1).build());
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(mag).setValues(field).setTimestamp(2).build());
        idle();
    }

    @Test
    public void toolsGridFromTheMoreMenuOpensEachTool() {
        MainActivity main = startMain();
        click(find(root(main), "更多"));
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "实用工具"));
        ToolsActivity tools = next(ToolsActivity.class);
        String[] names = {"指南针", "水平仪", "刻度尺", "分贝仪", "量角器", "单位换算", "计算器", "手电筒"};
        // The type extra for each tool; 0 marks the ruler and the protractor, which open their own
        // activities.
        int[] types = {1, 2, 0, 3, 0, 4, 5, 6};
        for (int i = 0; i < names.length; i++) {
            tap(find(root(tools), names[i]));
            // The protractor, index 4, asks for the camera first and opens only after the grant.
            if (i == 4) {
                assertEquals("获取相机权限用于量角器测量", ShadowToast.getTextOfLatestToast());
                answer(tools, CAMERA, true);
                next(ProtractorRuleActivity.class);
                continue;
            }
            Activity screen = i == 2 ? next(StraightRuleActivity.class) : next(NeedActivity.class);
            assertEquals(types[i], screen.getIntent().getIntExtra("type", 0));
            assertTrue(names[i], texts(root(screen)).contains(names[i]));
        }
    }

    @Test
    public void compassDialFollowsTheHeading() {
        Activity compass = sensing(1);
        // Flat, with magnetic north to the left: the top points east.
        hold(new float[] {0, 0, 9.8f}, new float[] {-30, 0, -40});
        assertEquals("东 90°", text(compass, R.id.tv_direction) + " " + text(compass, R.id.tv_degree));
        // The dial turns opposite to the heading: 90° gives -90°.
        assertEquals(-90f, compass.findViewById(R.id.iv_dial).getRotation(), 0.01f);
    }

    @Test
    public void levelBubbleFollowsPitchAndRollAndStopsAtTheRim() {
        Activity level = sensing(2);
        BubbleView bubble = level.findViewById(R.id.bubble_view);
        // Top and right edges raised (pitch -18.5°, roll -26.6°): the bubble rises to them, by angle / 45° of the 140 px radius.
        hold(new float[] {4, 3, 8}, new float[] {0, 30, -40});
        // The angles 18.5° and 26.6° are shown without decimals, as 18 and 26.
        assertEquals("18 26", text(level, R.id.tv_y_value) + " " + text(level, R.id.tv_z_value));
        // The values fit a 140 px centre with offsets cut to whole pixels: x = 140 + 26.6/45·140
        // (82) = 222, y = 140 − 18.5/45·140 (57) = 83.
        assertEquals("222.0 83.0", bubble.getBubbleX() + " " + bubble.getBubbleY());
        // Roll -83.7° is past 45°: the bubble stays at the right rim.
        hold(new float[] {9, 2, 1}, new float[] {0, 30, -40});
        assertEquals("12 83", text(level, R.id.tv_y_value) + " " + text(level, R.id.tv_z_value));
        // A pitch of about 12.5° gives y = 140 − 38 = 102, and x is held at 140 + 140 = 280.
        assertEquals("280.0 102.0", bubble.getBubbleX() + " " + bubble.getBubbleY());
    }

    @Test
    public void decibelMeterShowsTheRecordedLevelAfterTheMicrophonePermission() {
        // Samples of amplitude 10000: 10·log10(10000²) = 80 dB.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Fills every requested slot with the same sample and reports all of them read.
                Arrays.fill(data, offset, offset + size, (short) 10000);
                return size;
            }
        });
        Activity meter = tool(3);
        tap(find(root(meter), "开始测试"));
        // The permission is asked for only on tapping start, after a reason toast.
        assertEquals("获取录音权限用于分贝测试", ShadowToast.getTextOfLatestToast());
        answer(meter, MIC, true);
        assertEquals("测试中 80 dB", text(meter, R.id.tv_record) + " " + text(meter, R.id.tv_db));
        assertEquals(40f, meter.findViewById(R.id.iv_pointer).getRotation(), 0.01f);
        tap(find(root(meter), "标准"));
        // The standards screen lists the level bands.
        assertTrue(texts(root(next(BiaoZhunActivity.class))).contains("60～70 dB：吵闹"));
    }

    @Test
    public void rulerAndProtractorReadTheirScalesAndBackCloses() {
        Activity ruler = start(StraightRuleActivity.class, null);
        // One inch down the scale.
        touch(ruler.findViewById(R.id.rl_rule), 10, ruler.getResources().getDisplayMetrics().ydpi, MotionEvent.ACTION_DOWN);
        // ydpi pixels is one inch, 2.54 cm, shown to one decimal as 2.5 cm.
        assertEquals("2.5 cm", text(ruler, R.id.tv_length));
        tap(find(root(ruler), "返回"));
        assertTrue(ruler.isFinishing());

        // The camera is granted up front, so the protractor starts without a request.
        shadowOf(app).grantPermissions(CAMERA);
        Activity protractor = start(ProtractorRuleActivity.class, null);
        View disc = protractor.findViewById(R.id.iv_disc);
        // As far up as right of the middle of the straight edge: 45°.
        touch(protractor.findViewById(R.id.rl_protractor), disc.getLeft() + disc.getWidth() / 2f + 50, disc.getBottom() - 50, MotionEvent.ACTION_DOWN);
        // 50 px across and 50 px up from the middle of the edge gives atan(50/50) = 45°, and the
        // stylus turns by the same angle.
        assertEquals("45°", text(protractor, R.id.tv_angle));
        assertEquals(45f, protractor.findViewById(R.id.iv_stylus).getRotation(), 0.01f);
        tap(find(root(protractor), "返回"));
        assertTrue(protractor.isFinishing());
    }

    @Test
    public void unitConversionConvertsBetweenPickedUnitsAndWritesUpperCaseNumerals() {
        Activity menu = tool(4);
        tap(find(root(menu), "面积换算"));
        ConversionActivity area = next(ConversionActivity.class);
        ((EditText) area.findViewById(R.id.et_value)).setText("2");
        // 2 gives 0.000002 平方千米, a factor of 1/1,000,000, as between square metres and square
        // kilometres.
        assertEquals("平方千米 0.000002", text(area, R.id.tv_to_unit) + " " + text(area, R.id.tv_result));
        tap(area.findViewById(R.id.tv_to_unit));
        tap(find(shadowOf(app).getLatestPopupWindow().getContentView(), "亩"));
        // Picking a unit closes the popup and recomputes the result at once.
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
        assertEquals("亩 0.003", text(area, R.id.tv_to_unit) + " " + text(area, R.id.tv_result));

        tap(find(root(menu), "数字大写"));
        NumberConversionActivity upper = next(NumberConversionActivity.class);
        ((EditText) upper.findViewById(R.id.et_number)).setText("123.45");
        // 123.45 is written as the integer part in yuan, then 4 jiao and 5 fen.
        assertEquals("壹佰贰拾叁元肆角伍分", text(upper, R.id.tv_result));
    }

    @Test
    public void upperCaseNumeralsHandleZerosAndBadInput() {
        Activity upper = start(NumberConversionActivity.class, null);
        // Inner zeros collapse to one 零 (10010), 100000000 reads as a single 亿, a zero jiao still
        // puts 零 before the fen, and negative or non-numeric input clears the result.
        String[][] cases = {{"0", "零元整"}, {"10010", "壹万零壹拾元整"}, {"100000000", "壹亿元整"}, {"1.05", "壹元零伍分"}, {"-3", ""}, {"abc", ""}};
        for (String[] c : cases) {
            ((EditText) upper.findViewById(R.id.et_number)).setText(c[0]);
            assertEquals(c[0], c[1], text(upper, R.id.tv_result));
        }
    }

    private static void keys(Activity calc, String... keys) {
        // Keys are searched only inside the key grid, so the same labels elsewhere on the screen
        // cannot match.
        for (String key : keys) tap(find(calc.findViewById(R.id.rv_keys), key));
    }

    @Test
    public void calculatorKeysBuildTheExpressionAndEqualsShowsItsValue() {
        Activity calc = tool(5);
        keys(calc, "1", "2", "+", "3", "×", "4", "=");
        // 12+3×4 = 24 shows that multiplication binds first (12 + 12), not left to right, which
        // would give 60.
        assertEquals("12+3×4 = 24", text(calc, R.id.tv_expression) + " = " + text(calc, R.id.tv_result));
    }

    @Test
    public void calculatorBracketsPercentDeleteClearAndBadExpressions() {
        Activity calc = tool(5);
        // "()" opens a bracket at the start and closes it after an operand, giving (2+3); 10% is
        // 0.1, so 5 × 0.1 = 0.5.
        keys(calc, "()", "2", "+", "3", "()", "×", "1", "0", "%", "=");
        assertEquals("(2+3)×10% = 0.5", text(calc, R.id.tv_expression) + " = " + text(calc, R.id.tv_result));
        keys(calc, "C", "7", "÷", "0", "=");
        // Dividing by zero shows 错误.
        assertEquals("错误", text(calc, R.id.tv_result));
        // The two deletes remove "0" and "÷", leaving "7"; a trailing operator is also an error,
        // and the expression is kept as typed.
        keys(calc, "删除", "删除", "-", "=");
        assertEquals("7- = 错误", text(calc, R.id.tv_expression) + " = " + text(calc, R.id.tv_result));
    }

    @Test
    public void flashlightSwitchTurnsTheTorchOnAndOff() {
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        // One camera "0" with a flash, so the torch can be switched.
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", back);
        Activity light = tool(6);
        tap(find(root(light), "开关"));
        // The torch state is read from the camera manager shadow together with the label.
        assertEquals("true 已打开", shadowOf(cameras).getTorchMode("0") + " " + text(light, R.id.tv_state));
        tap(find(root(light), "开关"));
        assertEquals("false 已关闭", shadowOf(cameras).getTorchMode("0") + " " + text(light, R.id.tv_state));
    }

    @Test
    public void toolsWithoutTheirPermissionOrHardwareDoNothing() {
        // Denying the microphone leaves the meter at its start label and 0 dB.
        Activity meter = tool(3);
        tap(find(root(meter), "开始测试"));
        answer(meter, MIC, false);
        assertEquals("开始测试 0 dB", text(meter, R.id.tv_record) + " " + text(meter, R.id.tv_db));

        ToolsActivity tools = start(ToolsActivity.class, null);
        tap(find(root(tools), "量角器"));
        answer(tools, CAMERA, false);
        // Only the system's permission screen was asked for, no protractor.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) assertNull(started.getComponent());

        // No camera is registered here, so the flashlight reports that there is no flash and stays
        // off.
        Activity light = tool(6);
        tap(find(root(light), "开关"));
        assertEquals("当前设备没有闪光灯", ShadowToast.getTextOfLatestToast());
        assertEquals("已关闭", text(light, R.id.tv_state));
    }

    @Test
    public void musicSearchListsSavedTracksKeepsHistoryAndPlays() {
        MainActivity main = startMain();
        // The home page saves the catalogue it loads from the server.
        for (int i = 0; i < 50 && app.getSharedPreferences("JUZHEN_Account_DATA", 0).getString("musicbeanList", null) == null; i++) idle(100);
        click(find(root(main), "音乐"));
        tap(find(root(main), "搜索歌曲"));
        SearchActivity search = next(SearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        View results = search.findViewById(R.id.result_recycler_view), history = search.findViewById(R.id.history_recycler_view);
        // A miss shows the no-result text; a hit lists every track containing 雨 and hides that
        // view.
        for (String word : new String[] {"无此歌", "雨", "风"}) {
            box.setText(word);
            tap(find(root(search), "搜索"));
            if (word.equals("无此歌")) assertTrue(texts(root(search)).contains("没有找到相关歌曲"));
            if (word.equals("雨")) assertTrue(shown(results).containsAll(Arrays.asList("旧城的雨", "听雨轩", "江南烟雨")) && search.findViewById(R.id.no_result_view).getVisibility() == View.GONE);
        }
        // History is newest first and is stored in preferences joined by commas.
        assertEquals(Arrays.asList("风", "雨", "无此歌"), shown(history));
        assertEquals("风,雨,无此歌", app.getSharedPreferences("JUZHEN_Account_DATA", 0).getString("SearchHistory", null));
        // A result plays.
        tap(find(results, "海边的风"));
        // Tapping a result makes it the current track and sends MUSIC_CONTROL_PLAY_NEW as the
        // latest broadcast.
        assertEquals("海边的风", MenuStateHelper.getCurrentMusic(app).getMuTitle());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("MUSIC_CONTROL_PLAY_NEW", sent.get(sent.size() - 1).getAction());
        // Clear all, after a confirm.
        tap(find(root(search), "编辑"));
        tap(find(root(search), "清空"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("确认清除全部吗？"));
        click(find(dialog, "确定"));
        // The cleared list yields one empty line, and the stored history becomes an empty string
        // rather than being removed.
        assertEquals(Arrays.asList(""), shown(history));
        assertTrue(texts(root(search)).contains("暂无搜索历史"));
        assertEquals("", app.getSharedPreferences("JUZHEN_Account_DATA", 0).getString("SearchHistory", null));
        // A history entry searches again.
        tap(find(root(search), "完成"));
        box.setText("雨");
        tap(find(root(search), "搜索"));
        box.setText("风");
        // Tapping a history entry puts it back in the box in place of the typed 风 and searches it
        // again.
        tap(find(history, "雨"));
        assertEquals("雨", box.getText().toString());
        assertTrue(shown(results).contains("听雨轩"));
    }

    private static void until(BooleanSupplier done) {
        // Polls up to 50 times with 100 ms of idle each, about 5 s, then fails with "timed out".
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) idle(100);
        assertTrue("timed out", done.getAsBoolean());
    }

    private static List<String> finished() throws Exception {
        // Each row as its file name plus start time; the asserted values show the start time
        // carrying the size, 32044 bytes for tone_a.wav.
        return Executors.newSingleThreadExecutor().submit(() -> MyRoomDatabase.getInstance().downloadDao().getAll()).get()
                .stream().map(e -> e.getFileName() + " " + e.getStartTime()).collect(Collectors.toList());
    }

    /** 1000 bytes, the second half sent on release. */
    private static String halfSent(CountDownLatch release) throws Exception {
        // Port 0 picks a free port; the socket listens on loopback only, with a backlog of 1, and
        // serves a single connection.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (ServerSocket s = server; Socket c = s.accept(); OutputStream out = c.getOutputStream()) {
                // Reads the request once and ignores its contents.
                c.getInputStream().read(new byte[4096]);
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\n".getBytes());
                out.write(new byte[500]);
                // The first 500 bytes are sent and the rest waits on the latch, which keeps the
                // download running.
                release.await();
                out.write(new byte[500]);
            } catch (Exception ignored) {
            }
        }).start();
        // The last path segment, half.bin, is the name the download list shows.
        return "http://127.0.0.1:" + server.getLocalPort() + "/files/half.bin";
    }

    @Test
    public void downloadFromAPageShowsProgressFinishesIntoRoomAndCancels() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // tone is served whole by the test server, while half stalls midway.
        String half = halfSent(release), tone = System.getProperty("qillq.server.url") + "files/tone_a.wav";
        MainActivity main = startMain();
        EditText address = main.findViewById(R.id.search_input);
        // A page must be open so that the web view fragment and its download listener exist.
        address.setText("https://example.com/a");
        address.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // Storage is granted so that the downloads start without a request.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        for (String url : new String[] {half, tone}) shadowOf(main.getWebViewFragment().binding.webView).getDownloadListener().onDownloadStart(url, "", "", "", 0);
        // The part file of the first running download, watched for removal after cancelling.
        File part = new File(SharedState.INSTANCE.getDownloads().getValue().get(0).getPath());
        click(find(root(main), "更多"));
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下载"));
        DownloadListActivity list = next(DownloadListActivity.class);
        View running = list.findViewById(R.id.download_recycler_view), history = list.findViewById(R.id.history_recycler_view);
        // Waits until the tone has finished into history and the stalled download's bar reads 49.
        until(() -> texts(history).contains("tone_a.wav") && ((ProgressBar) running.findViewById(R.id.progressBar)).getProgress() == 49);
        assertEquals(Arrays.asList("half.bin", "删除"), shown(running));
        // 31kb is 32044 / 1024 ≈ 31.3, cut to a whole number.
        assertEquals(Arrays.asList("tone_a.wav", "31kb"), shown(history));
        assertEquals(Arrays.asList("tone_a.wav 32044"), finished());
        // Deleting the running row cancels it: row and part file go.
        tap(find(running, "删除"));
        // The latch opens only after the delete, so the server's second half comes after the
        // cancel.
        release.countDown();
        until(() -> !part.exists());
        // The empty label shows once the running row is gone, while Room keeps its one finished
        // row.
        assertTrue(list.findViewById(R.id.tv_empty).isShown());
        assertEquals(1, finished().size());
    }

    /** Per row: - unmarked, o shown, x selected. */
    private static String marks(ViewGroup rows) {
        // Builds one character per row, in child order.
        String s = "";
        for (int i = 0; i < rows.getChildCount(); i++) {
            View mark = rows.getChildAt(i).findViewById(R.id.selectIV);
            s += !mark.isShown() ? '-' : mark.isSelected() ? 'x' : 'o';
        }
        return s;
    }

    @Test
    public void downloadSelectionExitsUnmarkedAndDeletesTheChosenRow() throws Exception {
        for (String name : new String[] {"a", "b", "c"}) {
            DownloadFinishEntity row = new DownloadFinishEntity();
            row.setFilePath("http://h/" + name);
            // 2048 shows as 2kb (2048 / 1024); the end times 97, 98 and 99 come from the letters'
            // char codes.
            row.setStartTime(2048);
            row.setEndTime(name.charAt(0));
            Executors.newSingleThreadExecutor().submit(() -> MyRoomDatabase.getInstance().downloadDao().insert(row)).get();
        }
        DownloadListActivity list = start(DownloadListActivity.class, null);
        ViewGroup history = list.findViewById(R.id.history_recycler_view);
        // Waits until all three rows are laid out with no marks.
        until(() -> marks(history).equals("---"));
        ((View) find(history, "b").getParent()).performLongClick();
        idle();
        tap(find(root(list), "删除"));
        // A long press enters selection without selecting anything, so delete first asks for a
        // choice.
        assertEquals("请选择要删除的内容", ShadowToast.getTextOfLatestToast());
        tap(find(root(list), "全选"));
        // Select all marks every row and relabels the button.
        assertEquals("xxx 取消全选", marks(history) + " " + text(list, R.id.tv_select_all));
        tap(find(root(list), "取消"));
        // Cancel leaves selection mode and hides every mark.
        assertEquals("---", marks(history));
        ((View) find(history, "b").getParent()).performLongClick();
        idle();
        tap(find(history, "b"));
        // Only the tapped row is selected; the others show an empty mark.
        assertEquals("oxo", marks(history));
        tap(find(root(list), "删除"));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        until(() -> history.getChildCount() == 2);
        // The rows c and a remain, c first, each with 2kb.
        assertEquals(Arrays.asList("c", "2kb", "a", "2kb"), shown(history));
    }

    @Test
    public void fileManagerTilesOpenWhatTheirListenerMaps() {
        shadowOf(app).grantPermissions(CAMERA);
        FileManageActivity files = start(FileManageActivity.class, null);
        String opened = "";
        for (String tile : new String[] {"相册", "视频", "音频", "图片", "安装包", "文档", "压缩包", "截图"}) {
            tap(find(root(files), tile));
            Intent intent = shadowOf(app).getNextStartedActivity();
            // Strips the package and "Activity", so each entry reads like Need1 or StraightRule0.
            opened += intent.getComponent().getShortClassName().replaceAll(".*\\.|Activity", "") + intent.getIntExtra("type", 0) + " ";
        }
        // The eight tiles open the eight tools in the tools grid's order: Need types 1 to 6, with
        // the ruler third and the protractor fifth.
        assertEquals("Need1 Need2 StraightRule0 Need3 ProtractorRule0 Need4 Need5 Need6 ", opened);
    }
}
