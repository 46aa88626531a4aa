/*
 * Robolectric tests cover music playback, the player tab, the book reader and reading books aloud
 * with text-to-speech. The @Before hook makes every media stream report a 185000 ms duration and
 * collects each MediaPlayer that gets created, so last() and playing() can inspect the newest one.
 * PlayerService is created by service() and controlled through broadcasts; sent() reads back the
 * broadcasts it sends. Book data goes into files and Room through off(), since Room refuses the
 * main thread. Speech tests step the looper with stepUntil() because the choreographer is paused.
 */
package com.dorrorio.qillq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.bean.*;
import com.dorrorio.qillq.databinding.*;
import com.dorrorio.qillq.helper.MenuStateHelper;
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
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import app.helper.SavedMusicKt;
import app.utils.MusicSelectionHelper;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MediaTest extends AppTestBase {
    /**
     * Players are kept in creation order and last() is the newest. JUnit makes a new test instance
     * per test, so the list starts empty in each one.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void media() {
        // Every stream "plays" for 3:05; the players the service makes are kept for the checks.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(185000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The player's cover spins without end: frames then follow the clock instead of running at once.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void catalogueMergesEveryPagedTypeIntoTheSavedListWithoutDuplicates() {
        // Three tracks are saved before the app starts. Their id "1" and title "山海之间" collide with
        // served entries, which is what the merge must catch.
        app.getSharedPreferences("JUZHEN_Account_DATA", 0).edit().putString("musicbeanList",
                "[{\"id\":\"1\",\"muTitle\":\"旧曲\"},{\"id\":\"900\",\"muTitle\":\"山海之间\"},{\"id\":\"901\",\"muTitle\":\"自己的歌\"}]").commit();
        // The view model's list holds 20 entries, while saved storage receives the whole merged
        // catalogue.
        assertEquals(20, musicList(startMain()).size());
        List<MusicBean> saved = SavedMusicKt.loadSavedMusic(app);
        // 3 kept + 40 served - id "1" - title "山海之间"; type 1 has two pages, type 11 is the last.
        assertEquals(41, saved.size());
        assertEquals("旧曲", saved.get(0).getMuTitle());
        Set<String> ids = new HashSet<>(), titles = new HashSet<>();
        // Set.add returns false on a repeat, so this fails on any duplicate id or duplicate title.
        for (MusicBean m : saved) assertTrue(ids.add(m.getId()) && titles.add(m.getMuTitle()));
        assertTrue(titles.contains("海边的风") && titles.contains("蓝色海岸") && !titles.contains("晚风絮语"));
    }

    @Test
    public void musicTabListsTracksAndATapPlaysThenPauses() {
        service();
        MainActivity main = startMain();
        musicList(main);
        click(main.binding.tabMusic);
        RecyclerView rv = musicRows(main);
        MusicBean first = main.getMusicFragment().getMusicAdapter().getData().get(0);
        // The first row shows the adapter's first track: its title and singer together.
        assertEquals(first.getMuTitle() + first.getSigner(), text(row(rv, R.id.tv_music_title)) + text(row(rv, R.id.tv_singer)));
        // The server's cover, fitted to the view (the placeholder and error art are 48 px).
        ImageView cover = row(rv, R.id.iv_music_cover);
        waitFor(() -> cover.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth() == cover.getWidth());
        click(row(rv, R.id.cl_root));
        // Tapping a row plays its track and marks that row's play icon as selected.
        assertTrue(playing(first) && row(rv, R.id.iv_play_icon).isSelected());
        // The track ends: the player goes on to the next one and the list follows it.
        shadowOf(last()).invokeCompletionListener();
        idle();
        // After the completion, the service has made a second player and moved on. Row 0 is no
        // longer the playing track, so its icon is cleared.
        assertTrue(players.size() == 2 && last().isPlaying() && !row(rv, R.id.iv_play_icon).isSelected());
        click(row(rv, R.id.cl_root));
        assertTrue(playing(first) && row(rv, R.id.iv_play_icon).isSelected());
        // A second tap on the playing row pauses it, and the stored playing flag in
        // MenuStateHelper follows.
        click(row(rv, R.id.cl_root));
        assertFalse(last().isPlaying() || row(rv, R.id.iv_play_icon).isSelected() || MenuStateHelper.isPlaying(app));
    }

    @Test
    public void playerServicePlaysTheChosenTrackAndAnswersItsControls() {
        service();
        List<MusicBean> tracks = List.of(track("a"), track("b"), track("c"));
        // The playlist is set with track a as the chosen track, so the play-new command starts a.
        MusicSelectionHelper.setPlaylist(app, tracks.get(0), tracks);
        send(new Intent("MUSIC_CONTROL_PLAY_NEW"));
        assertTrue(playing(tracks.get(0)) && sent("MUSIC_AUTO_PLAY_NEW") != null);
        idle(1000);
        // After a second of play, the latest progress broadcast carries the full duration, 185000
        // ms, and a position of at least 1000 ms.
        assertEquals(185000, sent("MUSIC_AUTO_PLAYING").getIntExtra("MUSIC_PARAMS_CURRENT_DURATION", 0));
        assertTrue(sent("MUSIC_AUTO_PLAYING").getIntExtra("MUSIC_PARAMS_CURRENT_PROGRESS", 0) >= 1000);
        // Going back from the first of three tracks wraps around to the third.
        send(new Intent("MUSIC_CONTROL_PLAY_GO_FRONT"));
        assertTrue(playing(tracks.get(2)));
        // Single loop replays the ended track; list loop goes on round the list.
        send(new Intent("MUSIC_CONTROL_PLAY_LOOP_TYPE").putExtra("MUSIC_PARAMS_LOOP_TYPE", 1));
        shadowOf(last()).invokeCompletionListener();
        idle();
        assertTrue(MenuStateHelper.getPlayMode(app) == 1 && playing(tracks.get(2)));
        send(new Intent("MUSIC_CONTROL_PLAY_LOOP_TYPE").putExtra("MUSIC_PARAMS_LOOP_TYPE", 0));
        shadowOf(last()).invokeCompletionListener();
        idle();
        assertTrue(playing(tracks.get(0)));
        send(new Intent("MUSIC_CONTROL_PAUSE"));
        // The assertion needs the player stopped, the stored flag false and a pause broadcast
        // sent, all three together.
        assertFalse(last().isPlaying() || MenuStateHelper.isPlaying(app) || sent("MUSIC_AUTO_PAUSE") == null);
        // An unknown player error is broadcast with the message 播放出错.
        shadowOf(last()).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals("播放出错", sent("MUSIC_AUTO_PLAY_ERROR").getStringExtra("MUSIC_PARAMS_ERROR_MESSAGE"));
    }

    @Test
    public void playerTabShowsTheTrackAndItsControlsDriveThePlayer() throws Exception {
        service();
        MainActivity main = startMain();
        List<MusicBean> list = musicList(main);
        click(main.binding.tabPlay);
        ActivityPlayerPageBinding b = player(main);
        assertEquals(list.get(0).getMuTitle(), text(b.tvTitle));
        click(b.ivPlayPause);
        assertTrue(playing(list.get(0)) && b.ivPlayPause.isSelected());
        // 185000 ms is 3 minutes 5 seconds, shown as 03:05.
        assertEquals("03:05", text(b.tvDuration));
        click(b.ivNext);
        assertTrue(playing(list.get(1)));
        assertEquals(list.get(1).getMuTitle() + list.get(1).getSigner(), text(b.tvTitle) + text(b.tvSinger));
        // ivPlayControl goes back from the second track to the first.
        click(b.ivPlayControl);
        assertTrue(playing(list.get(0)) && list.get(0).getMuTitle().equals(text(b.tvTitle)));
        b.seekBar.setProgress(90000);
        shadowOf(b.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(b.seekBar);
        idle(1000);
        // 90000 ms is 01:30, and up to a second of play can make it 01:31, hence the prefix check.
        assertTrue(last().getCurrentPosition() >= 90000 && text(b.tvProgress).startsWith("01:3"));
        click(b.ivPlayPause);
        assertFalse(last().isPlaying() || b.ivPlayPause.isSelected());
        // Two taps move the play mode on twice. After the pause and resume, the icon drawn from
        // the stored mode is btn_random.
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
        // Adding a book asks for a text/plain document through ACTION_OPEN_DOCUMENT.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT + "text/plain", pick.getAction() + pick.getType());
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2F%E6%B5%8B%E8%AF%95.txt");
        String text = text(4000);
        // The file content is served as GBK bytes, so the reader's page only matches the source
        // text if it decodes GBK.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(text.getBytes("GBK")));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        MyHwTxtPlayActivity reader = next(MyHwTxtPlayActivity.class);
        String shown = text(reader.findViewById(R.id.tv_reader_content));
        // A page fills the text area (more than the 50-character floor).
        assertTrue(shown.length() > 50 && text.startsWith(shown));
        click(reader.findViewById(R.id.tv_reader_next));
        click(reader.findViewById(R.id.tv_reader_next));
        String page = text(reader.findViewById(R.id.tv_reader_page));
        // Two taps on next from page 1 land on page 3.
        assertTrue(page.startsWith("3/"));
        click(reader.findViewById(R.id.tv_reader_back));
        assertTrue(reader.isFinishing());
        // The finished reader is moved through pause, stop and destroy, and the test then waits
        // for exactly one book row in Room.
        controllerOf(reader).pause().stop().destroy();
        waitFor(() -> off(() -> MyRoomDatabase.getInstance().bookDao().queryAll()).size() == 1);
        // Back on the books tab, which reloads its list.
        controllerOf(main).pause().resume();
        RecyclerView rv = bookRows(main);
        // The list row joins the book's name with 已读 and the progress part after the last space of
        // the page label.
        assertEquals("测试已读" + page.substring(page.lastIndexOf(' ') + 1), text(row(rv, R.id.tv_book)) + text(row(rv, R.id.tv_progress)));
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        reader = next(MyHwTxtPlayActivity.class);
        // Reopening the book from the list starts again on page 3.
        assertTrue(text(reader.findViewById(R.id.tv_reader_page)).startsWith("3/"));
    }

    @Test
    public void aBooksAudioButtonReadsItAloudInChunksThatPauseAndResume() {
        // A 7000-character book is spoken in chunks of 3000: [0, 3000), [3000, 6000) and [6000,
        // 7000). c1 is the middle chunk.
        String text = text(7000), c1 = text.substring(3000, 6000);
        MainActivity main = startMain();
        ShadowTextToSpeech tts = listenTo(main, text);
        stepUntil(() -> tts.getSpokenTextList().size() == 2);
        ActivityPlayerPageBinding b = player(main);
        // With two chunks handed to the engine, progress is 3000 × 100 / 7000 = 42 in integer
        // arithmetic, so the line reads 42%.
        assertEquals("听书文本朗读42%", text(b.tvTitle) + text(b.tvSinger) + text(b.tvProgress));
        b.ivPlayPause.performClick();
        // A real engine reports nothing more about a stopped utterance.
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(null);
        click(b.ivNext);
        // Next and seeking are refused for text playback with toasts, and the engine stays
        // stopped.
        assertEquals("文本播放不支持此功能", toast());
        shadowOf(b.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(b.seekBar);
        assertEquals("文本播放不支持跳转", toast());
        assertTrue(tts.isStopped() && !b.ivPlayPause.isSelected());
        click(main.binding.tabBook);
        // While the reading is paused, the book's audio button shows 播放中.
        assertEquals("播放中", text(row(bookRows(main), R.id.tv_audio)));
        click(main.binding.tabPlay);
        click(b.ivPlayPause);
        // Resuming speaks the interrupted chunk c1 again from its start, then the last 1000
        // characters.
        assertEquals(List.of(text.substring(0, 3000), c1, c1, text.substring(6000)), tts.getSpokenTextList());
        assertEquals("播放完成100%", toast() + text(b.tvProgress));
        click(main.binding.tabBook);
        // Once reading is finished, the button shows 音频 again and nothing counts as playing.
        assertEquals("音频", text(row(bookRows(main), R.id.tv_audio)));
        assertFalse(MenuStateHelper.isPlaying(app));
    }

    @Test
    public void aShortBookPausedMidwayResumesAtItsOffsetAndStartsOverOnceFinished() {
        // 500 characters fit into a single chunk.
        String text = text(500);
        MainActivity main = startMain();
        ShadowTextToSpeech tts = listenTo(main, text);
        stepUntil(() -> tts.getSpokenTextList().size() == 1);
        // The engine starts speaking and reports nothing more while it speaks.
        UtteranceProgressListener engine = tts.getUtteranceProgressListener();
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(null);
        // The engine is told that speech started, then three seconds pass, so the player's
        // progress comes from elapsed time rather than from a finished chunk.
        engine.onStart("short");
        idle(3000);
        ActivityPlayerPageBinding b = player(main);
        String shown = text(b.tvProgress);
        click(b.ivPlayPause);
        click(b.ivPlayPause);
        String rest = tts.getSpokenTextList().get(1);
        assertTrue(rest, rest.length() < text.length() && text.endsWith(rest));
        // The resumed text is the unread tail, and the shown percentage is its offset × 100 /
        // length. For example, a 350-character tail gives (500 − 350) × 100 / 500 = 30%.
        assertEquals(shown, (text.length() - rest.length()) * 100 / text.length() + "%");
        assertEquals("播放完成100%", toast() + text(b.tvProgress));
        click(b.ivPlayPause);
        // After the book has finished, playing it again speaks the whole text from the start.
        assertEquals(text, tts.getLastSpokenText());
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
        RecyclerView rv = musicRows(main);
        assertFalse(row(rv, R.id.iv_play_icon).isSelected());
        click(row(rv, R.id.cl_root));
        MusicBean track = main.getMusicFragment().getMusicAdapter().getData().get(0);
        // Tapping a track stops the engine, plays the track and moves the player tab to that
        // track.
        assertTrue(tts.isStopped() && playing(track) && row(rv, R.id.iv_play_icon).isSelected());
        assertTrue(track.getMuTitle().equals(text(player(main).tvTitle)) && player(main).ivPlayPause.isSelected());
        click(main.binding.tabBook);
        // The book's button returns to 音频 once music has taken over.
        assertEquals("音频", text(row(bookRows(main), R.id.tv_audio)));
    }

    @Test
    public void serverErrorCodesReachTheCallersOnFailure() {
        String[] got = new String[1];
        // A request for type 12 gets a 400 error. JsonCallback passes its code and message to
        // onFailure, joined here as 400请求参数错误.
        SessionHolderA.getInstance().getService().postMusicListAllClass(RequestBody.create(MediaType.parse("text/plain; charset=utf-8"),
                "{\"type\":12,\"page\":1}")).enqueue(new JsonCallback(new LoadCallback() {
            public void onSuccess(Object data) { got[0] = "ok"; }
            public void onFailure(String code, String msg, String raw) { got[0] = code + msg; }
        }, MusicListBean.class));
        waitFor(() -> got[0] != null);
        assertEquals("400请求参数错误", got[0]);
    }

    @Test
    public void withoutTheServerTheListsHaveNoDataAndPreviousNextOpenTheMusicList() {
        // Nothing is expected to answer on port 1 locally, so every request fails.
        System.setProperty("qillq.server.url", "http://127.0.0.1:1/");
        MainActivity main = startMain();
        assertTrue(musicList(main).isEmpty());
        click(main.binding.tabPlay);
        assertEquals("没有数据", toast());
        click(player(main).ivPlayControl);
        // With an empty list, ivPlayControl switches to the music tab and selects it.
        assertTrue(main.getCurrentFragment() instanceof MusicFragment && main.binding.tabMusic.isSelected());
    }

    @Test
    public void aTrackThatCannotBeOpenedShowsThePlayersErrorToast() {
        service();
        MainActivity main = startMain();
        // Opening this URL makes the shadow player throw an IOException. The toast appends the
        // exception's message after 播放出错: .
        ShadowMediaPlayer.addException(DataSource.toDataSource(musicList(main).get(0).getMuUrl()), new IOException("文件不存在"));
        click(main.binding.tabPlay);
        click(player(main).ivPlayPause);
        assertEquals("播放出错: 文件不存在", toast());
        assertFalse(MenuStateHelper.isPlaying(app));
    }

    /** Stores a book, readies the player's speech engine (made on the player's first visit) and taps the book's "音频". */
    private ShadowTextToSpeech listenTo(MainActivity main, String text) {
        // The file and the Room row are written together off the main thread. The book's path
        // points at the file, so reading it aloud reads this text.
        File file = new File(app.getFilesDir(), "听书.txt");
        BookBean book = new BookBean();
        book.setBookName("听书");
        book.setPath(file.getPath());
        off(() -> {
            Files.write(file.toPath(), text.getBytes("UTF-8"));
            return MyRoomDatabase.getInstance().bookDao().insert(book);
        });
        click(main.binding.tabPlay);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The speech engine's readiness is reported here with SUCCESS, before the book tab is
        // opened.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        click(main.binding.tabBook);
        // performClick taps the first book row's 音频 without idling afterwards. The caller then
        // steps the looper itself.
        row(bookRows(main), R.id.tv_audio).performClick();
        return tts;
    }

    private static String text(int length) {
        StringBuilder out = new StringBuilder();
        // Numbered lines are repeated until the length is reached, then cut to exactly that
        // length. The numbers keep every part of the text different, so each chunk can be told
        // apart.
        for (int i = 1; out.length() < length; i++) out.append("第").append(i).append("句：床前明月光，疑是地上霜。\n");
        return out.substring(0, length);
    }

    private static String toast() {
        // Returns the latest toast's text, or null if no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Runs the main looper one task at a time, letting background work post and frames come due. */
    private static void stepUntil(BooleanSupplier done) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The loop runs at most 3000 steps. A busy looper runs one task. An idle one waits 2 ms of
        // real time for other threads, then moves the clock on 1 ms so delayed tasks and
        // paused-choreographer frames come due.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            if (!looper.isIdle()) looper.runOneTask();
            else {
                off(() -> { Thread.sleep(2); return null; });
                ShadowSystemClock.advanceBy(Duration.ofMillis(1));
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** Runs work off the main thread (Room refuses it there). */
    private static <T> T off(Callable<T> work) {
        // The caller blocks until the work finishes. Any exception is rethrown as an
        // AssertionError, so callers need no throws clause.
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The fixture's controller of a started activity, to move it through its lifecycle. */

    private void service() {
        // The service is only created. Tests then reach it through broadcasts.
        Robolectric.buildService(PlayerService.class).create();
    }

    private MusicBean track(String name) {
        MusicBean m = new MusicBean();
        m.setId(name);
        m.setMuTitle("曲" + name);
        // Each track's URL is a tone file on the server named by SessionHolderA.baseUrl().
        m.setMuUrl(SessionHolderA.baseUrl() + "files/tone_" + name + ".wav");
        return m;
    }

    private MediaPlayer last() {
        assertFalse(players.isEmpty());
        return players.get(players.size() - 1);
    }

    /** The service's latest player plays this track's stream. */
    private boolean playing(MusicBean track) {
        // A track counts as playing only when the newest player is playing and its data source
        // equals that track's URL.
        return last().isPlaying() && shadowOf(last()).getDataSource().equals(DataSource.toDataSource(track.getMuUrl()));
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        idle();
    }

    private Intent sent(String action) {
        List<Intent> all = shadowOf(app).getBroadcastIntents();
        // The broadcast list is scanned newest first, so this returns the most recent intent with
        // that action, or null.
        for (int i = all.size() - 1; i >= 0; i--) if (action.equals(all.get(i).getAction())) return all.get(i);
        return null;
    }

    private static ActivityPlayerPageBinding player(MainActivity main) {
        return (ActivityPlayerPageBinding) main.getPlayMusicFragment().binding;
    }

    private static RecyclerView musicRows(MainActivity main) {
        return ((FragmentMusicBinding) main.getMusicFragment().binding).recyclerView;
    }

    private static RecyclerView bookRows(MainActivity main) {
        RecyclerView rv = ((FragmentBookBinding) main.getBookFragment().binding).recyclerView;
        // The list loads from Room in the background, so this waits until its first row is bound.
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        return rv;
    }

    /** A view of the first row. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V row(RecyclerView rv, int id) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(0);
        assertNotNull("no row shown", holder);
        return (V) holder.itemView.findViewById(id);
    }

    private static List<MusicBean> musicList(MainActivity main) {
        waitFor(() -> main.getMainViewModel().getMusicList().getValue() != null);
        return main.getMainViewModel().getMusicList().getValue();
    }

    private static void waitFor(BooleanSupplier done) {
        // Waiting gives up after 100 rounds of idle(50), five seconds of looper time, and then the
        // assertion fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) idle(50);
        assertTrue(done.getAsBoolean());
    }
}
