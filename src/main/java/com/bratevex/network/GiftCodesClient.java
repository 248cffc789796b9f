/*
 * Redeems a gift code by posting it and returns the server's GiftCodeRedeem reply as an unexecuted
 * Call.
 */
package com.bratevex.network;

import com.bratevex.models.room.model.orders.GiftCode;
import com.bratevex.models.room.model.orders.GiftCodeRedeem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GiftCodesClient {

    @POST("/giftcodes/redeem")
    Call<GiftCodeRedeem> redeem(@Body GiftCode giftCode);
}
