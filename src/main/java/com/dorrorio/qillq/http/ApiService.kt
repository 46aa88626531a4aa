/*
 * Declares two Retrofit POST calls that each send a raw body and return the unparsed response
 * body.
 */
package com.dorrorio.qillq.http

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("music/listAllClass")
    fun postMusicListAllClass(@Body body: RequestBody): Call<ResponseBody>

    @POST("user/login")
    fun login(@Body body: RequestBody): Call<ResponseBody>
}
