package com.bratevex.core

import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.clickText
import com.bratevex.core.JobTests.started
import com.bratevex.core.subs.covers.SubCoverCategoriesActivity
import com.bratevex.stubs.server.SubscriptionsApi
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.open
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.texts
import com.bratevex.core.checkout.giftsub.GiftSubPickerActivity
import com.bratevex.core.subs.gifting.GiftingWelcomeActivity
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.checkout.activity.CheckoutActivity
import com.bratevex.core.checkout.activity.AddCreditCardActivity
import com.bratevex.core.confirmation.activity.OrderConfirmationActivity
import com.bratevex.models.room.model.cart.MasterOrder
import com.bratevex.core.checkout.giftsub.GiftCheckoutActivity

/**
 * Gifting a subscription / redeeming one: begincreate of a gifted monthly subscription opens the
 * picker with the server's gift subscriptions and their plan prices; a chosen gift shows how it
 * works and goes to the gift checkout (plan, recipient, preview), the cart and its checkout, where
 * the order is paid; a recipient's link to a gift they were given opens the welcome screen with
 * the sender, and an unknown gift is refused; redeeming it goes on to the cover colours.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class GiftSubTest {

    @Test
    // A phone: the checkout's steps and totals leave its review no room on the default screen's 41px text lines.
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aGiftIsBoughtFromThePickerAndTheRecipientRedeemsOne() {
        val store = StandInServer.store()
        store.addProduct(601, "gift-monthly-hard5x7-sub", "Hardcover Monthbooks", 14.99, "USD")
        store.addProduct(602, "gift-monthly-mini-sub", "Monthly Minis", 8.99, "USD")
        store.addProduct(603, "gift-monthly-soft5x7-sub", "Softcover Monthbooks", 11.99, "USD")
        store.addAccount("Pat Moss", "pat@example.com", "pat-pass")
        signUp("Ann Lee", "ann.gift@example.com")

        val picker = launch<GiftSubPickerActivity>(open("bratevex://begincreate?product=16")!!)
        val cards = texts(picker)
        assertTrue(cards.toString(), cards.containsAll(listOf(app.getString(R.string.gift_subs_picker_monthly_hard_title),
            app.getString(R.string.gift_subs_picker_minis_title), "$44.97", "$179.88", "$26.97")))
        // Each card has its "Learn more"; the how-it-works panel of a chosen gift has none (whether
        // the link's gift is chosen at the first drawing depends on when the products arrive).
        assertEquals(2, cards.count { it == "Learn more" })

        // The third gift's card lies past the screen's right edge: a finger's swipe over the cards
        // brings it in, and its button picks it (how it works shows its name); back leaves it.
        // Back first leaves the link's gift when it is chosen already, its how it works over the cards.
        val soft = app.getString(R.string.gift_subs_picker_monthly_soft_button_text)
        if (app.getString(R.string.gift_subs_picker_monthly_hard_button_text).uppercase() in cards) back(picker)
        swipeTo(picker, soft)
        tapText(picker, soft)
        assertTrue(texts(picker).toString(), texts(picker).contains(soft.uppercase()))
        back(picker)
        assertTrue(texts(picker).toString(), !texts(picker).contains(soft.uppercase()))

        // Buying one: the Minis card's button shows how it works (its name, the three steps), and
        // its button opens checkout with that gift.
        clickText(picker.window.decorView, app.getString(R.string.gift_subs_picker_minis_button_text))
        val howItWorks = texts(picker)
        assertTrue(howItWorks.toString(), howItWorks.containsAll(listOf(app.getString(R.string.gift_subs_picker_minis_button_text)
            .uppercase(), "Customize", "Gift delivery", "Payment")))
        clickText(picker.window.decorView, app.getString(R.string.gift_subs_picker_btn_text))
        val checkout = launch<GiftCheckoutActivity>(started(GiftCheckoutActivity::class.java, picker))
        assertTrue(texts(checkout).toString(), texts(checkout).containsAll(listOf("3 Months", "$26.97", "12 Months", "$107.88")))
        clickText(checkout.window.decorView, "12 Months")
        val next = app.getString(R.string.subs_gift_checkout_button_continue)
        clickText(checkout.window.decorView, next)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The recipient: an email without its domain's ending keeps Continue off.
        type(checkout, app.getString(R.string.subs_gift_recipient_view_name_placeholder), "Sam Reed")
        type(checkout, app.getString(R.string.subs_gift_recipient_view_email_placeholder), "sam.reed@example")
        assertNotNull(node(checkout, next).config.getOrNull(SemanticsProperties.Disabled))
        type(checkout, "sam.reed@example", "sam.reed@example.com")
        assertNull(node(checkout, next).config.getOrNull(SemanticsProperties.Disabled))
        // The send day: a day picked in the date picker is shown, and "Send now" brings it back to today.
        val sendDay = java.text.SimpleDateFormat("EEEE, MMMM d")
        val now = texts(checkout).first { it == "Today" || it == sendDay.format(java.util.Date()) }
        tapText(checkout, now)
        val days = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        assertTrue(days.isShowing)
        val later = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, 3) }
        days.datePicker.updateDate(later.get(java.util.Calendar.YEAR), later.get(java.util.Calendar.MONTH), later.get(java.util.Calendar.DAY_OF_MONTH))
        JobTests.tap(days.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        assertTrue(texts(checkout).toString(), texts(checkout).contains(sendDay.format(later.time)))
        tapText(checkout, app.getString(R.string.subs_gift_recipient_view_send_now))
        assertTrue(texts(checkout).toString(), texts(checkout).contains(now))
        clickText(checkout.window.decorView, next)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val day = java.text.SimpleDateFormat("M/d/yyyy", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
        val addedOn = listOf(day.format(java.util.Date()))
        clickText(checkout.window.decorView, app.getString(R.string.subs_gift_checkout_button_add_to_cart))

        // The cart holds it for the recipient, titled and named as the gift subscription, notified
        // on the day it was added (no date picked); its checkout asks for an address (no shipping
        // option), the card's billing address; a card (declined until the test accepts payments),
        // then the order, declined once and then paid.
        val home = launch<HomeActivity>(started(HomeActivity::class.java, checkout)).also(JobTests::consent)
        val line = texts(home)
        assertTrue(line.toString(), line.containsAll(listOf("$107.88 USD", "12 Months",
            app.getString(R.string.cart_item_gift_card_to_label_format, "sam.reed@example.com"))) && line.count { it == "Monthly Minis" } == 2)
        assertTrue(line.toString(), (addedOn + day.format(java.util.Date())).any { app.getString(R.string.cart_item_gift_sub_to_label_format, it) in line })
        JobTests.tap(home.findViewById<View>(R.id.checkoutButton))
        val pay = launch<CheckoutActivity>(started(CheckoutActivity::class.java, home))
        val form = pay.findViewById<com.bratevex.core.checkout.view.AddressFormView>(R.id.addressForm).binding
        form.nameInputView.text = "Ann Lee"
        form.street1Layout.text = "1 Main St"
        form.postalCodeLayout.text = "62701"
        form.cityLayout.text = "Springfield"
        form.regionLayout.text = "IL"
        JobTests.tap(pay.findViewById<View>(R.id.actionButton))
        JobTests.tap(pay.findViewById<View>(R.id.paymentMethods).findViewById<View>(R.id.ctaButton))
        val cardIntent = started(AddCreditCardActivity::class.java, pay)
        val card = launch<AddCreditCardActivity>(cardIntent)
        for ((field, value) in listOf("Card number" to "4111111111111111", "MMYY" to "1230", "CVV" to "123")) type(card, field, value)
        clickText(card.window.decorView, app.getString(R.string.payment_method_view_add_card))
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("The payment method was declined."))
        store.setPaymentsAccepted(true)
        clickText(card.window.decorView, app.getString(R.string.payment_method_view_add_card))
        assertTrue(card.isFinishing)
        shadowOf(pay).receiveResult(cardIntent, android.app.Activity.RESULT_OK, null)
        settle()
        JobTests.tap(pay.findViewById<View>(R.id.actionButton))
        assertTrue(texts(pay).toString(), texts(pay).containsAll(listOf("12 x Monthly Minis", "$107.88 USD")))
        store.setPaymentsAccepted(false)
        JobTests.tap(pay.findViewById<View>(R.id.actionButton))
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("The payment was declined."))
        JobTests.tapOutside(ShadowDialog.getLatestDialog().window!!.decorView)
        store.setPaymentsAccepted(true)
        JobTests.tap(pay.findViewById<View>(R.id.actionButton))
        val order = started(OrderConfirmationActivity::class.java, pay).getParcelableExtra<MasterOrder>("EXTRA_MASTER_ORDER")!!
        assertEquals(listOf(12 to "gift-monthly-mini-sub"), order.items!!.map { it.quantity to it.product?.sku })
        store.setPaymentsAccepted(false)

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

    /** The Compose node that shows the text (or placeholder), or the first of its parents with a click or text input. */
    private fun node(activity: Activity, text: String): SemanticsNode {
        fun find(view: View): SemanticsNode? = when (view) {
            is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.let { r ->
                fun search(n: SemanticsNode): SemanticsNode? =
                    if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
                        || n.config.getOrNull(SemanticsProperties.EditableText)?.text == text) n
                    else n.children.firstNotNullOfOrNull(::search)
                search(r)
            }
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var node = find(activity.window.decorView) ?: throw AssertionError("\"$text\" is not shown")
        while (SemanticsActions.OnClick !in node.config && SemanticsActions.SetText !in node.config) {
            node = node.parent ?: throw AssertionError("\"$text\" has no action")
        }
        return node
    }

    /**
     * A finger's tap on the node that shows the text: a touch at its centre on screen, sent through the window,
     * after the layout a device's frame runs when it draws (Robolectric draws no frames).
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun tapText(activity: Activity, text: String) {
        fun laidOut(v: View) { if (v is RootForTest) v.measureAndLayoutForTest() else (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { laidOut(g.getChildAt(it)) } } }
        laidOut(activity.window.decorView)
        val shown = node(activity, text).boundsInWindow
        assertTrue("\"$text\" has no size on screen: $shown", shown.width > 0 && shown.height > 0)
        val down = android.os.SystemClock.uptimeMillis()
        for ((action, time) in listOf(android.view.MotionEvent.ACTION_DOWN to down, android.view.MotionEvent.ACTION_UP to down + 50)) {
            activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, time, action, shown.center.x, shown.center.y, 0))
        }
        settle()
    }

    /**
     * A finger's swipe leftwards across the middle of the screen (the cards), as often as it takes
     * the node that shows the text to lie wholly on screen.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun swipeTo(activity: Activity, text: String) {
        val root = activity.window.decorView
        fun laidOut(v: View) { if (v is RootForTest) v.measureAndLayoutForTest() else (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { laidOut(g.getChildAt(it)) } } }
        repeat(6) {
            laidOut(root)
            val shown = runCatching { node(activity, text).boundsInWindow }.getOrNull()
            if (shown != null && shown.left >= 0 && shown.right <= root.width) return
            val y = root.height / 2f
            val down = android.os.SystemClock.uptimeMillis()
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, root.width * 0.9f, y, 0))
            for (step in 1..10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 20L * step, android.view.MotionEvent.ACTION_MOVE, root.width * (0.9f - 0.06f * step), y, 0))
            }
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 220, android.view.MotionEvent.ACTION_UP, root.width * 0.3f, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            settle()
        }
        throw AssertionError("\"$text\" is not brought on screen by swiping")
    }

    /** The back button, and the time the how-it-works panel takes to fade. */
    private fun back(activity: androidx.activity.ComponentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
    }

    /** Types into the text field that shows the placeholder (or text). */
    private fun type(activity: Activity, shown: String, value: String) {
        node(activity, shown).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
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
