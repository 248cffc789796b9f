/*
 * Gson model for a phone lookup reply that maps snake_case JSON keys.
 */
package com.bratevex.network.api

import com.google.gson.annotations.SerializedName

class PhoneNumberResponse {
    @SerializedName("country_code")
    private var countryCode: String? = null
    @SerializedName("phone_number")
    val formattedPhoneNumber: String? = null
}
