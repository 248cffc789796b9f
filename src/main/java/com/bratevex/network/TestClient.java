/*
 * Retrofit endpoints that post to /test/ paths named for a banner offer, a credit card error for
 * an order, a data source error, a group offer, and starting or stopping photo syncing. Each sends
 * a small body and returns SimpleResponse.
 */
package com.bratevex.network;

import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.groups.GroupId;
import com.bratevex.models.room.model.test.DataSourceId;
import com.bratevex.models.room.model.test.OrderId;
import com.bratevex.models.room.model.test.SyncPhotos;
import com.bratevex.models.room.model.test.TestOffer;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TestClient {
    @POST("/test/banneroffer")
    Call<SimpleResponse> bannerOffer(@Body TestOffer testOffer);

    @POST("/test/creditcarderror")
    Call<SimpleResponse> creditCardError(@Body OrderId orderId);

    @POST("/test/datasourceerror")
    Call<SimpleResponse> dataSourceError(@Body DataSourceId dataSourceId);

    @POST("/test/offer")
    Call<SimpleResponse> offer(@Body GroupId groupId);

    /**
     * Start and stop take the same SyncPhotos body and differ only in their path.
     */
    @POST("/test/startsyncingphotos")
    Call<SimpleResponse> startSyncPhotos(@Body SyncPhotos syncPhotos);

    @POST("/test/stopsyncingphotos")
    Call<SimpleResponse> stopSyncPhotos(@Body SyncPhotos syncPhotos);
}
