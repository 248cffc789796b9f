/*
 * Retrofit endpoints that list notifications, fetch one by id and mark them read, either all at
 * once for a group or one at a time. A request goes out only when the returned Call is executed or
 * enqueued.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.groups.GroupId;
import com.bratevex.models.room.model.groups.NotificationId;
import com.bratevex.model.groups.NotificationResponse;
import com.bratevex.model.groups.Notifications;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotificationsClient {
    @GET("/notifications")
    Call<Notifications> getNotifications();

    @GET("/notifications/{notificationId}")
    Call<NotificationResponse> getNotification(@Path("notificationId") long id);

    @POST("/notifications/markallread")
    Call<SimpleResponse> markNotificationsAsRead(@Body GroupId groupId);

    /**
     * The notification id is sent twice: once as the path segment and once inside the
     * NotificationId body.
     */
    @POST("/notifications/markread/{notificationId}")
    Call<SimpleResponse> markRead(@Path("notificationId") long id, @Body NotificationId notificationId);

    /**
     * Uses the same URL and response type as getNotifications, and differs only by the shipmentid
     * query parameter.
     */
    @GET("/notifications")
    Call<Notifications> getShipmentDetail(@Query("shipmentid") long shipmentId);
}
