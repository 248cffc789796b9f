/*
 * Declares the keyword search endpoint for the client that GooglePhotosApi.getPartnerClient builds
 * on the partner host, returning NetworkResponse with an untyped error body.
 */
package com.bratevex.app.api

import com.bratevex.models.room.model.googlephotos.GetMediaItemsResponse
import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface GooglePhotosPartnerClient {

    /**
     * Callers that omit pageSize send 100.
     */
    @GET("v1/mediaItems:keywordSearch")
    @Headers("Content-type: application/json", "Accept: application/json")
    suspend fun keywordSearchAsync(
        @Header("Authorization") authHeader: String,
        @Query("query") query: String,
        @Query("pageToken") pageToken: String?,
        @Query("pageSize") pageSize: Int? = 100
    ): NetworkResponse<GetMediaItemsResponse, Any>
}
