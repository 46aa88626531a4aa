package com.dorrorio.qillq;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.bean.BookBean;
import com.dorrorio.qillq.bean.MusicBean;
import com.dorrorio.qillq.databinding.ActivityPlayerPageBinding;
import com.dorrorio.qillq.databinding.FragmentBookBinding;
import com.dorrorio.qillq.databinding.FragmentMusicBinding;
import com.dorrorio.qillq.helper.MenuStateHelper;
import com.dorrorio.qillq.http.ApiService;
import com.dorrorio.qillq.http.JsonCallback;
import com.dorrorio.qillq.http.SessionHolderA;
import com.dorrorio.qillq.http.callback.LoadCallback;
import com.dorrorio.qillq.room.MyRoomDatabase;
import com.dorrorio.qillq.service.PlayerService;
import com.dorrorio.qillq.ui.MainActivity;
import com.dorrorio.qillq.ui.book.MyHwTxtPlayActivity;
import com.dorrorio.qillq.ui.music.MusicFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import app.helper.SavedMusicKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MediaTest extends AppTestBase {
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void media() {
        // Every stream "plays" for 3:05; the players the service makes are kept for the checks.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(185000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void catalogueMergesEveryPagedTypeIntoTheSavedListWithoutDuplicates() {
        app.getSharedPreferences("JUZHEN_Account_DATA", 0).edit().putString("musicbeanList",
                "[{\"id\":\"1\",\"muTitle\":\"旧曲\"},{\"id\":\"900\",\"muTitle\":\"山海之间\"},{\"id\":\"901\",\"muTitle\":\"自己的歌\"}]").commit();
        List<MusicBean> shown = musicList(startMain());
        assertEquals(20, shown.size());
        List<MusicBean> saved = SavedMusicKt.loadSavedMusic(app);
        // 3 kept + 40 served - id "1" - title "山海之间"; type 1 has two pages, type 11 is the last.
        assertEquals(41, saved.size());
        assertEquals("旧曲", saved.get(0).getMuTitle());
        HashSet<String> ids = new HashSet<>(), titles = new HashSet<>();
        for (MusicBean m : saved) assertTrue(ids.add(m.getId()) && titles.add(m.getMuTitle()));
        assertTrue(titles.contains("海边的风") && titles.contains("蓝色海岸") && !titles.contains("晚风絮语"));
    }

    @Test
    public void musicTabListsTracksAndATapPlaysThenPauses() {
        service();
        MainActivity main = startMain();
        musicList(main);
        click(main.binding.tabMusic);
        RecyclerView rv = ((FragmentMusicBinding) main.getMusicFragment().binding).recyclerView;
        MusicBean first = main.getMusicFragment().getMusicAdapter().getData().get(0);
        assertEquals(first.getMuTitle() + first.getSigner(), text(row(rv, 0, R.id.tv_music_title)) + text(row(rv, 0, R.id.tv_singer)));
        // The server's cover, fitted to the view (the placeholder and error art are 48 px).
        ImageView cover = row(rv, 0, R.id.iv_music_cover);
        waitFor(() -> cover.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth() == cover.getWidth());
        click(row(rv, 0, R.id.cl_root));
        assertTrue(playing(first) && row(rv, 0, R.id.iv_play_icon).isSelected());
        click(row(rv, 0, R.id.cl_root));
        assertFalse(last().isPlaying() || row(rv, 0, R.id.iv_play_icon).isSelected() || MenuStateHelper.isPlaying(app));
    }

    @Test
    public void playerServicePlaysTheChosenTrackAndAnswersItsControls() {
        service();
        MenuStateHelper.setCurrentMusic(app, track("a"));
        List<MusicBean> tracks = List.of(track("a"), track("b"), track("c"));
        MenuStateHelper.update(app, tracks);
        send(new Intent("MUSIC_CONTROL_PLAY_NEW"));
        assertTrue(playing(tracks.get(0)) && sent("MUSIC_AUTO_PLAY_NEW") != null);
        send(new Intent("MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS").putExtra("MUSIC_PARAMS_SET_PROGRESS", 60000));
        idle(1000);
        Intent tick = sent("MUSIC_AUTO_PLAYING");
        assertEquals(185000, tick.getIntExtra("MUSIC_PARAMS_CURRENT_DURATION", 0));
        assertTrue(tick.getIntExtra("MUSIC_PARAMS_CURRENT_PROGRESS", 0) >= 60000);
        send(new Intent("MUSIC_CONTROL_PLAY_GO_NEXT"));
        assertTrue(playing(tracks.get(1)));
        send(new Intent("MUSIC_CONTROL_PLAY_GO_FRONT"));
        send(new Intent("MUSIC_CONTROL_PLAY_GO_FRONT"));
        assertTrue(playing(tracks.get(2)));
        // Single loop replays the ended track; list loop goes on to the next one, round the list.
        send(new Intent("MUSIC_CONTROL_PLAY_LOOP_TYPE").putExtra("MUSIC_PARAMS_LOOP_TYPE", 1));
        shadowOf(last()).invokeCompletionListener();
        idle();
        assertEquals(1, MenuStateHelper.getPlayMode(app));
        assertTrue(playing(tracks.get(2)));
        send(new Intent("MUSIC_CONTROL_PLAY_LOOP_TYPE").putExtra("MUSIC_PARAMS_LOOP_TYPE", 0));
        shadowOf(last()).invokeCompletionListener();
        idle();
        assertTrue(playing(tracks.get(0)));
        send(new Intent("MUSIC_CONTROL_PAUSE"));
        assertFalse(last().isPlaying() || MenuStateHelper.isPlaying(app));
        assertNotNull(sent("MUSIC_AUTO_PAUSE"));
        shadowOf(last()).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals("播放出错", sent("MUSIC_AUTO_PLAY_ERROR").getStringExtra("MUSIC_PARAMS_ERROR_MESSAGE"));
    }

    @Test
    public void playerTabShowsTheTrackAndItsControlsDriveThePlayer() {
        service();
        MainActivity main = startMain();
        List<MusicBean> list = musicList(main);
        click(main.binding.tabPlay);
        ActivityPlayerPageBinding b = (ActivityPlayerPageBinding) main.getPlayMusicFragment().binding;
        assertEquals(list.get(0).getMuTitle(), text(b.tvTitle));
        click(b.ivPlayPause);
        idle(1000);
        assertTrue(playing(list.get(0)) && b.ivPlayPause.isSelected());
        assertEquals("03:05", text(b.tvDuration));
        click(b.ivNext);
        assertTrue(playing(list.get(1)));
        assertEquals(list.get(1).getMuTitle() + list.get(1).getSigner(), text(b.tvTitle) + text(b.tvSinger));
        click(b.ivPlayControl);
        assertTrue(playing(list.get(0)) && list.get(0).getMuTitle().equals(text(b.tvTitle)));
        b.seekBar.setProgress(90000);
        shadowOf(b.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(b.seekBar);
        idle(1000);
        assertTrue(text(b.tvProgress), last().getCurrentPosition() >= 90000 && text(b.tvProgress).startsWith("01:3"));
        click(b.ivPlayPause);
        assertFalse(last().isPlaying() || b.ivPlayPause.isSelected());
        click(b.ivPlayMode);
        click(b.ivPlayMode);
        // Leaving the app and coming back redraws the player from what was stored.
        controllerOf(main).pause().resume();
        assertEquals(R.drawable.btn_random, shadowOf(b.ivPlayMode.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anImportedTxtOpensInTheReaderAndIsListedWithItsProgress() throws Exception {
        MainActivity main = startMain();
        click(main.binding.tabBook);
        click(((FragmentBookBinding) main.getBookFragment().binding).tvAddBook);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT + "text/plain", pick.getAction() + pick.getType());
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2F%E6%B5%8B%E8%AF%95.txt");
        String text = text(4000);
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(text.getBytes("GBK")));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        MyHwTxtPlayActivity reader = next(MyHwTxtPlayActivity.class);
        assertTrue(text.startsWith(text(reader.findViewById(R.id.tv_reader_content))));
        click(reader.findViewById(R.id.tv_reader_next));
        click(reader.findViewById(R.id.tv_reader_next));
        String page = text(reader.findViewById(R.id.tv_reader_page));
        assertTrue(page, page.startsWith("3/"));
        click(reader.findViewById(R.id.tv_reader_back));
        assertTrue(reader.isFinishing());
        controllerOf(reader).pause().stop().destroy();
        waitFor(() -> off(() -> MyRoomDatabase.getInstance().bookDao().queryAll()).size() == 1);
        // Back on the books tab, which reloads its list.
        controllerOf(main).pause().resume();
        RecyclerView rv = ((FragmentBookBinding) main.getBookFragment().binding).recyclerView;
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals("测试已读" + page.substring(page.lastIndexOf(' ') + 1), text(row(rv, 0, R.id.tv_book)) + text(row(rv, 0, R.id.tv_progress)));
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        reader = next(MyHwTxtPlayActivity.class);
        assertTrue(text(reader.findViewById(R.id.tv_reader_page)).startsWith("3/"));
    }

    @Test
    public void aBooksAudioButtonReadsItAloudInChunksThatPauseAndResume() {
        String text = text(7000);
        MainActivity main = startMain();
        ShadowTextToSpeech tts = listenTo(main, text);
        stepUntil(() -> tts.getSpokenTextList().size() == 2);
        ActivityPlayerPageBinding b = (ActivityPlayerPageBinding) main.getPlayMusicFragment().binding;
        assertEquals("听书文本朗读42%", text(b.tvTitle) + text(b.tvSinger) + text(b.tvProgress));
        b.ivPlayPause.performClick();
        // A real engine reports nothing more about a stopped utterance.
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(null);
        idle();
        RecyclerView rv = ((FragmentBookBinding) main.getBookFragment().binding).recyclerView;
        assertTrue(tts.isStopped() && !b.ivPlayPause.isSelected() && "播放中".equals(text(row(rv, 0, R.id.tv_audio))));
        click(b.ivNext);
        assertEquals("文本播放不支持此功能", ShadowToast.getTextOfLatestToast());
        shadowOf(b.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(b.seekBar);
        assertEquals("文本播放不支持跳转", ShadowToast.getTextOfLatestToast());
        click(b.ivPlayPause);
        String c0 = text.substring(0, 3000), c1 = text.substring(3000, 6000);
        assertEquals(List.of(c0, c1, c1, text.substring(6000)), tts.getSpokenTextList());
        assertEquals("播放完成100%音频", ShadowToast.getTextOfLatestToast() + text(b.tvProgress) + text(row(rv, 0, R.id.tv_audio)));
        assertFalse(MenuStateHelper.isPlaying(app));
    }

    @Test
    public void aTrackTappedWhileABookIsReadTakesOverThePlayer() {
        service();
        MainActivity main = startMain();
        ShadowTextToSpeech tts = listenTo(main, text(500));
        stepUntil(() -> tts.getSpokenTextList().size() == 1);
        // The engine is still speaking.
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(null);
        click(main.binding.tabMusic);
        RecyclerView rv = ((FragmentMusicBinding) main.getMusicFragment().binding).recyclerView;
        assertFalse(row(rv, 0, R.id.iv_play_icon).isSelected());
        click(row(rv, 0, R.id.cl_root));
        MusicBean track = main.getMusicFragment().getMusicAdapter().getData().get(0);
        ActivityPlayerPageBinding b = (ActivityPlayerPageBinding) main.getPlayMusicFragment().binding;
        assertTrue(tts.isStopped() && playing(track) && row(rv, 0, R.id.iv_play_icon).isSelected());
        assertTrue(track.getMuTitle().equals(text(b.tvTitle)) && b.ivPlayPause.isSelected());
        RecyclerView books = ((FragmentBookBinding) main.getBookFragment().binding).recyclerView;
        assertEquals("音频", text(row(books, 0, R.id.tv_audio)));
    }

    @Test
    public void serverErrorCodesReachTheCallersOnFailure() {
        String[] got = new String[1];
        LoadCallback callback = new LoadCallback() {
            public void onSuccess(Object data) { got[0] = "ok"; }
            public void onFailure(String code, String msg, String raw) { got[0] = code + msg; }
        };
        SessionHolderA.getInstance().getService().postMusicListAllClass(RequestBody.create(MediaType.parse("text/plain; charset=utf-8"),
                "{\"type\":12,\"page\":1}")).enqueue(new JsonCallback(callback, com.dorrorio.qillq.bean.MusicListBean.class));
        waitFor(() -> got[0] != null);
        assertEquals("400请求参数错误", got[0]);
    }

    @Test
    public void withoutTheServerTheListsHaveNoDataAndPreviousNextOpenTheMusicList() {
        System.setProperty("qillq.server.url", "http://127.0.0.1:1/");
        MainActivity main = startMain();
        assertTrue(musicList(main).isEmpty());
        click(main.binding.tabPlay);
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        click(((ActivityPlayerPageBinding) main.getPlayMusicFragment().binding).ivPlayControl);
        assertTrue(main.getCurrentFragment() instanceof MusicFragment && main.binding.tabMusic.isSelected());
    }

    @Test
    public void aTrackThatCannotBeOpenedShowsThePlayersErrorToast() {
        service();
        MainActivity main = startMain();
        MusicBean first = musicList(main).get(0);
        ShadowMediaPlayer.addException(DataSource.toDataSource(first.getMuUrl()), new IOException("文件不存在"));
        click(main.binding.tabPlay);
        click(((ActivityPlayerPageBinding) main.getPlayMusicFragment().binding).ivPlayPause);
        assertEquals("播放出错: 文件不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(MenuStateHelper.isPlaying(app));
    }

    /** Stores a book, readies the player's speech engine (set up on the player's first visit) and taps the book's "音频". */
    private ShadowTextToSpeech listenTo(MainActivity main, String text) {
        File file = new File(app.getFilesDir(), "听书.txt");
        off(() -> {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            BookBean book = new BookBean();
            book.setBookName("听书");
            book.setPath(file.getPath());
            return MyRoomDatabase.getInstance().bookDao().insert(book);
        });
        click(main.binding.tabPlay);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        click(main.binding.tabBook);
        RecyclerView rv = ((FragmentBookBinding) main.getBookFragment().binding).recyclerView;
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        row(rv, 0, R.id.tv_audio).performClick();
        return tts;
    }

    private static String text(int length) {
        StringBuilder out = new StringBuilder();
        for (int i = 1; out.length() < length; i++) out.append("第").append(i).append("句：床前明月光，疑是地上霜。\n");
        return out.substring(0, length);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Runs the main looper one task at a time until done. */
    private static void stepUntil(BooleanSupplier done) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            if (!looper.isIdle()) looper.runOneTask();
            else off(() -> { Thread.sleep(5); return null; });
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Runs work off the main thread (Room refuses it there) and returns its result. */
    private static <T> T off(Callable<T> work) {
        Object[] out = new Object[1];
        Thread t = new Thread(() -> {
            try { out[0] = work.call(); } catch (Exception e) { out[0] = e; }
        });
        t.start();
        try { t.join(); } catch (InterruptedException e) { throw new AssertionError(e); }
        if (out[0] instanceof Exception) throw new AssertionError((Exception) out[0]);
        @SuppressWarnings("unchecked") T result = (T) out[0];
        return result;
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        try {
            Field f = AppTestBase.class.getDeclaredField("controllers");
            f.setAccessible(true);
            for (ActivityController<? extends Activity> c : (List<ActivityController<? extends Activity>>) f.get(this)) if (c.get() == activity) return c;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("not started");
    }

    private PlayerService service() {
        return Robolectric.buildService(PlayerService.class).create().get();
    }

    private MusicBean track(String name) {
        MusicBean m = new MusicBean();
        m.setId(name);
        m.setMuTitle("曲" + name);
        m.setSigner("歌手" + name);
        m.setMuUrl(SessionHolderA.baseUrl() + "files/tone_" + name + ".wav");
        return m;
    }

    private MediaPlayer last() {
        assertFalse("no player made", players.isEmpty());
        return players.get(players.size() - 1);
    }

    /** The service's latest player plays this track's stream. */
    private boolean playing(MusicBean track) {
        return last().isPlaying() && shadowOf(last()).getDataSource().equals(DataSource.toDataSource(track.getMuUrl()));
    }

    private static void send(Intent intent) {
        org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(intent);
        idle();
    }

    private Intent sent(String action) {
        List<Intent> all = shadowOf(app).getBroadcastIntents();
        for (int i = all.size() - 1; i >= 0; i--) if (action.equals(all.get(i).getAction())) return all.get(i);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V row(RecyclerView rv, int position, int id) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return (V) holder.itemView.findViewById(id);
    }

    private static List<MusicBean> musicList(MainActivity main) {
        waitFor(() -> main.getMainViewModel().getMusicList().getValue() != null);
        return main.getMainViewModel().getMusicList().getValue();
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) idle(50);
        assertTrue("timed out", done.getAsBoolean());
    }
}
