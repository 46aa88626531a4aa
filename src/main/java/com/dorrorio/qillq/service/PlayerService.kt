/*
 * Runs one MediaPlayer for the track MenuStateHelper marks as current, driven by in-app
 * broadcasts. The receiver maps each control action to play, pause, step or a mode or seek change.
 * play either resumes the loaded player or builds a new one and prepares it asynchronously. The
 * prepared, completion and error listeners then lead back into start, onTrackEnd and fail.
 * loadedKey, prepared and wantPlay decide whether a request resumes, waits or reloads.
 */
package com.dorrorio.qillq.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.dorrorio.qillq.bean.MusicBean
import com.dorrorio.qillq.bean.UpdateList
import com.dorrorio.qillq.helper.MenuStateHelper
import org.greenrobot.eventbus.EventBus
import kotlin.random.Random

/**
 * Plays MenuStateHelper's current track with MediaPlayer. Controlled by the MUSIC_CONTROL_*
 * broadcasts; reports with MUSIC_AUTO_* broadcasts (progress every second) and posts UpdateList
 * when another track starts.
 */
class PlayerService : Service() {

    private var player: MediaPlayer? = null
    // id|title|url of the loaded track; tracks may share one URL.
    private var loadedKey: String? = null
    /**
     * Set only by the prepared listener and reset on each reload; start, seekTo and progress
     * reporting wait for it.
     */
    private var prepared = false
    // Start once prepared; cleared by pause.
    private var wantPlay = false
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Stops rescheduling itself as soon as the player is paused, finished or unprepared, so tick()
     * must restart it after each start.
     */
    private val ticker = object : Runnable {
        override fun run() {
            val p = player
            if (p != null && prepared && p.isPlaying) {
                send(Intent("MUSIC_AUTO_PLAYING")
                    .putExtra("MUSIC_PARAMS_CURRENT_PROGRESS", p.currentPosition)
                    .putExtra("MUSIC_PARAMS_CURRENT_DURATION", p.duration))
                handler.postDelayed(this, 1000)
            }
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A loop type of 5 is clamped to 2. A seek that arrives before preparation is dropped,
            // not queued.
            when (intent.action) {
                "MUSIC_CONTROL_PLAY_NEW" -> play(MenuStateHelper.getCurrentMusic(this@PlayerService))
                "MUSIC_CONTROL_PAUSE" -> pause()
                "MUSIC_CONTROL_PLAY_GO_FRONT" -> step(-1)
                "MUSIC_CONTROL_PLAY_GO_NEXT" -> step(1)
                "MUSIC_CONTROL_PLAY_LOOP_TYPE" ->
                    MenuStateHelper.setPlayMode(this@PlayerService, intent.getIntExtra("MUSIC_PARAMS_LOOP_TYPE", 0).coerceIn(0, 2))
                "MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS" -> if (prepared) {
                    player?.seekTo(intent.getIntExtra("MUSIC_PARAMS_SET_PROGRESS", 0))
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter()
        for (action in listOf("PLAY_NEW", "PAUSE", "PLAY_GO_FRONT", "PLAY_GO_NEXT", "PLAY_LOOP_TYPE", "PLAY_SEEK_TO_PROGRESS")) {
            filter.addAction("MUSIC_CONTROL_$action")
        }
        // From API 33 the receiver is registered as not exported, and send() addresses this
        // package, so both directions of broadcast are limited to this app.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(receiver, filter)
        // Nothing plays after a restart of the process.
        MenuStateHelper.setPlaying(this, false)
    }

    /**
     * If the process is killed, the system does not recreate the service on its own.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // The receiver is unregistered first so no control broadcast can reach a player that is
        // about to be released.
        unregisterReceiver(receiver)
        handler.removeCallbacks(ticker)
        player?.release()
        player = null
        super.onDestroy()
    }

    /** Resumes when bean is the loaded track, otherwise loads and starts it. */
    private fun play(bean: MusicBean) {
        val url = bean.muUrl
        if (url.isNullOrEmpty()) {
            fail("播放地址无效")
            return
        }
        wantPlay = true
        val p = player
        val key = key(bean)
        // Same track already loaded: resume it if prepared; if it is still preparing, wantPlay
        // lets the prepared listener start it.
        if (p != null && key == loadedKey) {
            MenuStateHelper.setPlaying(this, true)
            if (prepared && !p.isPlaying) {
                p.start()
                tick()
            }
            return
        }
        p?.release()
        prepared = false
        loadedKey = key
        val mp = MediaPlayer()
        player = mp
        mp.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
        mp.setOnPreparedListener {
            prepared = true
            // A pause during preparation cleared wantPlay, so the track stays loaded but does not
            // start.
            if (wantPlay) {
                it.start()
                tick()
            }
        }
        mp.setOnCompletionListener { onTrackEnd() }
        mp.setOnErrorListener { _, _, _ ->
            fail("播放出错")
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            true
        }
        MenuStateHelper.setPlaying(this, true)
        send(Intent("MUSIC_AUTO_PLAY_NEW"))
        EventBus.getDefault().post(UpdateList())
        // UpdateList's handler clears the playing flag when it stops a book being read aloud.
        MenuStateHelper.setPlaying(this, true)
        try {
            mp.setDataSource(url)
            mp.prepareAsync()
        } catch (e: Exception) {
            fail("播放出错: ${e.message}")
        }
    }

    private fun pause() {
        wantPlay = false
        val p = player
        if (p != null && prepared && p.isPlaying) p.pause()
        handler.removeCallbacks(ticker)
        MenuStateHelper.setPlaying(this, false)
        send(Intent("MUSIC_AUTO_PAUSE"))
    }

    /** Moves through the playlist: -1 previous, 1 next; random mode picks any track. */
    private fun step(direction: Int) {
        val list = MenuStateHelper.getPlaylist(this)
        if (list.isEmpty()) return
        val current = MenuStateHelper.getCurrentMusic(this)
        // The current track is matched by id and title. When it is missing, index is -1, so "next"
        // goes to the first track and "previous" to size-2.
        val index = list.indexOfFirst { it.id == current.id && it.muTitle == current.muTitle }
        // Mode 2 picks a random index, which may be the current track. Otherwise the sum wraps
        // around, e.g. index 0, direction -1 and size 3 give 2.
        val next = if (MenuStateHelper.getPlayMode(this) == 2) Random.nextInt(list.size)
        else (index + direction + list.size) % list.size
        playTrack(list[next])
    }

    private fun playTrack(bean: MusicBean) {
        MenuStateHelper.setCurrentMusic(this, bean)
        if (key(bean) == loadedKey) loadedKey = null // same track again: restart it
        play(bean)
    }

    private fun onTrackEnd() {
        handler.removeCallbacks(ticker)
        // Mode 1 replays the current track from the start. Any other mode advances, or pauses when
        // the playlist is empty.
        when (MenuStateHelper.getPlayMode(this)) {
            1 -> playTrack(MenuStateHelper.getCurrentMusic(this))
            else -> if (MenuStateHelper.getPlaylist(this).isEmpty()) pause() else step(1)
        }
    }

    private fun fail(message: String) {
        wantPlay = false
        handler.removeCallbacks(ticker)
        MenuStateHelper.setPlaying(this, false)
        send(Intent("MUSIC_AUTO_PLAY_ERROR").putExtra("MUSIC_PARAMS_ERROR_MESSAGE", message))
    }

    private fun key(bean: MusicBean) = "${bean.id}|${bean.muTitle}|${bean.muUrl}"

    private fun tick() {
        // Removing first keeps a single ticker chain, so repeated starts do not multiply the
        // progress broadcasts.
        handler.removeCallbacks(ticker)
        handler.post(ticker)
    }

    private fun send(intent: Intent) {
        sendBroadcast(intent.setPackage(packageName))
    }
}
