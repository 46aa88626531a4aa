package com.dorrorio.qillq.http

import com.dorrorio.qillq.MyApplication
import com.dorrorio.qillq.R
import retrofit2.Retrofit

/**
 * Holds the session and the Retrofit service of the app's server.
 */
class SessionHolderA private constructor() {
    private var service: ApiService? = null
    private var serviceUrl: String? = null

    // Rebuilt when the base URL setting changes.
    @Synchronized
    fun getService(): ApiService {
        val url = baseUrl()
        if (service == null || url != serviceUrl) {
            service = Retrofit.Builder().baseUrl(url).build().create(ApiService::class.java)
            serviceUrl = url
        }
        return service!!
    }

    companion object {
        @JvmStatic
        val instance: SessionHolderA by lazy { SessionHolderA() }

        @JvmField
        val sessionData = SessionData()

        /** System property "qillq.server.url", else R.string.server_base_url; always ends in "/". */
        @JvmStatic
        fun baseUrl(): String {
            val url = System.getProperty("qillq.server.url")
                ?: MyApplication.getInstance().getString(R.string.server_base_url)
            return if (url.endsWith("/")) url else "$url/"
        }
    }
}
