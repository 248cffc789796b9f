package com.bratevex.core

import android.widget.Button
import android.widget.TextView
import com.bratevex.core.activity.AcceptReferralActivity
import com.bratevex.core.activity.AllStarsOptInActivity
import com.bratevex.core.activity.EnterCodeActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.Jobs.app
import com.bratevex.network.ReferralsClient
import com.bratevex.network.api.Api
import com.bratevex.network.utils.BratevexLogoutCallback
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Codes. bratevex://code?code=..&action=execute opens the code screen, which looks the code
 * up at once: a coupon the server knows shows its details and is saved to the account; an
 * unknown one shows the server's refusal. An All Stars referral link (allstaronboarding) that a
 * member shares is accepted by the member who opens it, and counts for the one who shared it.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CodesTest {

    private fun enterCode(code: String): EnterCodeActivity {
        val intent = Jobs.open("bratevex://code?code=$code&action=execute")!!
        assertEquals(EnterCodeActivity::class.java.name, intent.component!!.className)
        return Jobs.start<EnterCodeActivity>(intent).get()
    }

    @Test
    fun aKnownCouponIsShownAndSavedToTheAccount() {
        StandInServer.store().addCoupon(7, "WELCOME10", "10% off your first book", 0.0, 10)
        Jobs.member("Grace Hopper", "coupon@example.org", "cobol-1959")

        val screen = enterCode("WELCOME10")
        val details = screen.supportFragmentManager.findFragmentByTag("code_details")
        assertNotNull(details)
        val view = details!!.requireView()
        assertEquals("WELCOME10", view.findViewById<TextView>(R.id.code).text.toString())

        JobTests.tap(view.findViewById(R.id.action_button))
        Jobs.settle()

        assertEquals(screen.getString(R.string.code_saved), Jobs.toast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anUnknownCodeShowsTheServersRefusal() {
        Jobs.member("Grace Hopper", "nocode@example.org", "cobol-1959")

        val screen = enterCode("NOSUCH")

        assertEquals("The code NOSUCH is not valid.", Jobs.toast())
        assertNull(screen.supportFragmentManager.findFragmentByTag("code_details"))
        assertFalse(screen.isFinishing)
        // The field's clear button empties it for another code.
        JobTests.tap(screen.findViewById(R.id.clear))
        assertEquals("", screen.findViewById<TextView>(R.id.code).text.toString())
        assertFalse(screen.findViewById<Button>(R.id.continue_button).isEnabled)
    }

    /**
     * Account, My codes: the add button, a finger's size in the screen's lower corner over the list, says
     * what it does (Add, a plus), and tapped it opens the code entry. The entry hides the list and its
     * add button (a finger at the button's place meets the entry, no second entry opens); its Redeem
     * starts off and comes on with the first character typed.
     */
    @Test
    fun myCodesAddButtonOpensTheCodeEntry() {
        Jobs.member("Grace Hopper", "mycodes@example.org", "cobol-1959")
        val account = Jobs.start<com.bratevex.core.activity.AccountActivity>(com.bratevex.core.activity.AccountActivity.newIntent(
            app, com.bratevex.core.fragment.AccountFragment.AccountSection.DEFAULT)).get()
        JobTests.tap(account.findViewById(R.id.myCodes))

        val add = account.findViewById<android.widget.ImageButton>(R.id.button_floating_action)
        assertEquals(app.getString(R.string.add), add.contentDescription)
        assertTrue(add.drawable.intrinsicWidth > 0)
        val list = account.findViewById<android.view.View>(R.id.recycler_view)
        val (shown, room) = listOf(add, list).map { view -> android.graphics.Rect().also { assertTrue(view.getGlobalVisibleRect(it)) } }
        assertTrue("$shown in $room", shown.width() == add.width && shown.height() == add.height && room.contains(shown))
        assertTrue("$shown in $room", shown.width() < room.width() / 4 && shown.right > room.centerX() && shown.bottom > room.centerY())
        JobTests.tap(add)
        val entry = account.supportFragmentManager.findFragmentByTag("enter_code")!!.requireView()
        assertEquals(0xFF, android.graphics.Color.alpha((entry.background as android.graphics.drawable.ColorDrawable).color))
        JobTests.tap(add)
        assertEquals(1, account.supportFragmentManager.fragments.count { it is com.bratevex.core.fragment.EnterCodeFragment })
        val redeem = entry.findViewById<Button>(R.id.continue_button)
        assertFalse(redeem.isEnabled)
        entry.findViewById<TextView>(R.id.code).text = "W"
        assertTrue(redeem.isEnabled)
    }

    private fun referrals() = Api.getClient(app, ReferralsClient::class.java, object : BratevexLogoutCallback {
        override fun logout() {}
    })

    /** The link the signed-in member shares (the referral program's info). */
    private fun sharedLink(): String = referrals().getInfo().execute().body()!!.info!!.link!!

    @Test
    fun aReferralLinkIsAcceptedAndCountsForTheReferrer() {
        Jobs.member("Grace Hopper", "referrer@example.org", "cobol-1959")
        val link = sharedLink()
        Jobs.member("Ada Lovelace", "referred@example.org", "engine-1843")

        val intent = Jobs.open(link)!!
        assertEquals(AcceptReferralActivity::class.java.name, intent.component!!.className)
        val screen = Jobs.start<AcceptReferralActivity>(intent).get()

        assertFalse(screen.isFinishing)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        Jobs.signIn("referrer@example.org", "cobol-1959")
        assertEquals(1, referrals().getInfo().execute().body()!!.info!!.referralsCompletedCount)
    }

    /** One's own referral link is refused: the member is sent home and the screen closes. */
    @Test
    fun onesOwnReferralLinkIsRefused() {
        Jobs.member("Grace Hopper", "self@example.org", "cobol-1959")

        val screen = Jobs.start<AcceptReferralActivity>(Jobs.open(sharedLink())!!).get()

        assertTrue(screen.isFinishing)
        assertEquals(HomeActivity::class.java.name, Jobs.next()!!.component!!.className)
    }

    /** bratevex://allstaroptin: the All Stars opt-in; once the program's info is in, its button ends the flow. */
    @Test
    fun theOptInLinksButtonEndsTheFlow() {
        Jobs.member("Grace Hopper", "optin@example.org", "cobol-1959")

        val intent = Jobs.open("bratevex://allstaroptin?page=0")!!
        assertEquals(AllStarsOptInActivity::class.java.name, intent.component!!.className)
        val screen = Jobs.start<AllStarsOptInActivity>(intent).get()
        JobTests.tap(screen.findViewById(R.id.action_button))

        assertTrue(screen.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(screen).resultCode)
    }

    /** The opt-in of a program not started, whose flow has two pages: its button shows page 2, then ends the flow. */
    @Test
    fun theOptInLinksButtonShowsTheFlowsPagesBeforeItEnds() {
        Jobs.member("Ada Lovelace", "pages@example.org", "engine-1843")
        val flow = "allstars.referrer.flow"
        StandInServer.store().putAppString(flow, "$flow.numpages", "2")
        StandInServer.store().putAppString(flow, "$flow.page2.url", "https://example.org/allstars/2")
        StandInServer.store().putAppString(flow, "$flow.page2.ctatext", "Invite a friend")
        try {
            val screen = Jobs.start<AllStarsOptInActivity>(Jobs.open("bratevex://allstaroptin?page=0")!!).get()
            JobTests.settle()
            JobTests.tap(screen.findViewById(R.id.action_button))
            assertFalse(screen.isFinishing)
            assertEquals("Invite a friend", screen.findViewById<Button>(R.id.action_button).text.toString())
            JobTests.tap(screen.findViewById(R.id.action_button))
            assertTrue(screen.isFinishing)
        } finally {
            StandInServer.store().putAppString(flow, "$flow.numpages", "0")
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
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
