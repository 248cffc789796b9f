/*
 * Declares the referral-program endpoints as a Retrofit service. The suspend methods return
 * NetworkResponse, which holds either the typed success body or a SimpleResponse parsed from an
 * error reply, so callers branch on that result instead of catching HTTP failures.
 */
package com.bratevex.network

import com.bratevex.models.room.model.common.AcceptableResponse
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.referrals.ReferralProgramInfoResponse
import com.bratevex.models.room.model.referrals.Referrer
import com.bratevex.models.room.model.referrals.ReferrerResponse
import com.haroldadmin.cnradapter.NetworkResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ReferralsClient {
    @GET("/referrals/info")
    suspend fun infoAsync(): NetworkResponse<ReferralProgramInfoResponse, SimpleResponse>

    /**
     * Sends the referrer to ask whether its invite may be taken up. acceptInvitation posts the
     * same body to perform the acceptance.
     */
    @POST("/referrals/canacceptinvite")
    suspend fun canAcceptInvitation(@Body referrer: Referrer?): NetworkResponse<AcceptableResponse, SimpleResponse>

    @POST("/referrals/acceptinvite")
    suspend fun acceptInvitation(@Body referrer: Referrer?): NetworkResponse<SimpleResponse, SimpleResponse>

    @POST("/referrals/referrer")
    suspend fun getReferrer(@Body referrer: Referrer?) : NetworkResponse<ReferrerResponse, SimpleResponse>

    @POST("/referrals/optin")
    suspend fun optIn() : NetworkResponse<ReferralProgramInfoResponse, SimpleResponse>

    /**
     * Callback or blocking form of the info request. It uses POST where infoAsync uses GET on the
     * same path.
     */
    @POST("/referrals/info")
    fun getInfo() : Call<ReferralProgramInfoResponse>
}
