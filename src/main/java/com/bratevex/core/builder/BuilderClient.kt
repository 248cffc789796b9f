/*
 * Declares the single GET request on content/page, sending every shopper attribute as a
 * userAttributes query parameter.
 */
package com.bratevex.core.builder

import retrofit2.http.GET
import retrofit2.http.Query

interface BuilderClient {

	/**
	 * Retrofit omits query parameters whose value is null, so country, currency and offer code go
	 * out only when present. The defaults ask for one entry carrying just the two navbar color
	 * fields.
	 */
	@GET("content/page")
	suspend fun getNavigationColors(
		@Query("apiKey") apiKey: String,
		@Query("userAttributes.urlPath") urlPath: String,
		@Query("userAttributes.isSubscriber") isSubscriber: Boolean,
		@Query("userAttributes.hasCancelled") hasCancelled: Boolean,
		@Query("userAttributes.hasPurchased") hasPurchased: Boolean,
		@Query("userAttributes.appVersion") appVersion: String,
		@Query("userAttributes.deviceType") deviceType: String,
		@Query("userAttributes.countryCode") userCountryCode: String?,
		@Query("userAttributes.currency") userCurrency: String?,
		@Query("userAttributes.offerCode") userOfferCode: String? = null,
		@Query("limit") limit: String = "1",
		@Query("fields") fields: String = "data.navbarBgColor,data.navbarFgColor"
	): BuilderResponse

}
