package com.bratevex.chatter.api

import android.content.Context
import android.util.Log
import com.bratevex.utils.Preferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The network side of the Chatter debug collector: each request passes through unchanged. With the
 * "chuckv" developer setting on, the request line and the reply code are written to the log.
 */
class ChatterInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (Preferences.verboseChuck(context)) {
            Log.v("Chatter", "${request.method} ${request.url} -> ${response.code}")
        }
        return response
    }
}
