/*
 * Creates, fetches and updates duplo strings addressed by a key and a version. The same GET is
 * offered in four forms: Deferred, LiveData of ApiResponse, a plain suspend function and a suspend
 * function returning NetworkResponse.
 */
package com.bratevex.network

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.duplo.CreateDuploString
import com.bratevex.models.room.model.duplo.DuploString
import com.bratevex.models.room.model.duplo.UpdateDuploString
import com.bratevex.network.utils.ApiResponse
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DuploClient {
    @POST("/duplos/")
    fun createDuplo(
        @Body duploString: CreateDuploString
    ): Deferred<DuploString>

    /**
     * Key and version are URL-encoded path segments, so a key containing a slash is sent as %2F
     * and stays a single segment.
     */
    @GET("/duplos/{key}/{version}")
    fun getDuploStringDeferred(@Path("key") key: String, @Path("version") version: String) : Deferred<DuploString>

    @GET("/duplos/{key}/{version}")
    fun getDuploString(@Path("key") key: String, @Path("version") version: String) : LiveData<ApiResponse<DuploString>>


    /**
     * Because the return type is plain, a non-2xx reply throws instead of returning a value.
     */
    @GET("/duplos/{key}/{version}")
    suspend fun getDuploStringSuspend(@Path("key") key: String, @Path("version") version: String) : DuploString

    @GET("/duplos/{key}/{version}")
    suspend fun getDuploStringResponse(@Path("key") key: String, @Path("version") version: String) : NetworkResponse<DuploString,SimpleResponse>

    /**
     * Uses PUT on the same key and version path as the reads, sends the UpdateDuploString body and
     * decodes the reply as a DuploString.
     */
    @PUT("/duplos/{key}/{version}")
    fun updateDuplo(
        @Path("key") key: String ,
        @Path("version") versionNumber: String,
        @Body input: UpdateDuploString

    ): Deferred<DuploString>
}
