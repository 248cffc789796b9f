/*
 * Covers the server side of local file uploads: listing media still marked as unuploaded, creating
 * batches, reporting a result per file by id or through an UploadError, and requesting a retry for
 * a moment. createBatch exists in Call, Deferred and LiveData forms. unuploaded and doneUploading
 * also have suspend forms that return NetworkResponse with a SimpleResponse error body. Each form
 * of an endpoint sends the same request.
 */
package com.bratevex.network

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.media.LocalFileMediaBatch
import com.bratevex.models.room.model.media.LocalFileMediaBatchResponse
import com.bratevex.models.room.model.media.LocalFileMediaUploadResponse
import com.bratevex.models.room.model.media.UnUploadedLocalFileMedia
import com.bratevex.models.room.model.media.UploadError
import com.bratevex.models.room.model.moments.MomentId
import com.bratevex.network.utils.ApiResponse
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LocalFileMediaClient {
    /**
     * Both flags are non-null, so they are always sent, for example
     * ?loadMoments=true&filterIncludedMoments=false.
     */
    @GET("/localfilemedia/unuploaded")
    fun unuploaded(
        @Query("loadMoments") loadMoments: Boolean,
        @Query("filterIncludedMoments") filterIncludedMoments: Boolean
    ): Call<UnUploadedLocalFileMedia>

    @POST("/localfilemedia/createbatch")
    fun createBatch(
        @Body input: LocalFileMediaBatch
    ): Call<LocalFileMediaBatchResponse>

    @POST("/localfilemedia/erroruploading")
    fun errorUploading(
        @Body error: UploadError
    ): Call<SimpleResponse>

    /**
     * The file id goes into the path, and the request is a POST with no body parameter.
     */
    @POST("/localfilemedia/doneuploading/{localFileMediaId}")
    fun doneUploading(
        @Path("localFileMediaId") localFileMediaId: Long
    ): Call<LocalFileMediaUploadResponse>

    @POST("/localfilemedia/createbatch")
    fun createBatchDeferred(
        @Body input: LocalFileMediaBatch
    ): Deferred<LocalFileMediaBatchResponse>

    @POST("/localfilemedia/retryupload")
    fun retryUpload(
        @Body momentId: MomentId
    ): Call<SimpleResponse>

    @POST("/localfilemedia/createbatch")
    fun createBatchLive(
        @Body input: LocalFileMediaBatch
    ): LiveData<ApiResponse<LocalFileMediaBatchResponse>>

    /**
     * Callers that omit the arguments send loadMoments=false and filterIncludedMoments=true,
     * because Kotlin fills in the defaults before the Retrofit proxy is invoked.
     */
    @GET("/localfilemedia/unuploaded")
    suspend fun unuploadedAsync(
        @Query("loadMoments") loadMomments: Boolean = false,
        @Query("filterIncludedMoments") filterIncludedMoments: Boolean = true
    ): NetworkResponse<UnUploadedLocalFileMedia, SimpleResponse>

    @POST("/localfilemedia/doneuploading/{localFileMediaId}")
    suspend fun doneUploadingAsync(
        @Path("localFileMediaId") localFileMediaId: Long
    ): NetworkResponse<LocalFileMediaUploadResponse, SimpleResponse>
}
