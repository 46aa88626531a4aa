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
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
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
        assertEquals(first.getSigner(), this.<TextView>row(rv, 0, R.id.tv_singer).getText().toString());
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
