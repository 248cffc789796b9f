/*
 * Retrofit endpoints for the referral program. They check and accept an invite, read program info,
 * opt in and look up a referrer. Every call is a POST.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.common.AcceptableResponse;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.model.referrals.ReferralProgramInfoResponse;
import com.bratevex.model.referrals.Referrer;
import com.bratevex.models.room.model.referrals.ReferrerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReferralsClient {
    @POST("/referrals/acceptinvite")
    Call<SimpleResponse> acceptInvitation(@Body Referrer referrer);

    @POST("/referrals/canacceptinvite")
    Call<AcceptableResponse> canAcceptInvitation(@Body Referrer referrer);

    @POST("/referrals/info")
    Call<ReferralProgramInfoResponse> getInfo();

    @POST("/referrals/referrer")
    Call<ReferrerResponse> getReferrer(@Body Referrer referrer);

    @POST("/referrals/optin")
    Call<ReferralProgramInfoResponse> optIn();
}
