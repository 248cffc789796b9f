package com.bratevex.network.api

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Looks up one phone number, and a non-2xx reply throws HttpException.
 */
interface TwilioClient {
    @GET("v1/PhoneNumbers/{phoneNumber}")
    suspend fun validatePhoneNumber(@Path("phoneNumber") phoneNumber: String): PhoneNumberResponse
}
