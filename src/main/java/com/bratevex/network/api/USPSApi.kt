/*
 * Looks up the city and state of a ZIP code. Each public call builds a fresh client through
 * getClient. It sends the CityStateLookup API name and an XML request string from request. It then
 * returns the answer as LiveData or hands it to a callback. The Gson converter carries
 * ModelAdapterFactory, and both the LiveData and NetworkResponse adapters are registered so the
 * interface can offer each form.
 */
package com.bratevex.network.api

import android.content.Context
import androidx.lifecycle.LiveData
import com.bratevex.chatter.api.ChatterInterceptor
import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.models.room.model.usps.CityStateResponse
import com.bratevex.network.utils.ApiResponse
import com.bratevex.network.utils.LiveDataCallAdapterFactory
import com.bratevex.utils.Preferences
import com.google.gson.GsonBuilder
import com.haroldadmin.cnradapter.NetworkResponse
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * City and state of a US ZIP code, from the USPS Web Tools CityStateLookup API (the client
 * interface is GoogleGeoCodeClient). Each call builds a new client.
 */
class USPSApi {
    companion object {
        private const val baseUrl = "https://secure.shippingapis.com/"
        /**
         * Passed as the first argument of both requests, before the XML.
         */
        private const val API = "CityStateLookup"

        private fun getClient(context: Context): GoogleGeoCodeClient {
            val logger = HttpLoggingInterceptor()
            logger.level = HttpLoggingInterceptor.Level.NONE
            val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .addInterceptor(ChatterInterceptor(context))
                .addInterceptor(logger)
                .build()
            val retrofit = Retrofit.Builder()
                .baseUrl(Preferences.serverAddress(baseUrl))
                .client(client)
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
            return retrofit.create(GoogleGeoCodeClient::class.java)
        }

        /**
         * The ZIP is inserted as is: 12345 gives <Zip5>12345</Zip5> inside a single ZipCode with
         * ID 0.
         */
        private fun request(postalCode: String): String =
            "<CityStateLookupRequest><ZipCode ID=\"0\"><Zip5>$postalCode</Zip5></ZipCode></CityStateLookupRequest>"

        /**
         * No callback here. The caller observes the LiveData for the ApiResponse.
         */
        fun getCityAndState(context: Context, postalCode: String): LiveData<ApiResponse<CityStateResponse>> =
            getClient(context).request(API, request(postalCode))

        /**
         * onComplete is called only when the lookup answers with a city or a state.
         */
        suspend fun getCityAndStateAsync(context: Context, postalCode: String, onComplete: (String?, String?) -> Unit) {
            // Any response that is not NetworkResponse.Success falls through, and onComplete is
            // never called.
            val response = getClient(context).requestAsync(API, request(postalCode))
            if (response is NetworkResponse.Success) {
                // The ?. chain yields null when the holder or cityState is absent, instead of
                // failing.
                val cityState = response.body.cityStateHolder?.cityState
                // One value is enough. A null city with state S still calls onComplete(null, S).
                if (cityState?.city != null || cityState?.state != null) {
                    // Either argument may be null.
                    onComplete(cityState?.city, cityState?.state)
                }
            }
        }
    }
}
