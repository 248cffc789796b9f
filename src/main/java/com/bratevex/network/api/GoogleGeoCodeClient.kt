/*
 * Sends the city-and-state lookup to shippingapi.dll, with an API name and an XML request as query
 * parameters. Retrofit URL-encodes both values.
 */
package com.bratevex.network.api

import androidx.lifecycle.LiveData

import com.bratevex.models.room.model.usps.CityStateResponse
import com.bratevex.network.utils.ApiResponse
import com.haroldadmin.cnradapter.NetworkResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleGeoCodeClient {
    @GET("shippingapi.dll")
    fun request(@Query("API") api: String, @Query("XML") xML: String): LiveData<ApiResponse<CityStateResponse>>

    /**
     * Error bodies are also parsed as CityStateResponse.
     */
    @GET("shippingapi.dll")
    suspend fun requestAsync(@Query("API") api: String, @Query("XML") xML: String): NetworkResponse<CityStateResponse, CityStateResponse>
}
