package com.bratevex.network

import com.bratevex.models.room.model.common.CallbackResponse
import com.bratevex.models.room.model.common.SimpleResponse
import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Runs a server-side action named by a bratevex://callback link; the answer may name further
 * action URIs.
 */
interface CallbackClient {

    @POST("/callbacks/{action}")
    suspend fun callbackAsync(
        @Path("action") action: String,
        @Body parameters: HashMap<String, String>
    ): NetworkResponse<CallbackResponse, SimpleResponse>
}
