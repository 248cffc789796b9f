/*
 * Builds the Retrofit client for the Instagram Graph host. It uses ten-minute connect, read and
 * write timeouts, a logging interceptor that logs nothing and a Gson converter with
 * ModelAdapterFactory registered. It also adds LiveData, coroutine and NetworkResponse call
 * adapter factories. Every call creates new OkHttp, Gson and Retrofit instances.
 */
package com.bratevex.app.api

import android.content.Context
import com.bratevex.app.BasicBratevex
import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.network.utils.CoroutineCallAdapterFactory
import com.bratevex.network.utils.LiveDataCallAdapterFactory
import com.bratevex.utils.Preferences
import com.google.gson.GsonBuilder
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class InstagramGraphApi {
    companion object {
        /**
         * This default is passed through Preferences.serverAddress, so the host used is whatever
         * that returns for it.
         */
        private val baseUrl: String = "https://graph.instagram.com"

        fun getClient(context: Context): InstagramGraphClient {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.NONE

            val client = OkHttpClient.Builder()
                .connectTimeout(10.toLong(), TimeUnit.MINUTES)
                .readTimeout(10.toLong(), TimeUnit.MINUTES)
                .writeTimeout(10.toLong(), TimeUnit.MINUTES)
                .addInterceptor(interceptor)
                .build()

            val gson = GsonBuilder()
                .registerTypeAdapterFactory(ModelAdapterFactory.create())
                .create()

            // Factories are consulted in the order they were added, so a return type that the
            // LiveData factory accepts never reaches the coroutine or NetworkResponse factory.
            val retrofit = Retrofit.Builder()
                .baseUrl(Preferences.serverAddress(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create(BasicBratevex.logoutCallback))
                .addCallAdapterFactory(NetworkResponseAdapterFactory())
                .build()

            return retrofit.create(InstagramGraphClient::class.java)
        }
    }
}
