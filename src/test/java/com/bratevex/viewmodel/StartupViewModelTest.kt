package com.bratevex.viewmodel

import android.content.Intent
import com.bratevex.core.JobTests
import com.bratevex.core.JobTests.app
import com.bratevex.core.activity.MainActivity
import com.bratevex.core.viewmodel.StartupViewModel
import com.bratevex.stubs.server.StandInServer
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import com.bratevex.viewmodel.ViewModelTests.model
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The launcher's first start through StartupViewModel.handleStartup: without the network it still
 * completes (the launcher goes on to onboarding) with no person stored, so the next start makes
 * the temporary user.
 */
@RunWith(RobolectricTestRunner::class)
class StartupViewModelTest {

    private fun MainActivity.start(): Int {
        var completions = 0
        model<StartupViewModel>().handleStartup(this) { completions++ }
        JobTests.settle()
        return completions
    }

    @Test
    fun aFirstStartWithoutTheNetworkGoesOnAndTheNextMakesTheTemporaryUser() {
        // The launcher as it stands before its own startup (asked to show the login first).
        val launcher = JobTests.launch<MainActivity>(
            Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_SHOW_LOGIN, true))
        StandInServer.stop()

        assertEquals(1, launcher.start())
        assertNull(Preferences.personId(app))
        assertTrue(PreferencesHelper.get("show-onboarding", false, app))

        ViewModelTests.serverBack()
        assertEquals(1, launcher.start())
        assertNotNull(Preferences.personId(app))
        assertNotNull(Preferences.accessToken(app))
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
