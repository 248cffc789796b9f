/*
 * Declares Retrofit endpoints on the Google Photos library host for listing albums, listing media
 * items, filtered media search and keyword search. Albums and filtered search each have two forms:
 * a suspend form returning NetworkResponse, which carries a success or an error result instead of
 * throwing, and a plain Call form that the caller executes or enqueues. Media listing and keyword
 * search have only the Call form.
 */
package com.bratevex.app.api

import com.bratevex.models.room.model.googlephotos.GetAlbumsResponse
import com.bratevex.models.room.model.googlephotos.GetMediaItemsResponse
import com.bratevex.models.room.model.googlephotos.MediaItemsSearch
import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface GooglePhotosClient {

    /**
     * Retrofit leaves a null pageToken out of the query, which requests the first page. The
     * Authorization value is sent exactly as given.
     */
    @GET("v1/albums")
    @Headers("Content-type: application/json", "Accept: application/json")
    suspend fun getAlbumsAsync(
        @Header("Authorization") authHeader: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageToken") pageToken: String?
    ): NetworkResponse<GetAlbumsResponse, Any>

    /**
     * Unlike getAlbumsAsync, pageToken is non-null here, so the parameter is always sent.
     */
    @GET("v1/albums")
    @Headers("Content-type: application/json", "Accept: application/json")
    fun getAlbums(
        @Header("Authorization") authHeader: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageToken") pageToken: String
    ): Call<GetAlbumsResponse>

    @GET("v1/mediaItems")
    @Headers("Content-type: application/json", "Accept: application/json")
    fun getPhotos(
        @Header("Authorization") authHeader: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageToken") pageToken: String?
    ): Call<GetMediaItemsResponse>

    @Headers("Content-type: application/json", "Accept: application/json")
    @POST("v1/mediaItems:search")
    suspend fun getPhotosSearchAsync(
        @Header("Authorization") authHeader: String,
        @Body mediaItemsSearch: MediaItemsSearch
    ): NetworkResponse<GetMediaItemsResponse, Any>

    @Headers("Content-type: application/json", "Accept: application/json")
    @POST("v1/mediaItems:search")
    fun getPhotosSearch(
        @Header("Authorization") authHeader: String,
        @Body mediaItemsSearch: MediaItemsSearch
    ): Call<GetMediaItemsResponse>

    /**
     * This path resolves against the library base URL; GooglePhotosPartnerClient declares the same
     * path for the partner host.
     */
    @GET("v1/mediaItems:keywordSearch")
    @Headers("Content-type: application/json", "Accept: application/json")
    fun keywordSearch(
        @Header("Authorization") authHeader: String,
        @Query("query") query: String,
        @Query("pageToken") pageToken: String,
        @Query("pageSize") pageSize: Int?
    ): Call<GetMediaItemsResponse>
}
