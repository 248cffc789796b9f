/*
 * For each call, a bare Retrofit client is built against StandInServer with a Gson converter and
 * both of the app's call adapter factories. The Users interface returns LiveData or Deferred, and
 * those return types are what select each factory. No token is set, and the tests expect
 * /user/loggedin to answer 401. The await helper idles Robolectric's main looper until the
 * LiveData emits, since its value is delivered on the main thread.
 */
package com.bratevex.network

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.bratevex.network.utils.ApiResponse
import com.bratevex.network.utils.BratevexLogoutCallback
import com.bratevex.network.utils.CoroutineCallAdapterFactory
import com.bratevex.network.utils.LiveDataCallAdapterFactory
import com.bratevex.stubs.server.StandInServer
import com.google.gson.JsonObject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/**
 * The LiveData<ApiResponse> calls that the repositories' NetworkBoundResource reads: what a failed
 * call looks like to them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallAdaptersTest {

    /**
     * Both methods share one path, so they differ only in their return type and therefore in which
     * adapter factory Retrofit picks.
     */
    interface Users {
        @GET("/user/loggedin")
        fun loggedIn(): LiveData<ApiResponse<JsonObject>>

        @GET("/user/loggedin")
        fun loggedInAsync(): Deferred<JsonObject>
    }

    /**
     * Kept after the server stops, so the unreachable test can still call the now closed port.
     */
    private lateinit var baseUrl: String
    private var loggedOut = 0

    @Before
    fun setUp() {
        baseUrl = StandInServer.start(0)
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    /**
     * Retrofit asks the factories in the order they were added and uses the first one that accepts
     * the method's return type.
     */
    private fun users(url: String): Users = Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .addCallAdapterFactory(CoroutineCallAdapterFactory.create(object : BratevexLogoutCallback {
            override fun logout() {
                loggedOut++
            }
        }))
        .build()
        .create(Users::class.java)

    /**
     * observeForever needs no lifecycle. The loop waits for the first non-null value for up to 10
     * seconds; on timeout value!! throws, so a missing emission fails the test.
     */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        observeForever { value = it }
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            // Robolectric's main looper does not run posted tasks on its own; idle runs any that
            // have been posted.
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the HTTP work off the main thread time to finish before the
            // next idle.
            Thread.sleep(10)
        }
        return value!!
    }

    /** A non-2xx answer is not successful, has no body, and carries the server's error text. */
    @Test
    fun serverErrorCarriesItsMessage() {
        val response = users(baseUrl).loggedIn().await()

        assertFalse(response.isSuccessful)
        assertEquals(401, response.code)
        assertNull(response.body)
        // errorMessage is expected to hold the raw error body, so the JSON text is searched for
        // the error field.
        assertTrue(response.errorMessage!!.contains("\"error\":\"Unauthorized\""))
        // The response keeps the call, so the request that failed can be identified from it.
        assertEquals("/user/loggedin", response.call!!.request().url.encodedPath)
    }

    /** No answer at all (nothing listens) comes back as a failed response with code 500. */
    @Test
    fun unreachableServerIsAFailedResponse() {
        // The server is stopped before the call, so nothing listens at baseUrl and no HTTP status
        // ever comes back.
        StandInServer.stop()

        val response = users(baseUrl).loggedIn().await()

        assertFalse(response.isSuccessful)
        // The test expects a connection failure to be reported as code 500 with no body.
        assertEquals(500, response.code)
        assertNull(response.body)
    }

    /** A coroutine call answered 401 fails with the HTTP error and hands the 401 to the logout callback. */
    @Test
    fun unauthorizedDeferredCallLogsOut() {
        // await on the Deferred rethrows the HTTP failure, which runCatching then captures.
        val failure = runCatching { runBlocking { users(baseUrl).loggedInAsync().await() } }.exceptionOrNull()

        assertEquals(401, (failure as HttpException).code())
        // Exactly one logout: the coroutine adapter passes the 401 to the callback once.
        assertEquals(1, loggedOut)
    }
}
