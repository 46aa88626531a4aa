package common.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import com.google.gson.Gson
import java.io.File

/** Toast, JSON and screen-size helpers shared by the app. */
object CommonUtils {
    private val gson = Gson()

    @JvmStatic
    fun showToast(context: Context?, msg: String?) {
        if (context == null) return
        Toast.makeText(context, msg ?: "", Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /** Status bar height in px (0 when the system gives none). */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** A readable file path for [uri]: the path of a file URI, otherwise a copy of the content in the app's files. */
    @JvmStatic
    fun getFileAbsolutePath(context: Context, uri: Uri): String {
        if (ContentResolver.SCHEME_FILE == uri.scheme || uri.scheme == null) return uri.path ?: ""
        var name: String? = null
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0)
        }
        val dir = File(context.filesDir, "imports").apply { mkdirs() }
        val file = File(dir, name ?: (uri.lastPathSegment ?: "book").substringAfterLast('/'))
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }
}

fun Context.showToast(msg: String?) = CommonUtils.showToast(this, msg)
