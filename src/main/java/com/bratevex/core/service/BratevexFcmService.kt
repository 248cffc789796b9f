/*
 * Sorts incoming Firebase messages among several push SDKs and the app's own handlers, and keeps
 * the device token current. onMessageReceived tries Exponea, then Blueshift, then Intercom; any
 * other message is parsed for a chat feed push type and feed id and queued to
 * ChatFeedPushHandlerService, or else handled as a silent push. onNewToken saves the token
 * locally, sets it as the Api device header and registers it with Intercom.
 */
package com.bratevex.core.service

import android.app.NotificationManager
import android.content.Context
import android.util.Log

import androidx.core.app.JobIntentService

import com.blueshift.fcm.BlueshiftMessagingService
import com.blueshift.util.BlueshiftUtils
import com.bratevex.models.enums.ChatFeedPushType
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.network.FcmClient
import com.bratevex.network.api.Api
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.let
import com.exponea.sdk.Exponea
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import io.intercom.android.sdk.push.IntercomPushClient

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class BratevexFcmService : Hilt_BratevexFcmService() {

    /**
     * Filled in by Hilt field injection and used only to acknowledge silent pushes.
     */
    @Inject
    lateinit var fcmClient: FcmClient

    /**
     * The same client instance both recognises and handles Intercom pushes and registers new
     * tokens with Intercom.
     */
    private val intercomPushClient = IntercomPushClient()

    /**
     * Lazy so the system service is looked up only when an Exponea push first needs it, once the
     * service context is attached rather than during construction.
     */
    private val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(
            "BratevexFcmService",
            "onMessageReceived (line 38): ${remoteMessage.messageId} ${remoteMessage.data} ${remoteMessage.notification}"
        )

        // The checks run in a fixed order and the first match wins, so a payload that Exponea
        // claims is never passed to Blueshift, Intercom or the chat feed parsing.
        if (Exponea.isExponeaPushNotification(remoteMessage.data)) {
            // handle push notification for Exponea
            Exponea.handleRemoteMessage(
                applicationContext,
                remoteMessage.data,
                notificationManager
            )

        } else if (BlueshiftUtils.isBlueshiftPushMessage(remoteMessage)) {
            BlueshiftMessagingService.handleMessageReceived(this, remoteMessage)

        } else {
            // The data map is read again below for userId and postId, besides the type and feed
            // id.
            val data = remoteMessage.data
            if (intercomPushClient.isIntercomPush(data)) {
                // handle push notification for Intercom
                intercomPushClient.handlePush(application, data)

            } else {
                // Quotes are stripped and the type is upper-cased before the lookup, so "\"abc\""
                // becomes ABC. An unknown type name or a non-numeric feedId is ignored.
                // When the pair yields no result, the message falls through to the
                // silent-push branch.
                Log.d("BratevexFcmService", "onMessageReceived (line 21): ${remoteMessage.data}")
                (data["chatFeedPushType"]?.replace("\"", "")?.uppercase() to data["feedId"])
                    .let { chatFeedPushTypeString, feedIdString ->
                        val chatFeedPushType = ChatFeedPushType.values()
                            .firstOrNull { it.name == chatFeedPushTypeString }
                        val feedId = feedIdString.toIntOrNull()
                        // Only the type and feedId are required; userId and postId are passed as
                        // null when missing or non-numeric.
                        if (chatFeedPushType != null && feedId != null) {
                            JobIntentService.enqueueWork(
                                this,
                                ChatFeedPushHandlerService::class.java,
                                ChatFeedPushHandlerService.JOB_ID,
                                ChatFeedPushHandlerService.newIntent(
                                    chatFeedPushType,
                                    feedId,
                                    data["userId"]?.toIntOrNull(),
                                    data["postId"]?.toIntOrNull()
                                )
                            )
                        }
                    } ?: run {

                    // Background fetch for momentUploads
                    MomentUploadUtils.startUnuploadedPhotosService(this)

                    // Acknowledge the silent push
                    try {
                        // The acknowledgement is fire-and-forget: both callbacks ignore the
                        // outcome, and the surrounding catch swallows anything thrown while
                        // starting the call, so the push handling never fails because of it.
                        fcmClient.respondToSilentPush(null).enqueue(object : Callback<SimpleResponse> {
                            override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                                // do nothing
                            }

                            override fun onResponse(
                                call: Call<SimpleResponse>,
                                response: Response<SimpleResponse>
                            ) {
                                // do nothing
                            }
                        })
                    } catch (e: Exception) {
                        // do nothing
                    }
                }
            }
        }

        // This runs for every message, whichever branch handled it.
        super.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Log.d("BratevexFcmService", "new FCM token received")
        // The token is stored and applied to the Api header before the Intercom registration.
        updateTokenWithServer(token)

        // register token with the Intercom push-service
        intercomPushClient.sendTokenToIntercom(application, token)
    }

    private fun updateTokenWithServer(token: String) {
        // Only persists the token and sets it as the Api device header; nothing here sends it to
        // the server right away.
        Preferences.setFcmToken(this, token)
        Api.setDeviceTokenHeader(token)
    }

}
