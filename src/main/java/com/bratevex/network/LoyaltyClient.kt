/*
 * Reads and changes a rewards account and its flows: account status, activity history, rewards,
 * opting in or joining, and fetching, creating, updating or resetting a flow by id. setFlow
 * attaches a flow to a shopping cart. The account path is read by both status and getAccountStatus
 * with different result types. The flow path is read by GET, filtered by POST and changed by
 * PATCH. Suspend functions that return a plain model or Unit throw on a non-2xx reply, while those
 * returning NetworkResponse hand the error back as a value.
 */
package com.bratevex.network

import com.bratevex.models.room.model.cart.LoyaltyRewardsUserFlowId
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.loyalty.LoyaltyAccountRequest
import com.bratevex.models.room.model.loyalty.LoyaltyAccountResponse
import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import com.bratevex.models.room.model.loyalty.LoyaltyFlowRequest
import com.bratevex.models.room.model.loyalty.LoyaltyHistoryResponse
import com.bratevex.models.room.model.loyalty.LoyaltyRewards
import com.bratevex.models.room.model.loyalty.LoyaltyStatusResponse
import com.bratevex.models.room.model.loyalty.LoyaltyTermsVersion
import com.bratevex.models.room.model.loyalty.UpdateFlowRequest
import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LoyaltyClient {
    /**
     * Decodes the account reply as LoyaltyStatusResponse and throws on failure, while
     * getAccountStatus decodes the same path as LoyaltyAccountResponse.
     */
    @GET("/loyaltyprograms/rewards/account")
    suspend fun status() : LoyaltyStatusResponse

    @GET("/loyaltyprograms/rewards/account")
    suspend fun getAccountStatus(
    ): NetworkResponse<LoyaltyAccountResponse,SimpleResponse>

    /**
     * Offset and limit are sent under the names index and count, so offset 20 and limit 10 give
     * ?index=20&count=10.
     */
    @GET("/loyaltyprograms/rewards/activities/history")
    suspend fun history(
        @Query("index") offset: Int,
        @Query("count") limit: Int
    ) : LoyaltyHistoryResponse

    @POST("/loyaltyprograms/rewards/account")
    suspend fun optIn(
        @Body body: LoyaltyAccountRequest
    ): NetworkResponse<LoyaltyAccountResponse, SimpleResponse>

    @GET("/loyaltyprograms/rewards/flows/{flowId}")
    suspend fun getFlowUnfiltered(
        @Path("flowId") flowId: Long
    ):NetworkResponse<LoyaltyFlow, SimpleResponse>

    /**
     * Sends the filter as a POST body on the flow path. getFlowUnfiltered and getFlow send the
     * same path as a GET with no body.
     */
    @POST("/loyaltyprograms/rewards/flows/{flowId}")
    suspend fun getFlowFiltered(
        @Path("flowId") flowId: Long,
        @Body body: LoyaltyFlowRequest
    ):NetworkResponse<LoyaltyFlow, SimpleResponse>

    @GET("/loyaltyprograms/rewards/flows/{flowId}")
    suspend fun getFlow(
        @Path("flowId") flowId: Long
    ):NetworkResponse<LoyaltyFlow, SimpleResponse>

    @PATCH("/loyaltyprograms/rewards/flows/{flowId}")
    suspend fun updateFlow(
        @Path("flowId") flowId: Long,
        @Body body: UpdateFlowRequest
    ):NetworkResponse<LoyaltyFlow, SimpleResponse>

    /**
     * Sends the same PATCH as updateFlow, but with no body parameter.
     */
    @PATCH("/loyaltyprograms/rewards/flows/{flowId}")
    suspend fun resetFlow(
        @Path("flowId") flowId: Long
    ):NetworkResponse<LoyaltyFlow, SimpleResponse>

    @POST("/loyaltyprograms/rewards/flows")
    suspend fun createNewFlowAsync(
        @Body body: LoyaltyFlowRequest
    ):NetworkResponse<LoyaltyFlow, SimpleResponse>

    @POST("/loyaltyprograms/rewards/flows")
    fun createNewFlow(
        @Body body: LoyaltyFlowRequest
    ):Call<LoyaltyFlow>

    /**
     * Because the return type is Unit, the reply body is not decoded, but a non-2xx reply still
     * throws.
     */
    @POST("loyaltyprograms/rewards/account/")
    suspend fun join(
        @Body termsVersion: LoyaltyTermsVersion
    ): Unit

    @GET("/loyaltyprograms/rewards/activities/rewards")
    suspend fun rewards() : LoyaltyRewards

    /**
     * Targets the shopping cart path rather than a loyalty path, with a PUT whose body carries the
     * flow id.
     */
    @PUT("/shoppingCarts/{cartId}/loyaltyRewardsUserFlow")
    fun setFlow(@Path("cartId") cartId: Long, @Body body: LoyaltyRewardsUserFlowId) : Call<SimpleResponse>
}
