/*
 * Each test starts from the STAGING environment and a cleared Api, then checks where each client
 * sends its requests. For most clients only the URL of a built request is read; for helpers that
 * send at once, the test checks that an HTTP answer came back. With the bratevex.server property
 * set, every port must match StandInServer's; without it, the staging hosts and the outside APIs'
 * own hosts are expected.
 */
package com.bratevex.utils

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.bratevex.app.api.GooglePhotosApi
import com.bratevex.app.api.InstagramGraphApi
import com.bratevex.models.enums.Environment
import com.bratevex.network.ShotStackApi
import com.bratevex.network.UsersClient
import com.bratevex.network.api.Api
import com.bratevex.network.api.ChatFeedApi
import com.bratevex.network.api.TwilioApi
import com.bratevex.network.api.USPSApi
import com.bratevex.stubs.server.StandInServer
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerAddressTest {

    private lateinit var context: Context

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        // STAGING fixes which code-defined address applies when the property is unset.
        Preferences.setEnvironment(context, Environment.STAGING)
        Api.clear()
    }

    @After
    fun tearDown() {
        StandInServer.stop()
        System.clearProperty("bratevex.server")
        // Cleared again, so clients built against this test's server address are not carried into
        // the next test.
        Api.clear()
    }

    /**
     * The same main-looper wait as the other network tests, needed for USPSApi's LiveData result.
     */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        observeForever { value = it }
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    /** An HTTP answer came (whatever its body), so the call reached the stand-in server. */
    private fun answered(response: NetworkResponse<*, *>) =
        response is NetworkResponse.Success || response is NetworkResponse.ServerError ||
            (response is NetworkResponse.UnknownError && response.code != null)

    /** With the setting, the app's API, the chat feed and every outside API the app calls go to this machine. */
    @Test
    fun settingMovesEveryBaseUrl() {
        val local = StandInServer.start(0)
        System.setProperty("bratevex.server", local)
        // For example, a base URL ending in ":54321/" gives "54321/" after the last colon, then
        // "54321" once the slash is trimmed, then the port 54321.
        val port = StandInServer.baseUrl()!!.substringAfterLast(':').trimEnd('/').toInt()

        // Call.request() builds the request without sending it, so only the target URL is compared
        // here.
        assertEquals(port, Api.getClient(context, UsersClient::class.java, null).getLoggedInUser().request().url.port)
        assertEquals(port, ChatFeedApi.getClient(context).getFeedCall(1).request().url.port)
        assertEquals(port, ShotStackApi.getClient(context).checkRenderStatus("key", "render-1").request().url.port)
        assertEquals(port, GooglePhotosApi.getClient(context).getAlbums("Bearer t", 10, "").request().url.port)
        runBlocking {
            // These helpers send at once, so the check is that an HTTP answer came from the local
            // server; a NetworkResponse.UnknownError counts only when it carries an HTTP code.
            assertTrue(answered(GooglePhotosApi.getPartnerClient(context).keywordSearchAsync("Bearer t", "beach", null)))
            assertTrue(answered(InstagramGraphApi.getClient(context).getUser("token", "id,username")))
            // The formatted number is expected from the validation answer sent by the local
            // server.
            assertEquals("+12025550123", TwilioApi.validatePhoneNumber(context, "(202) 555-0123").formattedPhoneNumber)
        }
        // A 404 is the expected local answer for this lookup, which shows the request reached this
        // machine.
        assertEquals(404, USPSApi.getCityAndState(context, "10001").await().code)
    }

    /** Without it, the environment picks the code's own addresses and outside APIs keep theirs. */
    @Test
    fun withoutSettingTheCodesAddressesStand() {
        // With no property set, the address comes from the STAGING environment alone.
        assertEquals("https://staging.appdomain.example", Preferences.serverAddress(context))
        assertEquals("staging.appdomain.example", Api.getClient(context, UsersClient::class.java, null).getLoggedInUser().request().url.host)
        assertEquals("feed-api-staging.appdomain.example", ChatFeedApi.getClient(context).getFeedCall(1).request().url.host)
        // Outside APIs keep their own hosts when the setting is absent.
        assertEquals("api.shotstack.io", ShotStackApi.getClient(context).checkRenderStatus("key", "render-1").request().url.host)
        assertEquals("photoslibrary.googleapis.com", GooglePhotosApi.getClient(context).getAlbums("Bearer t", 10, "").request().url.host)
    }
}
