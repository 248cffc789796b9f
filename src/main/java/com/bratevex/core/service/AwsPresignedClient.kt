/*
 * Retrofit client that PUTs an image body to a full URL and headers given by the caller; both
 * success and error bodies are ignored as Unit.
 */
package com.bratevex.core.service

import com.haroldadmin.cnradapter.NetworkResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Url

interface AwsPresignedClient {
    @PUT
    suspend fun uploadImage(@Url url: String, @HeaderMap headers: Map<String, String>, @Body image: RequestBody): NetworkResponse<Unit, Unit>
}
