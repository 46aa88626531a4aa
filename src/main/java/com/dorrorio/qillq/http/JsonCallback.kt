/*
 * Turns Retrofit results that arrive as a raw body into LoadCallback calls. onResponse reads the
 * text, then checks the HTTP status, the envelope code and the data, in that order. Every outcome
 * goes through deliver.
 */
package com.dorrorio.qillq.http

import android.os.Handler
import android.os.Looper
import com.dorrorio.qillq.http.callback.LoadCallback
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Unwraps the server envelope {"code","msg","data"}: code 200 gives onSuccess with data parsed into
 * clazz (or as text when clazz is String), anything else onFailure. Results are delivered on
 * the main thread.
 */
class JsonCallback(private val callback: LoadCallback, private val clazz: Class<*>) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Read up front because a body can be consumed only once, and every failure path passes
        // the raw text on. With no body at all, the text is empty.
        val raw = (response.body() ?: response.errorBody())?.string() ?: ""
        if (!response.isSuccessful) {
            deliver { callback.onFailure(response.code().toString(), response.message() ?: "", raw) }
            return
        }
        try {
            val json = JsonParser.parseString(raw).asJsonObject
            // Read as a string, so both 200 and "200" pass; a missing or null code never does.
            val code = json.get("code")?.takeIf { !it.isJsonNull }?.asString ?: ""
            val msg = json.get("msg")?.takeIf { !it.isJsonNull }?.asString ?: ""
            if (code != "200") {
                deliver { callback.onFailure(code, msg, raw) }
                return
            }
            val data = json.get("data")
            // For example, with String as the class, "data":{"a":1} yields its JSON text and
            // "data":5 yields "5".
            val result: Any? = when {
                data == null || data.isJsonNull -> null
                clazz == String::class.java ->
                    if (data.isJsonPrimitive) data.asString else data.toString()
                else -> Gson().fromJson(data, clazz)
            }
            deliver { callback.onSuccess(result) }
        } catch (e: Exception) {
            // Malformed JSON, a top level that is not an object, or a Gson mapping error ends here
            // with code -1. Exceptions thrown by the callbacks themselves are not caught, because
            // deliver runs them later on the main looper.
            deliver { callback.onFailure("-1", e.message ?: "数据解析失败", raw) }
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        deliver { callback.onFailure("-1", t.message ?: "网络请求失败", "") }
    }

    private fun deliver(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
