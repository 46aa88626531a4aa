package com.dorrorio.qillq.helper

import android.content.Context
import android.content.SharedPreferences
import com.dorrorio.qillq.bean.MusicBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reads and writes the menu toggles and the player state kept in the JUZHEN_Account_DATA prefs.
 */
object MenuStateHelper {
    private const val PREFS = "JUZHEN_Account_DATA"
    private val gson = Gson()

    private fun prefs(context: Context): SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun isShowBanner(context: Context): Boolean = prefs(context).getBoolean("showBanner", false)

    /** 1 = no-image mode on. */
    @JvmStatic
    fun imageMode(context: Context): Int = prefs(context).getInt("webview_img_status", 0)

    /** True while no-trace mode is on: no browsing history is recorded. */
    @JvmStatic
    fun isNoTraceMode(context: Context): Boolean = prefs(context).getBoolean("record_setting", false)

    @JvmStatic
    fun isEyeMode(context: Context): Boolean = prefs(context).getBoolean("EyeMode", false)

    @JvmStatic
    fun saveSearchHistory(context: Context, history: String) {
        prefs(context).edit().putString("SearchHistory", history).apply()
    }

    /** The stored track; an empty bean when none is stored. */
    @JvmStatic
    fun getCurrentMusic(context: Context): MusicBean =
        prefs(context).getString("currentMusic", null)?.let { gson.fromJson(it, MusicBean::class.java) } ?: MusicBean()

    @JvmStatic
    fun setCurrentMusic(context: Context, music: MusicBean) {
        prefs(context).edit().putString("currentMusic", gson.toJson(music)).apply()
    }

    @JvmStatic
    fun isPlaying(context: Context): Boolean = prefs(context).getBoolean("isPlaying", false)

    @JvmStatic
    fun setPlaying(context: Context, playing: Boolean) {
        prefs(context).edit().putBoolean("isPlaying", playing).apply()
    }

    /** 0 list loop, 1 single loop, 2 random. */
    @JvmStatic
    fun getPlayMode(context: Context): Int = prefs(context).getInt("playMode", 0)

    @JvmStatic
    fun setPlayMode(context: Context, mode: Int) {
        prefs(context).edit().putInt("playMode", mode).apply()
    }

    @JvmStatic
    fun getPlaylist(context: Context): List<MusicBean> =
        prefs(context).getString("playList", null)?.let { gson.fromJson<List<MusicBean>>(it, object : TypeToken<List<MusicBean>>() {}.type) } ?: emptyList()

    /** Stores the list the current track was picked from as the playlist. */
    @JvmStatic
    fun update(context: Context, list: List<MusicBean>?) {
        if (list != null) prefs(context).edit().putString("playList", gson.toJson(list)).apply()
    }

    /** Forgets the stored track when a book takes over the player. */
    @JvmStatic
    fun resetState(context: Context) {
        prefs(context).edit().remove("currentMusic").apply()
    }
}
