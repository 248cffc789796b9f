package com.bratevex.core

import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.clickText
import com.bratevex.core.JobTests.started
import com.bratevex.core.subs.covers.SubCoverCategoriesActivity
import com.bratevex.stubs.server.SubscriptionsApi
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.open
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.texts
import com.bratevex.core.checkout.giftsub.GiftSubPickerActivity
import com.bratevex.core.subs.gifting.GiftingWelcomeActivity
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J24 (gift a subscription / redeem one): begincreate of a gifted monthly subscription opens the
 * picker with the server's gift subscriptions and their plan prices; a recipient's link to a
 * gift they were given opens the welcome screen with the sender, and an unknown gift is refused;
 * redeeming it goes on to the cover colours.
 */
@RunWith(RobolectricTestRunner::class)
class GiftSubTest {

    @Test
    fun thePickerListsTheGiftsAndTheRecipientRedeemsOne() {
        val store = StandInServer.store()
        store.addProduct(601, "gift-monthly-hard5x7-sub", "Hardcover Monthbooks", 14.99, "USD")
        store.addProduct(602, "gift-monthly-mini-sub", "Monthly Minis", 8.99, "USD")
        store.addAccount("Pat Moss", "pat@example.com", "pat-pass")
        signUp("Ann Lee", "ann.gift@example.com")

        val picker = launch<GiftSubPickerActivity>(open("bratevex://begincreate?product=16")!!)
        val cards = texts(picker)
        assertTrue(cards.toString(), cards.containsAll(listOf(app.getString(R.string.gift_subs_picker_monthly_hard_title),
            app.getString(R.string.gift_subs_picker_minis_title), "$42", "$168", "$24")))
        // Each card has its "Learn more", and the gift the link named (hardcover) is chosen: one more.
        assertEquals(3, cards.count { it == "Learn more" })

        val giftId = store.gifts().addSubscriptionGift("MINIS-6", "pat@example.com", "ann.gift@example.com", 602, 6, "Enjoy")
        assertNull(open("bratevex://setupgiftedmonthlysubscription?giftId=${giftId + 40}"))
        assertEquals(app.getString(R.string.action_uri_setup_gifted_sub_error), ShadowToast.getTextOfLatestToast())

        val welcome = launch<GiftingWelcomeActivity>(open("bratevex://setupgiftedmonthlysubscription?giftId=$giftId")!!)
        assertTrue(texts(welcome).toString(), texts(welcome).contains(app.getString(R.string.gifting_welcome_sender_gifted, "Pat")))
        // Redeeming it: how it works, then the cover colours of the server's categories.
        val covers = SubscriptionsApi.state(store)
        covers.addCoverColorSequence(1, "Classics", "5x5", false, 11, "Navy", "1F2A44", "8C1C13")
        covers.addCoverColorSequence(2, "Brights", "5x5", false, 21, "Sunny", "F2C14E", "F78154")
        covers.addCoverColorSequence(3, "Hardcover only", "5x7", true, 31, "Forest", "2D6A4F")
        clickText(welcome.window.decorView, app.getString(R.string.gifting_welcome_redeem_button))
        clickText(welcome.window.decorView, "Get started")
        val categories = launch<SubCoverCategoriesActivity>(started(SubCoverCategoriesActivity::class.java, welcome))
        val shown = texts(categories)
        assertTrue(shown.toString(), shown.containsAll(listOf("Classics", "Brights")) && "Hardcover only" !in shown)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = JobTests.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = JobTests.stopServer()
    }
}
