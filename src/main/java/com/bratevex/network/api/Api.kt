package com.bratevex.network.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bratevex.app.BasicBratevex
import com.bratevex.chatter.api.ChatterInterceptor
import com.bratevex.network.utils.BratevexLogoutCallback
import com.bratevex.network.utils.CoroutineCallAdapterFactory
import com.bratevex.network.utils.LiveDataCallAdapterFactory
import com.bratevex.utils.Preferences
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the clients of the app's own API (Preferences.serverAddress). Every request carries the
 * headers added at start (X-JF-App, X-JF-Device, X-JF-AppVersion, ...) and, once the user is
 * logged in, the stored access token. As in the other client factories, the logout callback goes
 * to the coroutine call adapter: a Deferred call answered 401 logs out; Call and NetworkResponse
 * callers see the 401 themselves. Each client gets a new Retrofit (so the current server address
 * and callback apply) over one shared OkHttp client, which clear() drops.
 */
object Api {

    private const val ACCESS_TOKEN_HEADER = "Access-Token"
    private const val DEVICE_TOKEN_HEADER = "X-JF-Moments-Android-Token"

    private val headers = ConcurrentHashMap<String, String>()
    private val cookies = ConcurrentHashMap<String, Cookie>()
    private val callbackExecutor = Executors.newCachedThreadPool()

    /**
     * The instance behind the last client of getClient; null until the first one is made and after
     * clear().
     */
    @JvmStatic
    var retrofit: Retrofit? = null
        private set
    private var okHttpClient: OkHttpClient? = null

    /**
     * A null value removes the header.
     */
    @JvmStatic
    fun addHeader(name: String, value: String?) {
        if (value == null) headers.remove(name) else headers[name] = value
    }

    @JvmStatic
    fun setDeviceTokenHeader(token: String?) {
        addHeader(DEVICE_TOKEN_HEADER, token)
    }

    /**
     * Forgets the session cookies the server set. The access token itself lives in Preferences.
     */
    @JvmStatic
    fun clearAuth() {
        cookies.clear()
    }

    /**
     * Drops the shared OkHttp client and the last Retrofit.
     */
    @JvmStatic
    @Synchronized
    fun clear() {
        retrofit = null
        okHttpClient = null
    }

    @JvmStatic
    @Synchronized
    fun <T> getClient(context: Context, service: Class<T>, logoutCallback: BratevexLogoutCallback?): T {
        val built = build(context.applicationContext, logoutCallback, false)
        retrofit = built
        return built.create(service)
    }

    /**
     * A client whose callbacks run on a background thread rather than the main thread, for callers
     * that work on the result before they show anything. It logs nobody out.
     */
    @JvmStatic
    @Synchronized
    fun <T> getExecutorClient(context: Context, service: Class<T>): T {
        return build(context.applicationContext, null, true).create(service)
    }

    private fun build(context: Context, logoutCallback: BratevexLogoutCallback?, executor: Boolean): Retrofit {
        val builder = Retrofit.Builder()
            .baseUrl(Preferences.serverAddress(context))
            .client(okHttpClient ?: buildOkHttpClient(context).also { okHttpClient = it })
            .addConverterFactory(GsonConverterFactory.create(BasicBratevex.sGson))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addCallAdapterFactory(CoroutineCallAdapterFactory.create(logoutCallback))
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
        val mainThread = Handler(Looper.getMainLooper())
        builder.callbackExecutor(if (executor) callbackExecutor else Executor { mainThread.post(it) })
        return builder.build()
    }

    private fun buildOkHttpClient(context: Context): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE

        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.MINUTES)
            .readTimeout(10, TimeUnit.MINUTES)
            .writeTimeout(10, TimeUnit.MINUTES)
            .cookieJar(object : CookieJar {
                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                    cookies.forEach {
                        if (it.expiresAt < System.currentTimeMillis()) Api.cookies.remove(it.name) else Api.cookies[it.name] = it
                    }
                }

                override fun loadForRequest(url: HttpUrl): List<Cookie> =
                    cookies.values.filter { it.matches(url) }
            })
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val builder = chain.request().newBuilder()
                    headers.forEach { (name, value) -> builder.header(name, value) }
                    Preferences.accessToken(context)?.let { builder.header(ACCESS_TOKEN_HEADER, it) }
                    return chain.proceed(builder.build())
                }
            })
            .addInterceptor(ChatterInterceptor(context))
            .addInterceptor(logging)
            .build()
    }
}
