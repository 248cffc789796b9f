/*
 * Retrofit endpoints for credits, order history, placing book and gift-card orders, pricing,
 * transactions, shipping options and subscription orders. They also change an existing order's
 * card, product, shipping address, shipping option or print upgrade. Reads return typed results,
 * while each update posts a small body and gets back a SimpleResponse. Nothing is sent until the
 * returned Call is executed or enqueued.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.orders.CreditBalance;
import com.bratevex.model.orders.Credits;
import com.bratevex.models.room.model.orders.History;
import com.bratevex.models.room.model.orders.OrderBook;
import com.bratevex.models.room.model.orders.OrderBookResponse;
import com.bratevex.models.room.model.orders.OrderCard;
import com.bratevex.models.room.model.orders.OrderGiftCard;
import com.bratevex.models.room.model.orders.OrderGiftCardResponse;
import com.bratevex.models.room.model.orders.OrderPricing;
import com.bratevex.models.room.model.orders.OrderProduct;
import com.bratevex.models.room.model.orders.OrderShippingAddress;
import com.bratevex.models.room.model.orders.OrderShippingOption;
import com.bratevex.models.room.model.orders.PrintUpgrade;
import com.bratevex.models.room.model.orders.ProductUpgrade;
import com.bratevex.model.orders.Shipping;
import com.bratevex.model.orders.ShippingOptions;
import com.bratevex.models.room.model.orders.SubscriptionOrders;
import com.bratevex.models.room.model.orders.Transactions;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrdersClient {

    @GET("/credits")
    Call<Credits> getCredits();

    @GET("/credits/balance")
    Call<CreditBalance> getCreditBalance();

    @GET("/orders")
    Call<History> getAllOrderHistory();

    /**
     * Uses the same URL as getAllOrderHistory. Retrofit leaves out a null bookId, which leaves
     * groupId as the only filter.
     */
    @GET("/orders")
    Call<History> orderHistory(@Query("groupId") long id, @Query("bookId") String bookId);

    /**
     * orderBook and orderGiftCard post to the same /orders URL. Nothing in the URL separates the
     * two kinds of order; only the body and the expected response type differ.
     */
    @POST("/orders")
    Call<OrderBookResponse> orderBook(@Body OrderBook orderBook);

    @POST("/orders")
    Call<OrderGiftCardResponse> orderGiftCard(@Body OrderGiftCard orderGiftCard);

    /**
     * sendPreviews goes into the query string as the literal true or false.
     */
    @GET("/orders/findupgrade")
    Call<ProductUpgrade> findUpgrade(@Query("id") long id, @Query("filter") String filter, @Query("sendPreviews") boolean sendPreviews);

    /**
     * orderId fills the path and bookId is sent as a query parameter. A null bookId is dropped
     * from the URL.
     */
    @GET("/orders/{orderId}")
    Call<OrderPricing> getOrderPricing(@Path("orderId") long orderId, @Query("bookId") String bookId);

    @GET("/transactions/byorder/{orderId}")
    Call<Transactions> getTransactions(@Path("orderId") long orderId);

    /**
     * Sent as a POST so that the Shipping input travels as a request body rather than as query
     * parameters.
     */
    @POST("/shippingoptions/calculate")
    Call<ShippingOptions> getShippingOptions(@Body Shipping shipping);

    @GET("/orders/subscriptions")
    Call<SubscriptionOrders> getSubscriptionOrders(@Query("groupId") long groupId);

    @POST("/orders/upgradeproduct")
    Call<SimpleResponse> printUpgrade(@Body PrintUpgrade printUpgrade);

    @POST("/orders/updatecreditcard")
    Call<SimpleResponse> updateCard(@Body OrderCard orderCard);

    @POST("/orders/updateproduct")
    Call<SimpleResponse> updateProduct(@Body OrderProduct orderProduct);

    @POST("/orders/updateshippingaddress")
    Call<SimpleResponse> updateShippingAddress(@Body OrderShippingAddress orderShippingAddress);

    @POST("/orders/updateshippingoption")
    Call<SimpleResponse> updateShippingOption(@Body OrderShippingOption orderShippingOption);
}
