/*
 * Routes each incoming Firebase message and keeps the device token current. Blueshift pushes go to
 * Blueshift's own handler. Other messages are read as a data map: a valid chat feed type plus a
 * numeric feedId is queued on ChatFeedPushHandlerService. Otherwise the message is treated as a
 * silent push: it logs an analytics event, queues ManageUnUploadedPhotosService and sends an
 * acknowledgement through fcmClient. A new token is saved to Preferences and set as the API device
 * header.
 */
package com.bratevex.service

import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.blueshift.fcm.BlueshiftMessagingService
import com.blueshift.util.BlueshiftUtils
import com.bratevex.models.enums.ChatFeedPushType
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.network.FcmClient
import com.bratevex.network.api.Api
import com.bratevex.utility.Analytics
import com.bratevex.utils.Preferences
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

@AndroidEntryPoint
class BratevexFcmService : FirebaseMessagingService() {

    @Inject lateinit var fcmClient: FcmClient

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // blueshift sdk only
        if (BlueshiftUtils.isBlueshiftPushMessage(remoteMessage)) {
            Log.d("BratevexFcmService", "onMessageReceived (line 31): Blueshift message")
            BlueshiftMessagingService.handlePushMessage(this, remoteMessage.toIntent())
        }
        else {
            Log.d("BratevexFcmService", "onMessageReceived (line 21): ${remoteMessage.data}")
            // The fallback run block fires when the chatFeedPushType key or the feedId key is
            // missing, because either missing key makes the let chain yield null. If both keys are
            // present but the type name is unknown or feedId is not numeric, the chain yields Unit
            // and nothing is done.
            remoteMessage.data.let { data ->
                data["chatFeedPushType"]?.replace("\"", "")?.uppercase()?.let { chatFeedPushTypeString ->
                    data["feedId"]?.let { feedIdString ->
                        // An unknown type name or a non-numeric feedId is ignored.
                        val chatFeedPushType = ChatFeedPushType.values().firstOrNull { it.name == chatFeedPushTypeString }
                        val feedId = feedIdString.toIntOrNull()
                        if (chatFeedPushType != null && feedId != null) JobIntentService.enqueueWork(
                            this,
                            ChatFeedPushHandlerService::class.java, ChatFeedPushHandlerService.JOB_ID,
                            ChatFeedPushHandlerService.newIntent(
                                chatFeedPushType,
                                feedId,
                                data["userId"]?.toIntOrNull(),
                                data["postId"]?.toIntOrNull()
                            )
                        )
                    }

                } ?: run {
                    // Any analytics failure is swallowed so the photo job and the acknowledgement
                    // below still run.
                    try { Analytics.logEvent(applicationContext, "BratevexPushReceived", Analytics.Map().apply { addAttribute(data["actionUri"]) }) } catch (e: java.lang.Exception) {}

                    JobIntentService.enqueueWork(
                        this, ManageUnUploadedPhotosService::class.java, ManageUnUploadedPhotosService.JOB_ID,
                        Intent()
                    )
                    try {
                        // The call is enqueued asynchronously, and both its result and any error
                        // are ignored.
                        fcmClient.respondToSilentPush(null).enqueue(object : Callback<SimpleResponse> {
                            override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {

                            }

                            override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {

                            }
                        })
                    }
                    catch (e: java.lang.Exception) {}
                }
            }
        }
        // Reached for both Blueshift and app messages once their work has been dispatched.
        super.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("BratevexFcmService", "new FCM token received")
        updateTokenWithServer(token)
    }

    /**
     * The token is stored for later use and also set as a header on subsequent API calls.
     */
    private fun updateTokenWithServer(token: String) {
        Preferences.setFcmToken(this, token)
        Api.setDeviceTokenHeader(token)
    }
}
