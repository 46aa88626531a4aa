package app.helper

import android.content.Context
import com.dorrorio.qillq.bean.MusicBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The merged music catalogue that MusicMergeCallback saved, or an empty list. */
fun Context.loadSavedMusic(): List<MusicBean> {
    val json = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getString("musicbeanList", null) ?: return emptyList()
    return Gson().fromJson<List<MusicBean>>(json, object : TypeToken<List<MusicBean>>() {}.type) ?: emptyList()
}
