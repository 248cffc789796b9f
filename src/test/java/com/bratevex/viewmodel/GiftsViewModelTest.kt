/*
 * Runs GiftsViewModel, over a GiftsRepository and a GiftsClient, against a server started fresh
 * for each test. setUp seeds one gift whose code, email and redeem link the tests check. It then
 * signs up a user with that same email, so Preferences holds its token. redeem calls redeemGift,
 * idles the main looper until the completion has run once and returns what it was given. That is
 * the redeem link on success and null otherwise, with the reason left in emailError or
 * giftCodeError.
 */
package com.bratevex.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bratevex.core.repository.GiftsRepository
import com.bratevex.core.viewmodel.GiftsViewModel
import com.bratevex.models.room.model.users.Create
import com.bratevex.network.GiftsClient
import com.bratevex.network.UsersClient
import com.bratevex.network.api.Api
import com.bratevex.network.utils.BratevexLogoutCallback
import com.bratevex.stubs.server.StandInServer
import com.bratevex.utils.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Redeeming a gift code, as the gift screen does through GiftsViewModel: the recipient's code and
 * email bring the redeeming action; a wrong email, an unknown code or no server bring an error on
 * the field the screen shows it under.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftsViewModelTest {

    private lateinit var context: Context
    private val logoutCallback = object : BratevexLogoutCallback {
        override fun logout() {}
    }

    @Before
    fun setUp() {
        System.setProperty("bratevex.server", StandInServer.start(0))
        context = ApplicationProvider.getApplicationContext()
        Api.clear()
        // The third argument is the link a successful redeem hands back, which
        // theRecipientRedeemsTheGift compares.
        StandInServer.store().gifts().addGift("GIFT-1234", "grandma@example.com", "bratevex://gift/redeem/1")
        val created = Api.getClient(context, UsersClient::class.java, logoutCallback).createUser(Create().apply {
            name = "grandma"
            email = "grandma@example.com"
            password = "pass-grandma"
        }).execute().body()!!
        Preferences.setAccessToken(context, created.accessToken)
    }

    @After
    fun tearDown() {
        Api.clear()
        StandInServer.stop()
        System.clearProperty("bratevex.server")
    }

    private fun viewModel() =
        GiftsViewModel(GiftsRepository(context, Api.getClient(context, GiftsClient::class.java, logoutCallback)))

    private fun redeem(viewModel: GiftsViewModel, code: String, email: String): String? {
        val results = mutableListOf<String?>()
        viewModel.redeemGift(code, email) { results.add(it) }
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more pass after the completion, so anything posted to the main looper behind it runs
        // before the test reads the error fields.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("completion calls", 1, results.size)
        return results.first()
    }

    @Test
    fun theRecipientRedeemsTheGift() {
        val viewModel = viewModel()

        assertEquals("bratevex://gift/redeem/1", redeem(viewModel, "GIFT-1234", "grandma@example.com"))
        assertNull(viewModel.giftCodeError.value)
        assertNull(viewModel.emailError.value)
    }

    @Test
    fun anotherEmailIsShownUnderTheEmail() {
        val viewModel = viewModel()

        assertNull(redeem(viewModel, "GIFT-1234", "someone@example.com"))
        assertEquals("Email doesn't match gift code", viewModel.emailError.value)
        // Only the field at fault carries an error; the code field stays null.
        assertNull(viewModel.giftCodeError.value)
    }

    @Test
    fun anUnknownCodeIsShownUnderTheCode() {
        val viewModel = viewModel()

        assertNull(redeem(viewModel, "NOSUCHGIFT", "grandma@example.com"))
        assertEquals("Gift code isn't valid", viewModel.giftCodeError.value)
    }

    @Test
    fun withoutTheServerTheCodeIsShownInvalid() {
        val viewModel = viewModel()
        // Stopped after the view model exists, so only the redeem request meets the missing
        // server.
        StandInServer.stop()

        assertNull(redeem(viewModel, "GIFT-1234", "grandma@example.com"))
        assertEquals("Gift code isn't valid", viewModel.giftCodeError.value)
    }

    @Test
    fun aMissingEmailAsksForItWithoutCallingTheServer() {
        val viewModel = viewModel()
        // An empty email must stop before any completion: if this one ran, it would throw and fail
        // the test.
        viewModel.redeemGift("GIFT-1234", "") { throw AssertionError("no completion on this path") }
        // No waiting loop here, since no completion is expected; one idle runs what was posted.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Please enter email", viewModel.emailError.value)
    }
}
