/*
 * Declares the shopping-cart and master-order REST calls for Retrofit. Almost all of them are
 * addressed by a cartId path segment. Cart attachments such as shipping address, payment method
 * and coupon each get a set, get and clear call on one sub-path. Return styles are mixed: Call for
 * enqueue or execute, LiveData of ApiResponse, Deferred, and suspend NetworkResponse with a
 * SimpleResponse error body. Each style depends on a call adapter registered on the Retrofit
 * instance that creates this interface.
 */
package com.bratevex.network

import androidx.lifecycle.LiveData

import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.cart.CheckoutError
import com.bratevex.models.room.model.cart.CheckoutResponse
import com.bratevex.models.room.model.cart.CouponCodeId
import com.bratevex.models.room.model.cart.LoyaltyRewardsUserFlowId
import com.bratevex.models.room.model.cart.MasterOrder
import com.bratevex.models.room.model.cart.MasterOrderItem
import com.bratevex.models.room.model.cart.NewShoppingCartItem
import com.bratevex.models.room.model.cart.PaymentMethodId
import com.bratevex.models.room.model.cart.PromoId
import com.bratevex.models.room.model.cart.ShippingAddressId
import com.bratevex.models.room.model.cart.ShippingOptionSummary
import com.bratevex.models.room.model.cart.ShippingOptionView
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.cart.ShoppingCartCheckoutInfo
import com.bratevex.models.room.model.cart.ShoppingCartGiftDetails
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.cart.VolumeRange
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.orders.ShippingOption
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.promos.SuggestedPromo
import com.bratevex.network.utils.ApiResponse
import com.haroldadmin.cnradapter.NetworkResponse

import kotlin.Unit

import kotlinx.coroutines.Deferred

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every annotated method maps to one HTTP request. Several requests exist twice, once in a
 * callback style and once in a coroutine style, with the same path and query.
 */
interface ShoppingCartClient {
    fun dummyCall(): LiveData<ApiResponse<Unit>>

    @DELETE("/shoppingCarts/{cartId}/items")
    fun clearCartItems(@Path("cartId") cartId: Long): Call<Response<Unit>>

    /**
     * Reads the cart's full item list. getCartItem fetches a single entry by itemId under the same
     * path.
     */
    @GET("/shoppingCarts/{cartId}/items")
    fun getCartItems(@Path("cartId") cartId: Long): Call<List<ShoppingCartItem>>

    /**
     * Stores the chosen promo on the cart. getCartSuggestedPromosAsync reads candidates from the
     * same path with GET.
     */
    @PUT("/shoppingCarts/{cartId}/promoSuggestions")
    fun armCartSuggestedPromoId(@Path("cartId") cartId: Long, @Body promoId: PromoId): Call<Response<Unit>>

    /**
     * The Content-Type header is fixed to JSON, so the gift note String body is converted and sent
     * as a JSON value rather than as form data.
     */
    @Headers("Content-Type: application/json")
    @PUT("/shoppingCarts/{cartId}/giftNote")
    fun setCartGiftNote(@Path("cartId") cartId: Long, @Body giftNote: String?): Call<Response<Unit>>

    /**
     * Returns the stored note as the whole response body, decoded as a String.
     */
    @GET("/shoppingCarts/{cartId}/giftNote")
    fun getCartGiftNote(@Path("cartId") cartId: Long): Call<String>

    @DELETE("/shoppingCarts/{cartId}/giftNote")
    fun clearCartGiftNote(@Path("cartId") cartId: Long): Call<Response<Unit>>

    @GET("/shoppingCarts/{cartId}/items/{itemId}")
    fun getCartItem(@Path("cartId") cartId: Long, @Path("itemId") itemId: Long): Call<ShoppingCartItem>

    /**
     * Posts a new item and gets back the stored ShoppingCartItem, which carries the itemId used by
     * the item-level calls below.
     */
    @POST("/shoppingCarts/{cartId}/items")
    fun addCartItem(@Path("cartId") cartId: Long, @Body item: NewShoppingCartItem): Call<ShoppingCartItem>

    /**
     * Deletes one item. clearCartItems deletes every item through the collection path.
     */
    @DELETE("/shoppingCarts/{cartId}/items/{itemId}")
    fun removeCartItem(@Path("cartId") cartId: Long, @Path("itemId") itemId: Long): Call<Response<Unit>>

    /**
     * PUT on the checkout path starts checkout and returns its result. getCheckoutInfo reads from
     * the same path with GET and changes nothing.
     */
    @PUT("/shoppingCarts/{cartId}/checkout")
    fun checkout(@Path("cartId") cartId: Long): Call<CheckoutResponse>

    @GET("/shoppingCarts/{cartId}/checkout")
    fun getCheckoutInfo(@Path("cartId") cartId: Long): Call<ShoppingCartCheckoutInfo>

    /**
     * The cart is wrapped in LiveData, so the request is made through the LiveData call adapter
     * rather than by enqueueing a Call.
     */
    @GET("/shoppingCarts/{cartId}")
    fun getCart(@Path("cartId") cartId: Long): LiveData<ApiResponse<ShoppingCart>>

    /**
     * The quantity is sent as a bare JSON number. For example, setting 3 sends the body 3 to
     * .../items/{itemId}/quantity.
     */
    @Headers("Content-Type: application/json")
    @PUT("/shoppingCarts/{cartId}/items/{itemId}/quantity")
    fun setCartItemQuantity(@Path("cartId") cartId: Long, @Path("itemId") itemId: Long, @Body quantity: Int): Call<Response<Unit>>

    @GET("/shoppingCarts/{cartId}/items/{itemId}/quantity")
    fun getCartItemQuantity(@Path("cartId") cartId: Long, @Path("itemId") itemId: Long): Call<Int>

    /**
     * Reads the item's VolumeRange. setCartItemVolumeRange writes the same resource with PUT.
     */
    @GET("/shoppingCarts/{cartId}/items/{itemId}/volumeRange")
    fun getCartItemVolumeRange(@Path("cartId") cartId: Long, @Path("itemId") itemId: Long): Call<VolumeRange>

    @PUT("/shoppingCarts/{cartId}/items/{itemId}/volumeRange")
    fun setCartItemVolumeRange(@Path("cartId") cartId: Long, @Path("itemId") itemId: Long, @Body volumeRange: VolumeRange): Call<Response<Unit>>

    /**
     * PATCH on the item path sends only the gift details. Other item fields are addressed by their
     * own sub-paths.
     */
    @PATCH("/shoppingCarts/{cartId}/items/{itemId}")
    fun setCartItemGift(@Path("cartId") cartId: Long, @Path("itemId") itemId: Long, @Body details: ShoppingCartGiftDetails): Call<Response<Unit>>

    //products and stuff
    @Headers("Content-Type: application/json")
    @PUT("/shoppingCarts/{cartId}/items/{itemId}/product")
    fun setCartItemProductId(@Path("cartId") cartId: Long, @Path("itemId") itemId: Long, @Body productId: Long): Call<Response<Unit>>

    //shipping address joiner
    @PUT("/shoppingCarts/{cartId}/shippingAddress")
    fun setCartShippingAddress(@Path("cartId") cartId: Long, @Body addressId: ShippingAddressId): Call<Response<Unit>>

    /**
     * Returns the full Address. The setter above sends only a ShippingAddressId.
     */
    @GET("/shoppingCarts/{cartId}/shippingAddress")
    fun getCartShippingAddress(@Path("cartId") cartId: Long): Call<Address>

    @DELETE("/shoppingCarts/{cartId}/shippingAddress")
    fun clearCartShippingAddress(@Path("cartId") cartId: Long): Call<Response<Unit>>

    //shipping option joiner
    @Headers("Content-type: application/json")
    @PUT("/shoppingCarts/{cartId}/shippingGrade")
    suspend fun setCartShippingOption(
        @Path("cartId") cartId: Long,
        @Body grade: Int
    ): NetworkResponse<Unit, SimpleResponse>

    /**
     * Reads a ShippingOption from /shippingOption. setCartShippingOption writes an integer grade
     * to /shippingGrade instead.
     */
    @GET("/shoppingCarts/{cartId}/shippingOption")
    fun getCartShippingOption(@Path("cartId") cartId: Long): Call<ShippingOption>

    @DELETE("/shoppingCarts/{cartId}/shippingOption")
    fun clearCartShippingOption(@Path("cartId") cartId: Long): Call<Response<Unit>>

    /**
     * The same list of shipping summaries is available here as LiveData and in
     * getCartShippingOptionsCall as a Call.
     */
    @GET("/shoppingCarts/{cartId}/shippingOptions")
    fun getCartShippingOptions(@Path("cartId") cartId: Long): LiveData<ApiResponse<List<ShippingOptionSummary>>>

    @GET("/shoppingCarts/{cartId}/shippingOptions")
    fun getCartShippingOptionsCall(@Path("cartId") cartId: Long): Call<List<ShippingOptionSummary>>

    /**
     * The /view sub-path returns a ShippingOptionView rather than the summary list.
     */
    @GET("/shoppingCarts/{cartId}/shippingOptions/view")
    fun getCartShippingOptionsPresentation(@Path("cartId") cartId: Long): LiveData<ApiResponse<ShippingOptionView>>


    //payment method joiner
    @PUT("/shoppingCarts/{cartId}/paymentMethod")
    fun setCartPaymentMethod(@Path("cartId") cartId: Long, @Body id: PaymentMethodId): Call<Response<Unit>>

    /**
     * Returns the full PaymentMethod, while setCartPaymentMethod sends only a PaymentMethodId.
     */
    @GET("/shoppingCarts/{cartId}/paymentMethod")
    fun getCartPaymentMethod(@Path("cartId") cartId: Long): Call<PaymentMethod>

    @DELETE("/shoppingCarts/{cartId}/paymentMethod")
    fun clearCartPaymentMethod(@Path("cartId") cartId: Long): Call<Response<Unit>>

    //coupon joiner
    @PUT("/shoppingCarts/{cartId}/coupon")
    fun setCartCouponCode(@Path("cartId") cartId: Long, @Body id: CouponCodeId): Call<Response<Unit>>

    @GET("/shoppingCarts/{cartId}/coupon")
    fun getCartCouponCode(@Path("cartId") cartId: Long): Call<CouponCode>

    /**
     * The limit goes into the query. For example, limit 3 requests
     * /shoppingCarts/{cartId}/promoSuggestions?limit=3.
     */
    @GET("/shoppingCarts/{cartId}/promoSuggestions")
    suspend fun getCartSuggestedPromosAsync(
        @Path("cartId") cartId: Long,
        @Query("limit") limit: Int
    ): NetworkResponse<List<SuggestedPromo>, SimpleResponse>

    /**
     * Removes the coupon that setCartCouponCode attached.
     */
    @DELETE("/shoppingCarts/{cartId}/coupon")
    fun clearCartCouponCode(@Path("cartId") cartId: Long): Call<Response<Unit>>

    // loyalty rewards
    @Headers("Content-Type: application/json")
    @PUT("/shoppingCarts/{cartId}/loyaltyRewardsUserFlow")
    fun setLoyaltyRewardsUserFlow(@Path("cartId") cartId: Long, @Body id: LoyaltyRewardsUserFlowId): Call<Response<Unit>>

    // get checkout error
    @GET("/shoppingCarts/{cartId}/checkout/error")
    fun getCheckoutError(@Path("cartId") cartId: Long): Call<CheckoutError>

    /**
     * Same request as getCheckoutError, returned as a Deferred to await inside a coroutine.
     */
    @GET("/shoppingCarts/{cartId}/checkout/error")
    fun getCheckoutErrorAsync(@Path("cartId") cartId: Long): Deferred<CheckoutError>

    //masterOrder stuff
    @GET("/masterOrders/{orderId}")
    fun getMasterOrder(@Path("orderId") id: Long): Call<MasterOrder>

    /**
     * Same master-order request as getMasterOrder, returned as a Deferred.
     */
    @GET("/masterOrders/{orderId}")
    fun getMasterOrderAsync(@Path("orderId") id: Long): Deferred<MasterOrder>

    /**
     * Fetches one item of a master order by both ids.
     */
    @GET("/masterOrders/{orderId}/items/{itemId}")
    fun getMasterOrderItem(@Path("orderId") orderId: Long, @Path("itemId") itemId: Long): Call<MasterOrderItem>

    /**
     * POST to the collection resumes a cart. enriched is sent as a query flag, for example
     * ?enriched=true.
     */
    @POST("/shoppingCarts")
    fun resumeCart(@Query("enriched") enriched: Boolean): LiveData<ApiResponse<ShoppingCart>>

    @POST("/shoppingCarts")
    fun resumeCartDeferred(@Query("enriched") enriched: Boolean): Deferred<ShoppingCart>

    /**
     * Omitting the argument sends enriched=true, because Kotlin fills the default before the proxy
     * is called. resumeCart and resumeCartDeferred have no default.
     */
    @POST("/shoppingCarts")
    suspend fun resumeCartAysnc(@Query("enriched") enriched: Boolean = true): NetworkResponse<ShoppingCart, SimpleResponse>

    /**
     * GET on /active reads the current cart, whereas resumeCart uses POST on the collection.
     */
    @GET("/shoppingCarts/active")
    fun activeCart(@Query("enriched") enriched: Boolean): LiveData<ApiResponse<ShoppingCart>>

    @GET("/shoppingCarts/active")
    suspend fun activeCartAsync(@Query("enriched") enriched: Boolean = true): NetworkResponse<ShoppingCart, SimpleResponse>

    /**
     * Asks the server for a charge estimate of the cart. Failures come back as a SimpleResponse
     * body.
     */
    @GET("/shoppingCarts/{cartId}/estimatedPayment/partiallyIntegratedCurrency")
    suspend fun getEstimatedPrice(
        @Path("cartId") cartId: Long
    ): NetworkResponse<ShoppingCartChargeEstimate, SimpleResponse>
}
