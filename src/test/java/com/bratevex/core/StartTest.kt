package com.bratevex.core

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bratevex.core.activity.AcceptReferralActivity
import com.bratevex.core.activity.EnterCodeActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.MainActivity
import com.bratevex.core.chatfeed.activity.ChatFeedInvitationReceivedActivity
import com.bratevex.core.onboarding.IntroActivity
import com.bratevex.models.enums.Environment
import com.bratevex.stubs.server.StandInServer
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.room.Room
import com.bratevex.models.room.database.BratevexDatabase
import kotlinx.coroutines.runBlocking

/**
 * The start of the program as the manifest declares it (the Application
 * com.bratevex.core.Bratevex with its Hilt component, the launcher MainActivity), against the
 * stand-in server. Held in src/pending/test until core.Bratevex, MainActivity and the component
 * compile.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The main looper runs until the stand-in server's answers stop arriving. */
    private fun settle() {
        // Each round sleeps 50 ms and counts a round as quiet when the looper has nothing queued;
        // any busy round resets the count. Ten quiet rounds in a row end the loop, so it takes at
        // least 500 ms. For example, idle, idle, busy starts the count again from 0.
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        while (quiet < 10) {
            Thread.sleep(50)
            if (looper.isIdle) quiet++ else quiet = 0
            // The looper is run after the check, so work found in a busy round runs before the
            // next round checks again.
            looper.idle()
        }
    }

    private fun launcher(): MainActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() drives the activity through create, start and resume; the settle after it lets
        // the network answers that the start triggers arrive.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /** The start syncs the order options, whose countries checkout's forms offer. */
    @Test
    fun firstStartCreatesTheTemporaryUserAndShowsOnboarding() {
        assertNull(Preferences.personId(app))
        // The countries are added before launch so that the sync run by the start finds them.
        StandInServer.store().sync().addCountry("US", "United States")
        StandInServer.store().sync().addCountry("CA", "Canada")

        launcher()

        assertNotNull(Preferences.personId(app))
        assertNotNull(Preferences.accessToken(app))
        assertTrue(PreferencesHelper.get("show-onboarding", false, app))
        assertEquals(IntroActivity::class.java.name, nextStarted().component!!.className)
        // runQueuedWork returns the names of the work it ran; the order-options service must be
        // among them before its countries can be read from Room.
        assertTrue(JobTests.runQueuedWork().contains("UpdateOrderOptionsService"))
        // Opens the same database file by name; main-thread queries are allowed because the test
        // itself runs on the main thread.
        val database = Room.databaseBuilder(app, BratevexDatabase::class.java, "bratevexRoom.db")
            .fallbackToDestructiveMigration().allowMainThreadQueries().build()
        assertEquals(setOf("US", "CA"), runBlocking { database.countryDao().allAsync() }.map { it.code }.toSet())
    }

    @Test
    fun theNotificationChannelsExistAndMarketingDoesNot() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (id in listOf("auto-add-enabled", "auto-add", "minis-reminder", "series-reminder", "chat")) {
            assertNotNull(id, manager.getNotificationChannel(id))
        }
        assertNull(manager.getNotificationChannel("marketing"))
    }

    private fun routeLink(params: String): Intent {
        // A person id is stored before launch, so links are routed for a stored user rather than
        // at first start.
        Preferences.setPersonId(app, "p1")
        val activity = launcher()
        // Clears the starts that the launch itself made, so the intent returned below is the one
        // the link caused.
        shadowOf(app).clearNextStartedActivities()
        // The params get the clicked-link flag added before they are handed to onBranchInit.
        activity.onBranchInit(JSONObject(params).put("+clicked_branch_link", true), null)
        settle()
        return nextStarted()
    }

    @Test
    fun anAllStarLinkOpensTheReferralWithItsPerson() {
        val intent = routeLink("""{"type":"AllStar","person_id":"p","key":"k"}""")
        assertEquals(AcceptReferralActivity::class.java.name, intent.component!!.className)
        assertEquals("p", intent.getStringExtra("EXTRA_PERSON_ID"))
        assertEquals("k", intent.getStringExtra("EXTRA_KEY"))
    }

    @Test
    fun aCouponCodeLinkOpensTheCodeScreenThatExecutesIt() {
        val intent = routeLink("""{"OpenScreen":"CouponCode","Code":"ABC","CodeAction":"ExecuteCode"}""")
        assertEquals(EnterCodeActivity::class.java.name, intent.component!!.className)
        assertEquals("ABC", intent.getStringExtra("EXTRA_COUPON_CODE"))
        assertTrue(intent.getBooleanExtra("EXTRA_EXECUTE_CODE", false))
    }

    @Test
    fun aFeedInviteWithoutAnEmailOpensTheInvitation() {
        val intent = routeLink("""{"type":"InviteUser","invite_code":"X"}""")
        assertEquals(ChatFeedInvitationReceivedActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun anAllStarScreenLinkOpensHomeOnTheAllStars() {
        val intent = routeLink("""{"OpenScreen":"AllStarScreen"}""")
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("EXTRA_ALL_STARS", false))
    }

    @Test
    fun theHardcoverCommandTogglesTheDefaultAndMarksTheAbValuesManual() {
        // The test reads the value before the command and expects its inverse, so it holds
        // whatever the default is.
        val before = Preferences.defaultHardcover(app)
        Bratevex.onDevCommandInput("hardcover", app)
        assertEquals(!before, Preferences.defaultHardcover(app))
        assertTrue(Preferences.manualAB(app))
    }

    @Test
    fun theResCommandSetsTheUploadSizeAndQuality() {
        Bratevex.onDevCommandInput("res 1600 85", app)
        assertEquals(1600, Preferences.uploadMaxDimensions(app))
        assertEquals(85, Preferences.jpegQuality(app))
    }

    @Test
    fun aMistypedResCommandChangesNothing() {
        // The valid command sets known values first; the mistyped one must leave both of them as
        // they were.
        Bratevex.onDevCommandInput("res 1600 85", app)
        Bratevex.onDevCommandInput("res abc", app)
        assertEquals(1600, Preferences.uploadMaxDimensions(app))
        assertEquals(85, Preferences.jpegQuality(app))
    }

    /** The "Debug Menu" the onboarding logo opens on a long press: "Go" runs the typed command. */
    @Test
    fun theDebugMenuRunsTheTypedCommand() {
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        Bratevex.showOptionsAlertDialog(activity)
        settle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("duplicate book")
        assertNotNull(dialog)
        val input = findEditText(dialog!!.requireView())
        input.setText("hardcover")
        val before = Preferences.defaultHardcover(app)
        dialog.requireView().findViewById<android.view.View>(R.id.btn_positive).performClick()
        settle()
        // The check compares against the value read before the tap, so it passes for either
        // starting value.
        assertFalse(before == Preferences.defaultHardcover(app))
    }

    /**
     * Searches depth first. A leaf that is not an EditText fails its ViewGroup cast, and a group
     * with no EditText fails in `first`; runCatching turns both into null so the search goes on.
     * Only a failure at the top level reaches the caller.
     */
    private fun findEditText(view: android.view.View): android.widget.EditText =
        if (view is android.widget.EditText) view
        else (0 until (view as android.view.ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { findEditText(view.getChildAt(it)) }.getOrNull() }.first()

    @Test
    fun aStoredUserWhoseTokenTheServerRefusesIsLoggedOutToTheLauncher() {
        Preferences.setAccessToken(app, "refused-token")
        Preferences.setPersonId(app, "no-such-person")

        // What ProcessLifecycleOwner's ON_START runs when the app comes to the foreground.
        Bratevex.AppLifecycleListener(app).onMoveToForeground()
        settle()

        val intent = nextStarted()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The launcher must be started with the task cleared; the flag is tested with a bitwise
        // AND.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(Preferences.personId(app))
    }

    /**
     * The foreground refresh sends native-lib's token of the stored person: the server renews the
     * session of that person only, so another person's id with this session leaves it as it was.
     */
    @Test
    fun theSessionIsRenewedForItsOwnPersonOnly() {
        JobTests.signUp()
        val first = Preferences.accessToken(app)

        Bratevex.AppLifecycleListener(app).onMoveToForeground()
        settle()
        val renewed = Preferences.accessToken(app)
        assertNotNull(renewed)
        // Each foreground refresh must issue a token different from the one held before.
        assertTrue(renewed != first)

        // The stored id is switched to another account on the server while the session token stays
        // the same; the refresh must then leave the token unchanged.
        Preferences.setPersonId(app, StandInServer.store().addAccount("Bo Lin", "bo@example.org", "pw-bo"))
        Bratevex.AppLifecycleListener(app).onMoveToForeground()
        settle()
        assertEquals(renewed, Preferences.accessToken(app))
    }

    @Test
    fun ptpReturnsToProductionLoggedOut() {
        // Staging is set first, so the switch back to production can be observed.
        Preferences.setEnvironment(app, Environment.STAGING)
        Preferences.setPersonId(app, "p1")

        // Typed in the debug menu, which hands its activity to the command (SubmitDevCommandAction).
        Bratevex.onDevCommandInput("ptp", Robolectric.buildActivity(android.app.Activity::class.java).setup().get())

        assertEquals(Environment.PRODUCTION, Preferences.environment(app))
        assertNull(Preferences.personId(app))
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    /** The start command fails, as a device would, on a screen of the app's that the manifest doesn't declare. */
    @Test
    fun theStartFailsOnAnAppScreenTheManifestDoesNotDeclare() {
        // The property is cleared in `finally`, so a failed assertion does not leave it set for
        // later tests.
        System.setProperty("bratevex.open", "com.bratevex.onboarding.MonthbookSplashPrintActivity")
        try {
            val failure = org.junit.Assert.assertThrows(IllegalStateException::class.java) { com.bratevex.StartRunner().start() }
            assertTrue(failure.message!!.startsWith("No activity of the manifest handles"))
        } finally {
            System.clearProperty("bratevex.open")
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 is passed to start; the property holds whatever start returns.
            System.setProperty("bratevex.server", StandInServer.start(0))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            StandInServer.stop()
            System.clearProperty("bratevex.server")
        }
    }
}
