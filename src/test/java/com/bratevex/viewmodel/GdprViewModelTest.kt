/*
 * Runs GdprViewModel against a server started fresh for each test, with real clients from Api.
 * setUp sets the bratevex.server property from StandInServer.start and clears Api before any
 * client is built, and tearDown undoes both after stopping the server. Each test first signs up so
 * Preferences holds an access token, then builds the view model over a GdprClient. It drives the
 * callbacks through await, which runs the Robolectric main looper until exactly one result has
 * come back.
 */
package com.bratevex.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.bratevex.core.viewmodel.GdprViewModel
import com.bratevex.models.room.model.users.Create
import com.bratevex.network.GdprClient
import com.bratevex.network.UsersClient
import com.bratevex.network.api.Api
import com.bratevex.network.utils.BratevexLogoutCallback
import com.bratevex.stubs.server.StandInServer
import com.bratevex.utils.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The GDPR prompt's rule, as the home screen asks it: a signed-in user who has not accepted the
 * terms is asked, one who accepted is not, and an unreachable server counts as not accepted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GdprViewModelTest {

    private lateinit var context: Context
    /**
     * Does nothing, so a logout the clients ask for leaves the test running.
     */
    private val logoutCallback = object : BratevexLogoutCallback {
        override fun logout() {}
    }
    /**
     * Lifecycle owner handed to getStatus and accept; setUp moves it to RESUMED, so whatever the
     * view model ties to it sees an active owner.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun setUp() {
        System.setProperty("bratevex.server", StandInServer.start(0))
        context = ApplicationProvider.getApplicationContext()
        // Runs before any client is built here and again in tearDown, so Api state from one test
        // does not carry into the next.
        Api.clear()
        owner.registry.currentState = Lifecycle.State.RESUMED
    }

    @After
    fun tearDown() {
        Api.clear()
        StandInServer.stop()
        System.clearProperty("bratevex.server")
    }

    private fun signUp(email: String) {
        val users = Api.getClient(context, UsersClient::class.java, logoutCallback)
        val created = users.createUser(Create().apply {
            name = "Grace Hopper"
            this.email = email
            password = "cobol-1959"
        }).execute().body()!!
        Preferences.setAccessToken(context, created.accessToken)
    }

    /** Runs the main looper until the completion that call hands out has run. */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        val results = mutableListOf<T>()
        // Completions are collected rather than awaited, so a missing or repeated call shows up in
        // the count below.
        call { results.add(it) }
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            // Idling runs what was posted to the main looper, and the sleep gives the client's
            // threads time to answer. With no result after 10 seconds the loop ends and the count
            // below fails.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("completion calls", 1, results.size)
        return results.first()
    }

    private fun viewModel() = GdprViewModel(Api.getClient(context, GdprClient::class.java, logoutCallback))

    @Test
    fun termsAreAcceptedOnlyAfterTheUserAcceptsThem() {
        signUp("grace@example.com")
        val model = viewModel()

        assertFalse(await { done -> model.getStatus(owner, done) })

        await<Unit> { done -> model.accept(owner) { done(Unit) } }

        assertTrue(await { done -> model.getStatus(owner, done) })
    }

    @Test
    fun unreachableServerCountsAsNotAccepted() {
        signUp("ada@example.com")
        val model = viewModel()
        // Accepting first means the false below can only come from the stopped server, not from
        // terms never accepted.
        await<Unit> { done -> model.accept(owner) { done(Unit) } }
        StandInServer.stop()

        assertFalse(await { done -> model.getStatus(owner, done) })
    }
}
