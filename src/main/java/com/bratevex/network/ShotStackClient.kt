/*
 * Declares ShotStack render calls. startRender submits a render and checkRenderStatus reads its
 * state by id. Both send the stage argument as the x-api-key header. The paths lack a leading
 * slash, so they resolve relative to the base URL's path.
 */
package com.bratevex.network

import com.bratevex.models.room.model.shotstack.ShotStackCheckRenderResponse
import com.bratevex.models.room.model.shotstack.ShotStackStartRenderRequest
import com.bratevex.models.room.model.shotstack.ShotStackStartRenderResponse
import com.haroldadmin.cnradapter.NetworkResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ShotStackClient {
    @GET("v1/render/{id}")
    @Headers(
        "Content-type: application/json",
        "Accept: application/json"
    )
    fun checkRenderStatus(
        @Header("x-api-key") stage: String,
        @Path("id") id: String
    ) : Call<ShotStackCheckRenderResponse>

    @POST("v1/render")
    @Headers(
        "Content-type: application/json",
        "Accept: application/json"
    )
    /**
     * Error replies are parsed into the same ShotStackStartRenderResponse type as successful ones.
     */
    suspend fun startRender(
        @Header("x-api-key") stage: String,
        @Body request: ShotStackStartRenderRequest
    ) : NetworkResponse<ShotStackStartRenderResponse, ShotStackStartRenderResponse>
}
