package com.bratevex.utils

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bratevex.models.enums.Environment
import com.bratevex.network.api.Api
import com.bratevex.network.UsersClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerAddressTest {

    private lateinit var context: Context

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        Api.clear()
    }

    @After
    fun tearDown() {
        System.clearProperty("bratevex.server")
        Api.clear()
    }

    /** With the setting, the app's API, the chat feed and every outside API point at this machine. */
    @Test
    fun settingMovesEveryBaseUrl() {
        System.setProperty("bratevex.server", "http://localhost:4567/")
        Preferences.setEnvironment(context, Environment.STAGING)

        assertEquals("http://localhost:4567/", Preferences.serverAddress(context))
        assertEquals("http://localhost:4567/", Preferences.chatFeedServerAddress(context))
        for (outside in listOf(
            "https://api.shotstack.io/", "https://photoslibrary.googleapis.com/", "https://photospartner.googleapis.com/",
            "https://graph.instagram.com", "https://secure.shippingapis.com/", "https://lookups.twilio.com/"
        )) {
            assertEquals("http://localhost:4567/", Preferences.serverAddress(outside))
        }
        Api.getClient(context, UsersClient::class.java, null)
        assertEquals("http://localhost:4567/", Api.retrofit!!.baseUrl().toString())
    }

    /** Without it, the environment picks the code's own addresses and outside APIs keep theirs. */
    @Test
    fun withoutSettingTheCodesAddressesStand() {
        Preferences.setEnvironment(context, Environment.STAGING)

        assertEquals("https://staging.appdomain.example", Preferences.serverAddress(context))
        assertEquals("https://feed-api-staging.appdomain.example", Preferences.chatFeedServerAddress(context))
        assertEquals("https://api.shotstack.io/", Preferences.serverAddress("https://api.shotstack.io/"))
    }
}
