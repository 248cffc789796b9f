/*
 * Declares the notification endpoints as a Retrofit interface, so the Retrofit instance builds the
 * implementation. It lets callers list, fetch, and mark notifications read, and fetch home screen
 * info. Every method returns a Call except getHomeInfo, which returns a Deferred and so needs a
 * coroutine call adapter.
 */
package com.bratevex.network

import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.groups.GroupId
import com.bratevex.models.room.model.groups.HomeInfoResponse
import com.bratevex.models.room.model.groups.NotificationId
import com.bratevex.models.room.model.groups.NotificationResponse
import com.bratevex.models.room.model.groups.Notifications

import kotlinx.coroutines.Deferred

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationsClient
{
    @GET("/notifications")
    fun getNotifications(): Call<Notifications>

    // Calls the same /notifications endpoint as getNotifications, adding a shipmentid query so
    // that the server can narrow the list.
    @GET("/notifications")
    fun getShipmentDetail(@Query("shipmentid") shipmentid: Long): Call<Notifications>

    // The notification id is sent twice, once as the path segment and once inside the
    // NotificationId body.
    @POST("/notifications/markread/{notificationId}")
    fun markRead(@Path("notificationId") notificationId: Long, @Body body: NotificationId): Call<SimpleResponse>

    @POST("/notifications/markallread")
    fun markNotificationsAsRead(@Body groupId: GroupId): Call<SimpleResponse>

    @GET("/notifications/{notificationId}")
    fun getNotification(@Path("notificationId") notificationId: Long): Call<NotificationResponse>

    @GET("/notifications/homeinfo")
    fun getHomeInfo(): Deferred<HomeInfoResponse>
}
