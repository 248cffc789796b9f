/*
 * Each test signs in or registers through Jobs, launches the screen in question and takes
 * UserViewModel from its own ViewModelProvider. It waits on results with settled or
 * JobTests.settle. logIn starts a guest session and remembers its access token in guestSession. It
 * then opens LoginActivity in its login state and returns the settled LoginResult, or null if the
 * LiveData holds none. The server is shared by the class, and serverBack after each test restarts
 * it if stopped and clears faults.
 */
package com.bratevex.viewmodel

import android.content.Intent
import com.bratevex.core.JobTests
import com.bratevex.core.JobTests.app
import com.bratevex.core.Jobs
import com.bratevex.core.activity.ChangePasswordActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.fragment.LoginResult
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.stubs.server.StandInServer
import com.bratevex.utils.Preferences
import com.bratevex.viewmodel.ViewModelTests.model
import com.bratevex.viewmodel.ViewModelTests.settled
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Logging in through UserViewModel as the sign-in screen does: the account's session and person are
 * stored in Preferences; a server error fails the login and leaves the guest's session as it was;
 * without the network a password change (the account screen's) reports the failure.
 */
@RunWith(RobolectricTestRunner::class)
class UserViewModelTest {

    /**
     * Set by logIn before the login, so the tests can tell whether the login replaced the guest's
     * token.
     */
    private var guestSession: String? = null

    private fun logIn(email: String, password: String): LoginResult? {
        Jobs.guest()
        guestSession = Preferences.accessToken(app)
        val screen = JobTests.launch<LoginActivity>(Intent(app, LoginActivity::class.java)
            .putExtra(LoginActivity.EXTRA_UI_STATE, LoginFragment.LoginUIState.LOGIN))
        return screen.model<UserViewModel>().login(screen, email, password).settled()
    }

    @Test
    fun aMemberLogsInAndIsStored() {
        // addAccount returns the person id that the login must store.
        val personId = StandInServer.store().addAccount("Grace Hopper", "grace@example.org", "cobol-1959")

        assertEquals(LoginResult(true, false, null), logIn("grace@example.org", "cobol-1959"))
        assertEquals("grace@example.org", Preferences.person(app).email)
        assertEquals("grace@example.org", Preferences.personEmail(app))
        assertEquals(personId, Preferences.personId(app))
        // A successful login replaces the guest's token.
        assertNotEquals(guestSession, Preferences.accessToken(app))
    }

    @Test
    fun aServerErrorFailsTheLoginAndStoresNothing() {
        StandInServer.store().addAccount("Ada Lovelace", "ada@example.org", "engine-1843")
        // Only the logon path fails; the account exists, so the error comes from the fault alone.
        StandInServer.fail("/account/logon", 500, "Internal Server Error")

        assertEquals(LoginResult(false, false, null), logIn("ada@example.org", "engine-1843"))
        assertNull(Preferences.personEmail(app))
        assertEquals(guestSession, Preferences.accessToken(app))
    }

    @Test
    fun withoutTheNetworkAPasswordChangeReportsTheFailure() {
        Jobs.member("Grace Hopper", "offline@example.org", "cobol-1959")
        val screen = JobTests.launch<ChangePasswordActivity>(Intent(app, ChangePasswordActivity::class.java))
        // Stopped after the screen launched, so only the change request meets the missing server.
        StandInServer.stop()

        val errors = mutableListOf<String>()
        // Errors are collected; the success callback throws, so a change without the server fails
        // the test.
        screen.model<UserViewModel>().changePassword("cobol-1959", "compiler-1952", { errors.add(it) }) {
            throw AssertionError("changed without the server")
        }
        JobTests.settle()

        assertEquals(1, errors.size)
        // The message is passed as the assertion's text, so a failing check shows what the error
        // said.
        assertTrue(errors.first(), errors.first().contains("Failed to connect"))
    }

    @After
    fun serverBack() = ViewModelTests.serverBack()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ViewModelTests.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ViewModelTests.stopServer()
    }
}
