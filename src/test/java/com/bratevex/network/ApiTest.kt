/*
 * Before each test, StandInServer is started on a free port, the bratevex.server system property
 * is pointed at it, and Api.clear is called; tearDown undoes all three. Every client comes from
 * Api.getClient with a BratevexLogoutCallback that only counts its calls. One test creates an
 * account, stores its token with Preferences and inspects the next request sent; the other two
 * present an unknown token and compare a coroutine call with a plain Call on the 401.
 */
package com.bratevex.network

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bratevex.models.room.model.users.Create
import com.bratevex.network.api.Api
import com.bratevex.network.utils.BratevexLogoutCallback
import com.bratevex.stubs.server.StandInServer
import com.bratevex.utils.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiTest {

    private lateinit var context: Context
    /**
     * JUnit makes a new instance for each test method, so this count starts at 0 in every test.
     */
    private var loggedOut = 0
    private val logoutCallback = object : BratevexLogoutCallback {
        override fun logout() {
            loggedOut++
        }
    }

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port; start returns the base URL, which the
        // property carries to Api.
        System.setProperty("bratevex.server", StandInServer.start(0))
        context = ApplicationProvider.getApplicationContext()
        Api.clear()
    }

    @After
    fun tearDown() {
        Api.clear()
        StandInServer.stop()
        // The property is cleared after the server stops, so a later test does not see this closed
        // port.
        System.clearProperty("bratevex.server")
    }

    /** An account made through the app's client is then served to it with the X-JF headers and the stored token. */
    @Test
    fun clientSendsTheStartHeadersAndTheStoredToken() {
        // The headers are added before getClient, and the test expects all three on a later
        // request.
        Api.addHeader("X-JF-App", "moments")
        Api.addHeader("X-JF-Device", "Android")
        Api.addHeader("X-JF-AppVersion", "1.0")
        val users = Api.getClient(context, UsersClient::class.java, logoutCallback)

        val created = users.createUser(Create().apply {
            name = "Ada Lovelace"
            email = "ada@example.com"
            password = "engine-1843"
        }).execute().body()!!
        // The token is stored only after the account exists; the next request is expected to send
        // it as Access-Token.
        Preferences.setAccessToken(context, created.accessToken)

        val response = users.getLoggedInUser().execute()

        // raw().request is the request OkHttp actually sent, so headers added on the way out can
        // be seen here.
        val sent = response.raw().request
        assertEquals("moments", sent.header("X-JF-App"))
        assertEquals("Android", sent.header("X-JF-Device"))
        assertEquals("1.0", sent.header("X-JF-AppVersion"))
        assertEquals(created.accessToken, sent.header("Access-Token"))
        assertTrue(response.body()!!.loggedIn)
        assertEquals("ada@example.com", response.body()!!.user?.email)
        // A successful call must not touch the logout callback.
        assertEquals(0, loggedOut)
    }

    /** A token the server does not know is answered 401: a coroutine call logs the user out once. */
    @Test
    fun unauthorizedAnswerLogsOut() {
        Preferences.setAccessToken(context, "no-such-session")
        val users = Api.getClient(context, UsersClient::class.java, logoutCallback)

        // runCatching catches what await throws; if the call succeeded, the failure is null and
        // the cast below fails the test.
        val failure = runCatching { runBlocking { users.loggedInUser().await() } }.exceptionOrNull()

        assertEquals(401, (failure as HttpException).code())
        assertEquals(1, loggedOut)
    }

    /** A plain call that gets 401 hands it to its caller and logs nobody out. */
    @Test
    fun unauthorizedPlainCallIsTheCallersToHandle() {
        Preferences.setAccessToken(context, "no-such-session")
        val users = Api.getClient(context, UsersClient::class.java, logoutCallback)

        // execute returns the 401 as a Response rather than throwing, so the status is left for
        // the caller to read.
        val response = users.getLoggedInUser().execute()

        assertEquals(401, response.code())
        assertEquals(0, loggedOut)
    }
}
