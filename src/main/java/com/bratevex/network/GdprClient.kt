/*
 * Declares the Retrofit calls for the data-protection status and for accepting it. The status GET
 * is offered twice, once as LiveData and once as a suspend NetworkResponse call.
 */
package com.bratevex.network

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.gdpr.GdprStatus
import com.bratevex.network.utils.ApiResponse
import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Whether the user has accepted the data-protection terms (GDPR), and accepting them.
 */
interface GdprClient {

    /**
     * Each read of this property calls the proxy's getter, so each read makes a new request.
     */
    @get:GET("/gdpr")
    val status: LiveData<ApiResponse<GdprStatus>>

    @GET("/gdpr")
    suspend fun status(): NetworkResponse<GdprStatus, SimpleResponse>

    /**
     * The POST sends no body.
     */
    @POST("/gdpr/accept")
    fun accept(): LiveData<ApiResponse<SimpleResponse>>
}
