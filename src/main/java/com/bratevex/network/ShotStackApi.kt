/*
 * Builds a Retrofit client for the ShotStack render API. An OkHttpClient with long timeouts and
 * two interceptors is combined with a Gson converter that registers ModelAdapterFactory, plus
 * LiveData and NetworkResponse call adapters. The result is then turned into a ShotStackClient
 * proxy. Each getClient call builds a new OkHttpClient and Retrofit instance.
 */
package com.bratevex.network

import android.content.Context

import com.bratevex.chatter.api.ChatterInterceptor
import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.network.utils.LiveDataCallAdapterFactory
import com.bratevex.utils.Preferences
import com.google.gson.GsonBuilder
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ShotStackApi {

    companion object {
        fun getClient(context: Context): ShotStackClient {
            val logger = HttpLoggingInterceptor()
            // With level NONE, the logging interceptor stays in the chain but writes nothing.
            logger.level = HttpLoggingInterceptor.Level.NONE
            // All three timeouts are ten minutes. Interceptors run in the order added, so
            // ChatterInterceptor acts on the request before the logger sees it.
            val httpClient = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .addInterceptor(ChatterInterceptor(context))
                .addInterceptor(logger)
                .build()

            val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(Preferences.serverAddress("https://api.shotstack.io/"))
                .client(httpClient)
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder()
                            .registerTypeAdapterFactory(ModelAdapterFactory.create())
                            .create()
                    )
                )
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .addCallAdapterFactory(NetworkResponseAdapterFactory())
                .build()
            // Retrofit tries call adapter factories in registration order, so the LiveData factory
            // is asked first and NetworkResponse second.
            return retrofit.create(ShotStackClient::class.java)
        }
    }

}
