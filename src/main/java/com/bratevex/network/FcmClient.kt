package com.bratevex.network

import com.bratevex.models.room.model.common.SimpleResponse
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Push-message endpoints.
 */
interface FcmClient {

    /**
     * Acknowledges a silent push. A null id is left out of the request.
     */
    @POST("/fcm/silentPush/respond")
    fun respondToSilentPush(@Query("id") id: String?): Call<SimpleResponse>
}
