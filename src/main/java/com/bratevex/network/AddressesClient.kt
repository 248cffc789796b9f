/*
 * Declares Retrofit calls for the saved addresses: list, create, validate, update, make default
 * and delete. Listing and creating come in two forms. One is a LiveData of ApiResponse. The other
 * is a suspend function returning NetworkResponse, whose error side is parsed as SimpleResponse.
 */
package com.bratevex.network

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.books.AddressResponse
import com.bratevex.models.room.model.books.Addresses
import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.network.utils.ApiResponse
import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's saved addresses. Paths as in the older client: /addresses, /addresses/makedefault,
 * /addresses/{addressId}.
 */
interface AddressesClient {

    @GET("/addresses")
    fun loadAddresses(): LiveData<ApiResponse<Addresses>>

    @GET("/addresses")
    suspend fun loadAddressesAsync(): NetworkResponse<Addresses, SimpleResponse>

    @POST("/addresses")
    fun create(@Body address: Address?): LiveData<ApiResponse<AddressResponse>>

    @POST("/addresses")
    suspend fun createAsync(@Body address: Address): NetworkResponse<AddressResponse, SimpleResponse>

    /**
     * Checks an address without saving it; the answer carries the address as the post office
     * writes it.
     */
    @POST("/addresses/validate")
    suspend fun validateAsync(@Body address: Address): NetworkResponse<AddressResponse, SimpleResponse>

    @PUT("/addresses/{addressId}")
    suspend fun updateAsync(
        @Path("addressId") addressId: Long,
        @Body address: Address,
        @Query("markDefault") markDefault: Boolean?
    ): NetworkResponse<AddressResponse, SimpleResponse>

    /**
     * The id goes in the JSON body, wrapped in ID, not in the path the way removeAddress takes it.
     */
    @POST("/addresses/makedefault")
    fun makeDefault(@Body id: ID): LiveData<ApiResponse<SimpleResponse>>

    @DELETE("/addresses/{addressId}")
    fun removeAddress(@Path("addressId") addressId: Long): LiveData<ApiResponse<SimpleResponse>>
}
