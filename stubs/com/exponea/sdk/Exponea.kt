// Stand-in for the Exponea (Bloomreach) Android SDK (com.exponea.sdk:sdk, not served by Maven Central): analytics and
// push. Nothing is sent anywhere.
package com.exponea.sdk

import android.app.NotificationManager
import android.content.Context
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.util.Logger
import java.util.UUID

object Exponea {
    var loggerLevel: Logger.Level = Logger.Level.INFO
    var checkPushSetup: Boolean = false

    /** The anonymous customer id: set by init, renewed by anonymize. */
    var customerCookie: String? = null
        private set

    fun init(context: Context, configuration: ExponeaConfiguration) {
        if (customerCookie == null) {
            customerCookie = UUID.randomUUID().toString()
        }
    }

    fun handleNewToken(context: Context, token: String) {
    }

    fun anonymize() {
        customerCookie = UUID.randomUUID().toString()
    }

    /** Exponea's pushes say so in their "source" field. */
    fun isExponeaPushNotification(messageData: Map<String, String>?): Boolean =
        messageData?.get("source") == "xnpe_platform"

    /** Would show the push; the stand-in shows none. */
    fun handleRemoteMessage(
        applicationContext: Context,
        messageData: Map<String, String>?,
        manager: NotificationManager,
        showNotification: Boolean = true,
    ) {
    }
}
