package app.utils

import android.content.Context
import android.content.Intent
import com.dorrorio.qillq.bean.MusicBean
import com.dorrorio.qillq.helper.MenuStateHelper

/**
 * Drives PlayerService by broadcast. The stored track, playlist and playing flag live in
 * MenuStateHelper; the service reads them.
 */
object MusicSelectionHelper {

    /** Plays item from list: stores both, then the service loads the stored track. */
    @JvmStatic
    fun select(context: Context, item: MusicBean, list: List<MusicBean>) {
        setPlaylist(context, item, list)
        // Music takes over from book reading.
        context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
            .putBoolean("isPlayBook", false).apply()
        MenuStateHelper.setPlaying(context, true)
        send(context, "MUSIC_CONTROL_PLAY_NEW")
    }

    /** Resumes the stored track (the service starts it when it is not loaded yet). */
    @JvmStatic
    fun resume(context: Context) {
        MenuStateHelper.setPlaying(context, true)
        send(context, "MUSIC_CONTROL_PLAY_NEW")
    }

    @JvmStatic
    fun pause(context: Context) {
        MenuStateHelper.setPlaying(context, false)
        send(context, "MUSIC_CONTROL_PAUSE")
    }

    /** Stores the track and playlist without starting playback. */
    @JvmStatic
    fun setPlaylist(context: Context, current: MusicBean, list: List<MusicBean>) {
        MenuStateHelper.setCurrentMusic(context, current)
        MenuStateHelper.update(context, list)
    }

    private fun send(context: Context, action: String) {
        context.sendBroadcast(Intent(action).setPackage(context.packageName))
    }
}
