/*
 * Declares Graph endpoints for the current user's profile and media list, with NetworkResponse
 * decoding error bodies as InstagramErrorResponse.
 */
package com.bratevex.app.api

import com.bratevex.models.room.model.instagramgraph.InstagramErrorResponse
import com.bratevex.models.room.model.instagramgraph.InstagramMediaIds
import com.bratevex.models.room.model.instagramgraph.InstagramUser
import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface InstagramGraphClient {
    /**
     * Retrofit drops the access_token query parameter when it is null.
     */
    @GET("/me")
    suspend fun getUser(
        @Query("access_token") accessToken: String?,
        @Query("fields") fields: String,
    ): NetworkResponse<InstagramUser, InstagramErrorResponse>

    /**
     * Retrofit leaves a null after out of the query.
     */
    @GET("/me/media")
    suspend fun getUserMedia(
        @Query("access_token") accessToken: String,
        @Query("fields") fields: String,
        @Query("after") after: String?
    ): NetworkResponse<InstagramMediaIds, InstagramErrorResponse>
}
