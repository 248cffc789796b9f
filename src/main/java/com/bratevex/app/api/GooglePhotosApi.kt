/*
 * Builds Retrofit clients for two Google Photos hosts, the library API and the partner API, using
 * the same construction for both. Each client gets an OkHttp client with ten-minute connect, read
 * and write timeouts and a logging interceptor set to log nothing. It also gets a Gson converter
 * with ModelAdapterFactory registered and three call adapter factories. Every call to either
 * method builds a fresh OkHttp client, Gson and Retrofit instance, so the returned clients share
 * nothing.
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

class GooglePhotosApi {
    companion object {
        /**
         * This default is passed through Preferences.serverAddress before use, so the host
         * Retrofit actually calls is whatever that returns for it.
         */
        private val baseApiUrl: String = "https://photoslibrary.googleapis.com/"
        private val basePartnerApiUrl: String = "https://photospartner.googleapis.com/"

        fun getClient(context: Context): GooglePhotosClient {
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

            // Retrofit asks call adapter factories in the order they were added, and the first one
            // that accepts a method's return type handles it. Here the coroutine factory, given
            // the logout callback, is asked before the LiveData factory.
            val retrofit = Retrofit.Builder()
                .baseUrl(Preferences.serverAddress(baseApiUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create(BasicBratevex.logoutCallback))
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .addCallAdapterFactory(NetworkResponseAdapterFactory())
                .build()

            return retrofit.create(GooglePhotosClient::class.java)
        }

        fun getPartnerClient(context: Context): GooglePhotosPartnerClient {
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

            // The setup matches getClient except for the base URL and the adapter order: here the
            // LiveData factory is asked before the coroutine factory.
            val retrofit = Retrofit.Builder()
                .baseUrl(Preferences.serverAddress(basePartnerApiUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create(BasicBratevex.logoutCallback))
                .addCallAdapterFactory(NetworkResponseAdapterFactory())
                .build()

            return retrofit.create(GooglePhotosPartnerClient::class.java)
        }
    }
}
