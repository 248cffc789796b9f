/*
 * Declares the settings, countries, order-option and A/B value endpoints. Several are offered in
 * more than one call style over the same path: suspend NetworkResponse, plain Call, or LiveData of
 * ApiResponse. The caller picks the style that fits its threading; each style needs a matching
 * call adapter.
 */
package com.bratevex.network

import androidx.lifecycle.LiveData

import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.settings.AbValues
import com.bratevex.models.room.model.settings.Countries
import com.bratevex.models.room.model.settings.OrderOptions
import com.bratevex.models.room.model.settings.Settings
import com.bratevex.network.utils.ApiResponse
import com.haroldadmin.cnradapter.NetworkResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SettingsClient {
    @GET("/settings/api")
    suspend fun settings(): NetworkResponse<Settings, SimpleResponse>

    @GET("/settings/api")
    fun getSettings(): Call<Settings>

    @GET("/settings/countries")
    suspend fun countriesAsync(): NetworkResponse<Countries, SimpleResponse>

    @GET("/settings/countries")
    fun getCountries() : Call<Countries>

    /**
     * A Kotlin property getter carries the GET annotation, so Retrofit treats it as a method. Each
     * read of countriesLive builds a new LiveData request.
     */
    @get:GET("/settings/countries")
    val countriesLive : LiveData<ApiResponse<Countries>>

    @GET("/settings/orderoptions")
    fun getOrderOptions() : Call<OrderOptions>

    /**
     * The namespace goes into the query string. For example, "checkout" yields
     * /abtests/values?namespace=checkout.
     */
    @GET("/abtests/values")
    fun abValues(@Query("namespace") namespace: String) : LiveData<ApiResponse<AbValues>>

    @GET("/abtests/values")
    fun getAbValues(@Query("namespace") namespace: String) : Call<AbValues>


    @GET("/abtests/values")
    suspend fun getAbValuesAsync(@Query("namespace") namespace: String) : NetworkResponse<AbValues, SimpleResponse>

}
