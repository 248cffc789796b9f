/*
 * Declares the Retrofit HTTP endpoints for orders, credits, shipping options, shipments,
 * subscriptions and series credit redemption. Retrofit builds the implementation at runtime from
 * these annotations, so each method is exactly one request and the interface holds no state. Many
 * endpoints are declared several times with different return types. A Call does nothing until the
 * caller executes or enqueues it. Deferred and LiveData results depend on call adapters registered
 * on the Retrofit instance. Suspend methods return NetworkResponse, whose error body is parsed as
 * SimpleResponse. The leading slash on every path makes it resolve from the host root of the base
 * URL.
 */
package com.bratevex.network

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.models.room.model.minis.AutoPrintOptInResponse
import com.bratevex.models.room.model.orders.CreditBalance
import com.bratevex.models.room.model.orders.CreditBalanceResponse
import com.bratevex.models.room.model.orders.Credits
import com.bratevex.models.room.model.orders.DelaySeriesOrderPrintDate
import com.bratevex.models.room.model.orders.FreeShippingStatus
import com.bratevex.models.room.model.orders.GiftNoteTextLayoutValues
import com.bratevex.models.room.model.orders.History
import com.bratevex.models.room.model.orders.OrderBook
import com.bratevex.models.room.model.orders.OrderBookResponse
import com.bratevex.models.room.model.orders.OrderCard
import com.bratevex.models.room.model.orders.OrderDescriptor
import com.bratevex.models.room.model.orders.OrderGiftCard
import com.bratevex.models.room.model.orders.OrderGiftCardResponse
import com.bratevex.models.room.model.orders.OrderPricing
import com.bratevex.models.room.model.orders.OrderProduct
import com.bratevex.models.room.model.orders.OrderResponse
import com.bratevex.models.room.model.orders.OrderShippingAddress
import com.bratevex.models.room.model.orders.OrderShippingOption
import com.bratevex.models.room.model.orders.OutstandingShippingSummaries
import com.bratevex.models.room.model.orders.PauseSubscription
import com.bratevex.models.room.model.orders.PaymentMethodOrders
import com.bratevex.models.room.model.orders.PrintUpgrade
import com.bratevex.models.room.model.orders.ProductUpgrade
import com.bratevex.models.room.model.orders.RoomShippingOptions
import com.bratevex.models.room.model.orders.ShipmentDescriptor
import com.bratevex.models.room.model.orders.ShipmentHistoryResponse
import com.bratevex.models.room.model.orders.ShipmentResponse
import com.bratevex.models.room.model.orders.ShipmentsResponse
import com.bratevex.models.room.model.orders.Shipping
import com.bratevex.models.room.model.orders.ShippingOptions
import com.bratevex.models.room.model.orders.SubscriptionNickname
import com.bratevex.models.room.model.orders.SubscriptionOrders
import com.bratevex.models.room.model.orders.Transactions
import com.bratevex.models.room.model.products.NewProduct
import com.bratevex.models.room.model.products.SeriesProductUpdate
import com.bratevex.models.room.model.subs.SubsSeriesCreditDetailsResponse
import com.bratevex.models.room.model.subs.SubsSeriesCreditSummaryResponse
import com.bratevex.models.room.model.subs.SubsSeriesGroupResponse
import com.bratevex.models.room.model.subs.SubsUCMRedeemCreditsRequest
import com.bratevex.models.room.model.subs.SubsUCMRedeemCreditsResponse
import com.bratevex.network.utils.ApiResponse
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The same path often appears under several method names with different return wrappers, so a
 * caller can pick a calling style without changing the request that goes on the wire.
 */
interface OrdersClient {

    /**
     * Retrofit leaves a null query value out of the URL, so groupId is dropped when null. For
     * example, groupId null, bookId "b", index 0, count 20 and excludeRecent false gives
     * /orders?bookId=b&index=0&count=20&excludeRecent=false.
     */
    @GET("/orders")
    fun orderHistory(
        @Query("groupId") groupId: Long?,
        @Query("bookId") bookId: String,
        @Query("index") index: Int,
        @Query("count") count: Int,
        @Query("excludeRecent") excludeRecent: Boolean,
    ): Call<History>

    /**
     * The result is observed through LiveData of ApiResponse rather than executed by the caller,
     * which needs a matching call adapter on the Retrofit instance.
     */
    @GET("/orders/freeShippingStatus")
    fun getFreeShippingStatus(): LiveData<ApiResponse<FreeShippingStatus>>

    @GET("/credits/balance")
    fun getCreditBalance(): Call<CreditBalance>

    /**
     * This uses a different path and model from the plain balance above, so the two results are
     * not interchangeable.
     */
    @GET("/credits/localized/balance")
    fun getCreditBalanceLocalized(): Call<CreditBalanceResponse>

    @GET("/credits")
    fun getCredits(): Call<Credits>

    /**
     * This is the same GET /credits as getCredits, offered as LiveData instead of a Call.
     */
    @GET("/credits")
    fun getCreditsLive(): LiveData<ApiResponse<Credits>>

    @GET("/physicalgiftnotes/textlayoutvalues")
    fun getGiftNoteTextLayoutValues(): Call<GiftNoteTextLayoutValues>

    /**
     * The same POST /shippingoptions/calculate is declared three times, with the reply read into
     * RoomShippingOptions here and into ShippingOptions in the next two. A change to the reply
     * format has to suit both models.
     */
    @POST("/shippingoptions/calculate")
    fun getRoomShippingOptions(@Body shipping: Shipping?): Call<RoomShippingOptions>

    @POST("/shippingoptions/calculate")
    fun getShippingOptions(@Body shipping: Shipping?): Call<ShippingOptions>

    /**
     * As a suspend method returning NetworkResponse, failures come back as values. A non-2xx reply
     * becomes a server error carrying the body parsed as SimpleResponse, and an IO failure becomes
     * a network error, so callers branch on the result instead of catching.
     */
    @POST("/shippingoptions/calculate")
    suspend fun getShippingOptionsSuspend(@Body shipping: Shipping?): NetworkResponse<ShippingOptions, SimpleResponse>

    /**
     * POST /orders is shared by book orders and gift-card orders, which differ only in the body
     * sent and the model the reply is read into.
     */
    @POST("/orders")
    fun orderBook(@Body orderBook: OrderBook): Call<OrderBookResponse>

    @POST("/orders")
    suspend fun orderBookAsync(@Body orderBook: OrderBook): NetworkResponse<OrderBookResponse, SimpleResponse>

    @POST("/orders")
    fun orderGiftCard(@Body orderGiftCard: OrderGiftCard): Call<OrderGiftCardResponse>

    /**
     * The Deferred is returned at once and must be awaited to get the PaymentMethodOrders. Both
     * query values are always sent.
     */
    @GET("/orders/ByPaymentMethod")
    fun getPaymentMethodOrdersAsync(
        @Query("id") id: Long,
        @Query("onlyActiveSubs") onlyActiveSubs: Boolean
    ): Deferred<PaymentMethodOrders>

    /**
     * GET /orders/{orderId} is read into two models. Here it yields OrderPricing, and bookId is
     * omitted when null. getOrderAsync below yields OrderResponse and always sends loadPricing.
     */
    @GET("/orders/{orderId}")
    fun getOrderPricing(
        @Path("orderId") orderId: Long,
        @Query("bookId") bookId: String?
    ): Call<OrderPricing>

    @GET("/orders/{orderId}")
    fun getOrderAsync(
        @Path("orderId") orderId: Long,
        @Query("loadPricing") loadPricing: Boolean
    ): Deferred<OrderResponse>

    /**
     * GET /orders/subscriptions is declared four times, as Call, LiveData, Deferred and suspend
     * NetworkResponse. groupId is always sent.
     */
    @GET("/orders/subscriptions")
    fun getSubscriptionOrders(@Query("groupId") groupId: Long): Call<SubscriptionOrders>

    @GET("/orders/subscriptions")
    fun getSubscriptionOrdersLive(@Query("groupId") groupId: Long): LiveData<ApiResponse<SubscriptionOrders>>

    @GET("/orders/subscriptions")
    fun getSubscriptionDeferred(@Query("groupId") groupId: Long): Deferred<SubscriptionOrders>

    @GET("/orders/subscriptions")
    suspend fun getSubscriptionOrdersAsync(@Query("groupId") groupId: Long): NetworkResponse<SubscriptionOrders, SimpleResponse>

    @POST("/orders/activate/{subscriptionId}")
    fun activateSubscription(@Path("subscriptionId") subscriptionId: Long): Deferred<SimpleResponse>

    /**
     * This POST carries the subscription id in the path. The printOutstanding variant below is a
     * GET to a differently written path that takes the id as a query and returns
     * OrderBookResponse.
     */
    @POST("/orders/printOutstandingImmediately/{subscriptionId}")
    fun printOutstandingImmediately(@Path("subscriptionId") subscriptionId: Long): Call<SimpleResponse>

    @GET("/orders/PrintOutstandingImmediately")
    fun printOutstanding(@Query("id") id: Long): LiveData<ApiResponse<OrderBookResponse>>

    @POST("/orders/pauseSubscription")
    fun pauseSubscription(@Body pauseSubscription: PauseSubscription): Deferred<SimpleResponse>

    /**
     * fullShipmentMetadata is always sent as true or false together with the order id in the path.
     */
    @GET("/transactions/byorder/{orderId}")
    fun getTransactions(
        @Path("orderId") orderId: Long,
        @Query("fullShipmentMetadata") fullShipmentMetadata: Boolean
    ): Call<Transactions>

    @GET("/shipments/outstanding")
    fun getShipments(): LiveData<ApiResponse<OutstandingShippingSummaries>>

    /**
     * This is the same GET as getShipments, returned as a suspend NetworkResponse instead of
     * LiveData.
     */
    @GET("/shipments/outstanding")
    suspend fun shipments(): NetworkResponse<OutstandingShippingSummaries, SimpleResponse>

    @GET("/orders/descriptors")
    suspend fun getOrderDescriptors(): NetworkResponse<List<OrderDescriptor>, SimpleResponse>

    @GET("/orders/descriptors")
    fun getOrderDescriptorsAsync(): Deferred<List<OrderDescriptor>>

    /**
     * Because the method is multipart, marketId goes out as a named form-data part rather than as
     * a query or JSON body. The updated order comes back as OrderResponse.
     */
    @Multipart
    @POST("/orders/{orderId}/market")
    suspend fun setMarketForOrder(
        @Path("orderId") orderId: Long,
        @Part("marketId") marketId: Int
    ): NetworkResponse<OrderResponse, SimpleResponse>

    /**
     * The four shipment lookups below differ by key: the order id gives all shipments or their
     * descriptors, and the shipment id gives one shipment or its status history.
     */
    @GET("/shipments/byOrder/{orderId}")
    fun getShipmentsAsync(@Path("orderId") orderId: Long): Deferred<ShipmentsResponse>

    @GET("/shipments/{shipmentId}")
    fun getShipmentAsync(@Path("shipmentId") shipmentId: Long): Deferred<ShipmentResponse>

    @GET("/shipments/statusHistory/{shipmentId}")
    fun getShipmentHistoryAsync(@Path("shipmentId") shipmentId: Long): Deferred<ShipmentHistoryResponse>

    @GET("/shipments/byOrder/{orderId}/descriptors")
    fun getShipmentDescriptorsAsync(@Path("orderId") orderId: Long): Deferred<List<ShipmentDescriptor>>

    /**
     * POST /orders/updateproduct exists as LiveData and as a suspend NetworkResponse, and both
     * send an OrderProduct body.
     */
    @POST("/orders/updateproduct")
    fun updateProduct(@Body orderProduct: OrderProduct?): LiveData<ApiResponse<SimpleResponse>>

    @POST("/orders/updateproduct")
    suspend fun updateProductAsync(@Body orderProduct: OrderProduct): NetworkResponse<SimpleResponse, SimpleResponse>

    @POST("/orders/updateshippingoption")
    fun updateShippingOption(@Body orderShippingOption: OrderShippingOption): LiveData<ApiResponse<SimpleResponse>>

    /**
     * The update-shipping-address path is declared three times. Two of them share the same
     * signature and LiveData return, and the third is a suspend variant.
     */
    @POST("/orders/updateshippingaddress")
    fun updateShippingAddress(@Body orderShippingAddress: OrderShippingAddress): LiveData<ApiResponse<SimpleResponse>>

    @POST("/orders/updateshippingaddress")
    fun updateShippingAddressLive(@Body orderShippingAddress: OrderShippingAddress): LiveData<ApiResponse<SimpleResponse>>

    /**
     * This posts to /orders/updatepaymentmethod. PaymentMethodsClient posts the same
     * OrderPaymentMethod model to /paymentmethods/updateorderpaymentmethod, so the two are
     * separate endpoints.
     */
    @POST("/orders/updatepaymentmethod")
    suspend fun updatePaymentMethod(@Body orderPaymentMethod: com.bratevex.models.room.model.payment.OrderPaymentMethod): NetworkResponse<SimpleResponse, SimpleResponse>

    @POST("/orders/updateshippingaddress")
    suspend fun updateShippingAddressAsync(@Body orderShippingAddress: OrderShippingAddress): NetworkResponse<SimpleResponse, SimpleResponse>

    @POST("/orders/updatecreditcard")
    fun updateCard(@Body orderCard: OrderCard): Call<SimpleResponse>

    /**
     * Unlike the filters in ProductsClient, this filter is not marked encoded, so Retrofit
     * percent-encodes it; it is omitted when null.
     */
    @GET("/orders/findupgrade")
    fun findUpgradeAsync(
        @Query("id") id: Long,
        @Query("filter") filter: String?,
        @Query("sendPreviews") sendPreviews: Boolean
    ): Deferred<ProductUpgrade>

    @GET("/orders/findupgrade")
    fun findUpgrade(
        @Query("id") id: Long,
        @Query("filter") filter: String?,
        @Query("sendPreviews") sendPreviews: Boolean
    ): Call<ProductUpgrade>

    /**
     * POST /orders/upgradeproduct is offered as a Call here and as a Deferred in upgradeProduct
     * below, with the same PrintUpgrade body type.
     */
    @POST("/orders/upgradeproduct")
    fun printUpgrade(@Body printUpgrade: PrintUpgrade): Call<SimpleResponse>

    @POST("/orders/upgradeproduct")
    fun upgradeProduct(@Body printUpgrade: PrintUpgrade?): Deferred<SimpleResponse>

    /**
     * The nickname endpoint is declared three times, as Call, Deferred and suspend. Each takes the
     * subscription id in the path and the nickname in the body.
     */
    @POST("/orders/{subscriptionId}/nickname")
    fun setSubscriptionNickname(@Path("subscriptionId") subscriptionId: Long,
                                @Body subscriptionNickname: SubscriptionNickname?): Call<SimpleResponse>

    @POST("/orders/{subscriptionId}/nickname")
    fun setSubscriptionNicknameAsync(@Path("subscriptionId") subscriptionId: Long,
                                     @Body subscriptionNickname: SubscriptionNickname?): Deferred<SimpleResponse>

    @POST("/orders/{subscriptionId}/nickname")
    suspend fun setSubNicknameAsync(
        @Path("subscriptionId") subscriptionId: Long,
        @Body subscriptionNickname: SubscriptionNickname?,
    ): NetworkResponse<SimpleResponse, SimpleResponse>

    /**
     * The reply to a series product change is read as NewProduct, not as SimpleResponse.
     */
    @POST("/orders/ChangeSeriesProduct")
    fun updateSeriesProduct(@Body seriesProductUpdate: SeriesProductUpdate?): Deferred<NewProduct>

    /**
     * The order id travels in a JSON body wrapped in ID rather than in the path.
     */
    @POST("/orders/buyAllRemaining")
    fun buyAllRemaining(@Body id: ID): Deferred<SimpleResponse>

    @POST("/orders/delaySeriesOrderPrintDate")
    fun delaySeriesOrderPrintDate(@Body delaySeriesOrderPrintDate: DelaySeriesOrderPrintDate): Call<SimpleResponse>

    /**
     * The summary and details endpoints take the same order id in the path and return different
     * response models.
     */
    @GET("/subs/series/{orderId}/credit/summary")
    suspend fun getSeriesOrderCredits(@Path("orderId") orderId: Long): NetworkResponse<SubsSeriesCreditSummaryResponse, SimpleResponse>

    @GET("/subs/series/{orderId}/credit/details")
    suspend fun getSeriesOrderCreditDetails(@Path("orderId") orderId: Long): NetworkResponse<SubsSeriesCreditDetailsResponse, SimpleResponse>

    /**
     * Redemption needs both the subscription order id in the path and a
     * SubsUCMRedeemCreditsRequest body.
     */
    @POST("/subs/universalCreditModel/subscriptionOrders/{subscriptionOrderId}/redeemCredits")
    suspend fun redeemCredits(
        @Path("subscriptionOrderId") subscriptionOrderId: Long,
        @Body subsUCMRedeemCreditsRequest: SubsUCMRedeemCreditsRequest,
    ): NetworkResponse<SubsUCMRedeemCreditsResponse, SimpleResponse>

    /**
     * The getter takes the order id as a query. The setter below posts an AutoPrintOptIn body, and
     * both read the reply as AutoPrintOptInResponse.
     */
    @GET("/orders/GetMonthlyCreditAutoRedeemOptIn")
    suspend fun getAutoPrintOptIn(@Query("orderId") orderId: Long): NetworkResponse<AutoPrintOptInResponse, SimpleResponse>


    @POST("/orders/SetMonthlyCreditAutoRedeemOptIn")
    suspend fun setAutoPrintOptIn(@Body autoPrintOptIn: AutoPrintOptIn): NetworkResponse<AutoPrintOptInResponse, SimpleResponse>

    /**
     * The Kotlin parameter orderId is sent under the query key seriesGroupId.
     */
    @GET("/subs/series/upgrade/groupState")
    suspend fun getSeriesUpgradeGroupState(@Query("seriesGroupId") orderId: Long): NetworkResponse<SubsSeriesGroupResponse, SimpleResponse>
}
