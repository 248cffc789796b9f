/*
 * Declares the Retrofit endpoints that price products and list single, series, gift-code and
 * upgrade products. It also reads product properties, pricing tiers, localized models, inventory
 * availability and explainer content. Several requests are declared more than once to give Call,
 * Deferred, LiveData or suspend NetworkResponse results for the same request. Query values marked
 * encoded are passed through unchanged, so callers must supply them already percent-encoded.
 */
package com.bratevex.network

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.products.Price
import com.bratevex.models.room.model.products.PricesResponse
import com.bratevex.models.room.model.products.PricingTiersResponse
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.products.ProductAvailabilityError
import com.bratevex.models.room.model.products.ProductExplainerResponse
import com.bratevex.models.room.model.products.ProductProperties
import com.bratevex.models.room.model.products.ProductQuery
import com.bratevex.models.room.model.products.Products
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.network.utils.ApiResponse
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductsClient {
    /**
     * The two getPriceSuspend overloads post to the same path and are told apart by body type, ID
     * or Products. Kotlin picks the overload from the argument passed.
     */
    @POST("/products/price")
    suspend fun getPriceSuspend(@Body id: ID): NetworkResponse<Price, SimpleResponse>

    @POST("/products/price")
    suspend fun getPriceSuspend(@Body products: Products): NetworkResponse<Price, SimpleResponse>

    @POST("/products/price")
    fun getPriceDeferred(@Body products: Products): Deferred<Price>

    @POST("/products/price")
    fun getPrice(@Body products: Products): Call<Price>

    /**
     * Because filter is marked encoded, Retrofit does not percent-encode it. A value holding %2C
     * stays %2C instead of becoming %252C. Both query values are omitted when null.
     */
    @GET("/products/singles")
    fun getSinglesPrice(
        @Query("bookId") bookId: String?,
        @Query("filter", encoded = true) filter: String?
    ): Call<Subscription>

    @GET("/products/singles")
    fun getSinglesPriceDeferred(
        @Query("bookId") bookId: String?,
        @Query("filter", encoded = true) filter: String?
    ): Deferred<Subscription>

    /**
     * This variant sends a non-null bookId and a Long under the query key order, not the encoded
     * filter used by the two variants above.
     */
    @GET("/products/singles")
    suspend fun getSinglesPriceAsync(
        @Query("bookId") bookId: String,
        @Query("order") filter: Long
    ): NetworkResponse<Subscription, SimpleResponse>

    @GET("/products/upgradeprices")
    fun getPrices(): Call<PricesResponse>

    /**
     * marketId is omitted from the URL when null. Both this and the LiveData variant send it,
     * unlike getPrices, which takes no argument.
     */
    @GET("/products/upgradeprices")
    suspend fun pricesAsync(@Query("marketId") marketId: Long?): NetworkResponse<PricesResponse, SimpleResponse>

    @GET("/products/upgradeprices")
    fun pricesLive(@Query("marketId") marketId: Long?): LiveData<ApiResponse<PricesResponse>>

    /**
     * The query key is spelled groupID exactly as written. orderId is dropped when null, and
     * filter passes through unencoded.
     */
    @GET("/products/subscriptions")
    fun getSeriesProducts(
        @Query("groupID") groupId: Long,
        @Query("orderId") orderId: Long?,
        @Query("filter", encoded = true) filter: String?
    ): Call<Subscription>

    @GET("/products/subscriptions")
    suspend fun getSeriesProductsAsync(
        @Query("groupID") groupId: Long,
        @Query("orderId") orderId: Long?,
        @Query("filter", encoded = true) filter: String?
    ): NetworkResponse<Subscription, SimpleResponse>

    /**
     * giftCodes and getGiftCardProduct build the identical request and read the reply into the
     * same Subscription model.
     */
    @GET("/products/giftcodes")
    fun giftCodes(@Query("giftCodeAmount") giftCodeAmount: Int): Call<Subscription>

    @GET("/products/giftcodes")
    fun getGiftCardProduct(@Query("giftCodeAmount") giftCodeAmount: Int): Call<Subscription>

    /**
     * The path keeps its trailing slash as written. The same request is offered as LiveData, Call
     * and Deferred.
     */
    @GET("/products/{productId}/properties/")
    fun getProductProperties(@Path("productId") productId: Long): LiveData<ApiResponse<ProductProperties>>

    @GET("/products/{productId}/properties/")
    fun getProductPropertiesCall(@Path("productId") productId: Long): Call<ProductProperties>

    @GET("/products/{productId}/properties/")
    fun getProductPropertiesAsync(@Path("productId") productId: Long): Deferred<ProductProperties>

    @GET("/products/properties/{type}")
    fun listProductProperties(@Path("type") type: Int): LiveData<ApiResponse<List<ProductProperties>>>

    @GET("/products/{productId}/tieredprices")
    fun getProductPricingTiers(@Path("productId") productId: Long): Deferred<PricingTiersResponse>

    /**
     * POST /products/query/models/localized is declared three times. getLocalizedProductsAsync
     * sends no ProductQuery body, while the other two post one.
     */
    @POST("/products/query/models/localized")
    fun getLocalizedProducts(@Body productQuery: ProductQuery): LiveData<ApiResponse<List<Product>>>

    @POST("/products/query/models/localized")
    suspend fun getLocalizedProductsAsync(): NetworkResponse<List<Product>, SimpleResponse>

    @POST("/products/query/models/localized")
    suspend fun getLocalizedProductsForSkuAsync(
        @Body productQuery: ProductQuery
    ): NetworkResponse<List<Product>, SimpleResponse>

    @GET("/products/properties/GiftMonthlySubscription")
    suspend fun getGiftSubProperties(): NetworkResponse<List<ProductProperties>, SimpleResponse>

    /**
     * Calling from Kotlin without quantity passes the default null, so the query key is left out.
     * The reply model is nullable.
     */
    @GET("/products/{productId}/inventory/availability")
    fun checkProductAvailability(
        @Path("productId") productId: Long,
        @Query("quantity") quantity: Int? = null,
    ): LiveData<ApiResponse<ProductAvailabilityError?>>

    /**
     * modelType is always sent. sourceType and bookSize are omitted from the URL when null.
     */
    @GET("/products/explainer")
    fun getExplainer(
        @Query("bookCreationModelType") modelType: Int,
        @Query("dataSourceType") sourceType: Int?,
        @Query("bookSize") bookSize: Int?,
    ): Call<ProductExplainerResponse>
}
