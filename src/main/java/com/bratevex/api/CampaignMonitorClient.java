/*
 * Single endpoint that tells the server a new order has been started; it sends no body.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.common.SimpleResponse;

import retrofit2.Call;
import retrofit2.http.POST;

public interface CampaignMonitorClient {
    @POST("/campaignmontor/neworderstarted")
    Call<SimpleResponse> newOrderStarted();
}
