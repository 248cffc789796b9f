/*
 * Reads subscription gifts and coupon-based redeemable gifts. Every function suspends and returns
 * NetworkResponse, so callers branch on success or error instead of catching HTTP failures.
 */
package com.bratevex.network

import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.gifts.RedeemableGift
import com.bratevex.models.room.model.gifts.SubscriptionGift
import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GiftsClient {
    /**
     * The error body decodes as Any, so no error shape is assumed, unlike the SimpleResponse used
     * by the other functions in this interface.
     */
    @GET("/gifts/{id}")
    suspend fun getSubscriptionGift(
        @Path("id") giftId: Int
    ) : NetworkResponse<SubscriptionGift,Any>


    @GET("/gifts/coupons/{couponCode}/redeemingAction")
    suspend fun getRedeemableGift(
        @Path("couponCode") couponCode: String
    ) : NetworkResponse<RedeemableGift, SimpleResponse>

    /**
     * Uses the same path as getRedeemableGift but as a POST, with the string map sent as the body,
     * so its keys become the fields of the request object.
     */
    @POST("/gifts/coupons/{couponCode}/redeemingAction")
    suspend fun getRedeemableGiftByEmail(
        @Path("couponCode") couponCode: String,
        @Body body: HashMap<String,String>
    ) : NetworkResponse<RedeemableGift, SimpleResponse>

    /**
     * The limit is sent as a query value, so 10 gives /gifts/redeemable?limit=10.
     */
    @GET("/gifts/redeemable")
    suspend fun getRedeemableGifts(
        @Query(value = "limit") limit: Int) : NetworkResponse<List<RedeemableGift>, SimpleResponse>

}
