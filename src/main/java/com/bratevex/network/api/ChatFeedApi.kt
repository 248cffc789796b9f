/*
 * Builds a new OkHttp client and Retrofit instance for the chat-feed server on every getClient
 * call, taking the base URL from Preferences. Each request passes through ChatterInterceptor, then
 * a logging interceptor set to log nothing, then an interceptor that adds the stored account's
 * bearer token. Gson reads and writes dates as UTC strings without zone or milliseconds. Call
 * adapters let ChatFeedClient methods return NetworkResponse or LiveData.
 */
package com.bratevex.network.api

import android.annotation.SuppressLint
import android.content.Context

import com.bratevex.chatter.api.ChatterInterceptor
import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.network.utils.LiveDataCallAdapterFactory
import com.bratevex.utils.Preferences
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ChatFeedApi {
    companion object {
        @SuppressLint("SimpleDateFormat")
        fun getClient(context: Context): ChatFeedClient {
            val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
                    .apply { level = HttpLoggingInterceptor.Level.NONE }

            // Application interceptors run in the order they are added, so the Authorization
            // header is set after the logging interceptor has already seen the request.
            val client = OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.MINUTES)
                    .readTimeout(10, TimeUnit.MINUTES)
                    .writeTimeout(10, TimeUnit.MINUTES)
                    .addInterceptor(ChatterInterceptor(context))
                    .addInterceptor(logging)
                    .addInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            // The token is read from Preferences on every request, so a newly
                            // stored account takes effect without rebuilding the client. The
                            // return inside let is a non-local return from intercept.
                            Preferences.getChatFeedAccount(context)?.token?.let { token ->
                                chain.run {
                                    return proceed(request()
                                            .newBuilder()
                                            .header("Authorization", "Bearer $token")
                                            .build())
                                }
                            }

                            // Reached only when no account or no token is stored, in which case
                            // the request goes out without an Authorization header.
                            return chain.proceed(chain.request())
                        }
                    })
                    .build()

            // SimpleDateFormat is not thread-safe, so both Date adapters share this one instance
            // and lock on it. Parsing ignores trailing text, so fractional seconds or a trailing
            // zone letter are dropped rather than rejected.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }

            val retrofit = Retrofit.Builder()
                    .baseUrl(Preferences.chatFeedServerAddress(context))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                            .registerTypeAdapterFactory(ModelAdapterFactory.create())
                            .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ ->
                                json?.let { synchronized(dateFormat) { dateFormat.parse(json.asString) } }
                            })
                            .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { src, _, _ ->
                                src?.let { JsonPrimitive(synchronized(dateFormat) { dateFormat.format(src) }) }
                            }).create()))
                    .addCallAdapterFactory(NetworkResponseAdapterFactory())
                    .addCallAdapterFactory(LiveDataCallAdapterFactory())
                    .build()

            return retrofit.create(ChatFeedClient::class.java)
        }
    }
}
