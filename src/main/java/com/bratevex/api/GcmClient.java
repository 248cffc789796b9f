/*
 * Registers the device's push notification token with the server by posting it under the moments
 * path.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.gcm.GcmToken;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GcmClient {

    @POST("/moments/setandroidnotificationtoken")
    Call<SimpleResponse> sendGcmToken(@Body GcmToken token);
}
