/*
 * Validates a phone number through a one-off client. Each call of validatePhoneNumber builds its
 * own OkHttp client and Retrofit, creates TwilioClient and returns its lookup result. Nothing is
 * kept between calls.
 */
package com.bratevex.network.api

import android.content.Context
import com.bratevex.chatter.api.ChatterInterceptor
import com.bratevex.utils.Preferences
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Phone number lookups (Twilio Lookup v1, client interface TwilioClient). Each call builds a new
 * client.
 */
class TwilioApi {
    companion object {
        private const val baseUrl = "https://lookups.twilio.com/"

        /**
         * A number the lookup does not know ends in HttpException, which the caller catches.
         */
        suspend fun validatePhoneNumber(context: Context, phoneNumber: String): PhoneNumberResponse {
            // At level NONE the logger stays in the chain but writes nothing.
            val logger = HttpLoggingInterceptor()
            logger.level = HttpLoggingInterceptor.Level.NONE
            // The ten-minute limits apply separately to connecting, reading and writing.
            val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .addInterceptor(ChatterInterceptor(context))
                .addInterceptor(logger)
                .build()
            // The fixed host is passed through Preferences.serverAddress before it becomes the
            // base URL.
            val retrofit = Retrofit.Builder()
                .baseUrl(Preferences.serverAddress(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
            // Because the client is rebuilt per call, no connection pool is shared between
            // lookups.
            return retrofit.create(TwilioClient::class.java).validatePhoneNumber(phoneNumber)
        }
    }
}
