/*
 * Declares the Retrofit endpoints for listing and removing stored payment methods, adding new ones
 * from provider tokens or nonces, fetching provider client tokens, signatures and pre-approval
 * URLs, assigning a payment method to an order, and estimating a charge. Most paths are declared
 * several times with Call, Deferred, LiveData or suspend NetworkResponse returns, so the same
 * request serves different calling styles. The interface keeps no state, and each method is a
 * single independent request.
 */
package com.bratevex.network

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.payment.BraintreeClienTokenResponse
import com.bratevex.models.room.model.payment.ChargeEstimateRequest
import com.bratevex.models.room.model.payment.CyberSourcePaymentData
import com.bratevex.models.room.model.payment.CyberSourceSignature
import com.bratevex.models.room.model.payment.OrderPaymentMethod
import com.bratevex.models.room.model.payment.PayPalBraintreeNonce
import com.bratevex.models.room.model.payment.PaymentMethodResponse
import com.bratevex.models.room.model.payment.PaymentMethodsResponse
import com.bratevex.models.room.model.payment.PaypalKey
import com.bratevex.models.room.model.payment.PaypalPreApproval
import com.bratevex.models.room.model.payment.StripeToken
import com.bratevex.network.utils.ApiResponse
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentMethodsClient {

    /**
     * GET /paymentmethods is available as a Call, as a suspend NetworkResponse whose error body is
     * parsed as SimpleResponse, and as LiveData of ApiResponse.
     */
    @GET("/paymentmethods")
    fun paymentMethods(): Call<PaymentMethodsResponse>

    @GET("/paymentmethods")
    suspend fun paymentMethodsAsync(): NetworkResponse<PaymentMethodsResponse, SimpleResponse>

    @GET("/paymentmethods")
    fun paymentMethodsLive(): LiveData<ApiResponse<PaymentMethodsResponse>>

    /**
     * paymentMethodId is a String substituted into the path, and Retrofit percent-encodes it. The
     * same DELETE is offered as Call, LiveData and Deferred.
     */
    @DELETE("/paymentmethods/{paymentMethodId}")
    fun remove(@Path("paymentMethodId") paymentMethodId: String): Call<SimpleResponse>

    @DELETE("/paymentmethods/{paymentMethodId}")
    fun removeLive(@Path("paymentMethodId") paymentMethodId: String): LiveData<ApiResponse<SimpleResponse>>

    @DELETE("/paymentmethods/{paymentMethodId}")
    fun removeAsync(@Path("paymentMethodId") paymentMethodId: String): Deferred<SimpleResponse>

    /**
     * The LiveData and suspend variants post the same OrderPaymentMethod body to the same path.
     */
    @POST("/paymentmethods/updateorderpaymentmethod")
    fun updateOrderPaymentMethodLive(@Body orderPaymentMethod: OrderPaymentMethod): LiveData<ApiResponse<SimpleResponse>>

    @POST("/paymentmethods/updateorderpaymentmethod")
    suspend fun updateOrderPaymentMethod(@Body orderPaymentMethod: OrderPaymentMethod): NetworkResponse<SimpleResponse, SimpleResponse>

    /**
     * Each add endpoint returns PaymentMethodResponse, which describes the stored method, rather
     * than a bare SimpleResponse.
     */
    @POST("/paymentmethods/addstripe")
    fun addStripe(@Body stripeToken: StripeToken): LiveData<ApiResponse<PaymentMethodResponse>>

    @POST("/paymentmethods/addpaypal")
    fun addPaypal(@Body paypalKey: PaypalKey): Call<PaymentMethodResponse>

    /**
     * POST /paymentmethods/addBraintree is declared four times with the same PayPalBraintreeNonce
     * body: three LiveData variants and one suspend variant.
     */
    @POST("/paymentmethods/addBraintree")
    fun addPayPalBraintree(@Body payPalBraintreeNonce: PayPalBraintreeNonce): LiveData<ApiResponse<PaymentMethodResponse>>

    @POST("/paymentmethods/addBraintree")
    fun addPayPalLive(@Body payPalBraintreeNonce: PayPalBraintreeNonce): LiveData<ApiResponse<PaymentMethodResponse>>

    @POST("/paymentmethods/addBraintree")
    fun addBraintreeLive(@Body payPalBraintreeNonce: PayPalBraintreeNonce): LiveData<ApiResponse<PaymentMethodResponse>>

    @POST("/paymentmethods/addBraintree")
    suspend fun addBraintree(@Body payPalBraintreeNonce: PayPalBraintreeNonce): NetworkResponse<PaymentMethodResponse, SimpleResponse>

    /**
     * This path is written with a capital M, unlike the other entries, and Retrofit sends it
     * exactly as written. The token arrives through a Deferred that must be awaited.
     */
    @GET("/paymentMethods/braintreeClientToken")
    fun braintreeToken(): Deferred<BraintreeClienTokenResponse>

    @GET("/paymentmethods/cybersourcesignature")
    fun cyberSourceSignature(): LiveData<ApiResponse<CyberSourceSignature>>

    /**
     * Both add-CyberSource methods are identical LiveData declarations of the same POST.
     */
    @POST("/paymentmethods/addcybersource")
    fun addCyberSourceLive(@Body cyberSourcePaymentData: CyberSourcePaymentData): LiveData<ApiResponse<PaymentMethodResponse>>

    @POST("/paymentmethods/addcybersource")
    fun addCyberSource(@Body cyberSourcePaymentData: CyberSourcePaymentData): LiveData<ApiResponse<PaymentMethodResponse>>

    @GET("/paymentmethods/paypalpreapprovalurl")
    fun paypalPreApprovalUrl(): Call<PaypalPreApproval>

    /**
     * The id of the payment method to estimate against goes in the path, and the
     * ChargeEstimateRequest goes in the body. The result is a ShoppingCartChargeEstimate.
     */
    @POST("/paymentmethods/{paymentMethodId}/estimatePartiallyIntegrated")
    suspend fun getEstimatedPrice(
        @Path("paymentMethodId") paymentMethodId: String,
        @Body chargeEstimateRequest: ChargeEstimateRequest?
    ): NetworkResponse<ShoppingCartChargeEstimate, SimpleResponse>
}
