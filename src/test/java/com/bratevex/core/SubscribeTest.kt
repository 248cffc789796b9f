package com.bratevex.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.bratevex.core.checkout.activity.AddCreditCardActivity
import org.robolectric.shadows.ShadowToast
import android.widget.CheckBox
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.clickText
import com.bratevex.core.JobTests.client
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.tap
import com.bratevex.core.subs.AutoSendToPrintBottomSheet
import com.bratevex.core.subs.OptionSelectorButton
import com.bratevex.core.activity.ActionUriActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.checkout.subs.SubCheckoutActivity
import com.bratevex.core.gdpr.view.GdprView
import com.bratevex.core.view.BreakfastTextInputView
import com.bratevex.core.confirmation.activity.MonthbookSubscriptionConfirmationActivity
import com.bratevex.network.GroupsClient
import com.bratevex.network.OrdersClient
import com.bratevex.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Subscribing: a guest's begincreate of the monthly subscription asks them to sign up first,
 * then opens the subscription checkout: its options step, then the review step, which makes the
 * subscription's book and shows the server's price of the chosen plan; there the new user adds an
 * address and a card and places the order (declined, then paid), which opens the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SubscribeTest {

    @Test
    fun aGuestSignsUpAndReachesTheSubscriptionReview() {
        val store = StandInServer.store()
        store.addProduct(41, "monthly-hard5x7-sub", "Hardcover Monthbook", 15.0, "USD")
        store.addProduct(42, "annual-monthly-hard5x7-sub", "Hardcover Monthbook, yearly", 150.0, "USD")
        store.addProduct(43, "monthly-soft5x7-sub", "Softcover Monthbook", 10.0, "USD")
        store.addProduct(44, "annual-monthly-soft5x7-sub", "Softcover Monthbook, yearly", 100.0, "USD")
        Jobs.guest()
        // The guest's first start: Home loads the products the app prices by SKU.
        launch<com.bratevex.core.activity.HomeActivity>(Intent(app, com.bratevex.core.activity.HomeActivity::class.java))

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://begincreate?product=10")).setPackage(app.packageName)
        val router = Robolectric.buildActivity(ActionUriActivity::class.java, link).setup().get()
        settle()
        val asked = shadowOf(router).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, asked.intent.component!!.className)
        val login = launch<LoginActivity>(asked.intent)
        login.findViewById<BreakfastTextInputView>(R.id.ssoNameLayout).text = "Rita Gomez"
        login.findViewById<BreakfastTextInputView>(R.id.emailAddressLayout).text = "rita@example.org"
        login.findViewById<BreakfastTextInputView>(R.id.passwordLayout).text = "monthly-1"
        Jobs.find(login.findViewById<GdprView>(R.id.gdprView), CheckBox::class.java)!!.isChecked = true
        tap(login.findViewById<Button>(R.id.signInButton))
        settle()
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        shadowOf(router).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        settle()
        val checkout = shadowOf(router).nextStartedActivity
        assertEquals(SubCheckoutActivity::class.java.name, checkout.component!!.className)

        // Step 1 (annual hardcover by default), then step 2: the subscription's new book, priced by
        // the server.
        val screen = launch<SubCheckoutActivity>(checkout)
        assertTrue(JobTests.texts(screen).containsAll(listOf("Hardcover", "Softcover")))
        clickText(screen.window.decorView, app.getString(R.string.subs_checkout_primary_continue))
        val summary = JobTests.texts(screen)
        assertTrue(summary.toString(), summary.containsAll(listOf("Hardcover Monthbook, yearly", "$150.00",
            app.getString(R.string.subs_checkout_enter_shipping_address), app.getString(R.string.subs_checkout_primary_subscribe))))
        val groups = runBlocking { client(GroupsClient::class.java).getGroupsAsync(0, 10, null) }
        val books = (groups as com.haroldadmin.cnradapter.NetworkResponse.Success).body.groups!!
        assertEquals(1, books.size)

        // The address, through the checkout's own form (the server's countries): a ZIP code of four
        // digits is refused by the app's own check; then a card, through the card screen.
        clickText(screen.window.decorView, app.getString(R.string.subs_checkout_shipping_address))
        for ((tag, value) in listOf("shipping_name" to "Rita Gomez", "shipping_street1" to "2 Elm St",
                "shipping_zip" to "6270", "shipping_state" to "IL", "shipping_city" to "Springfield")) {
            type(screen, tag, value)
        }
        act(node(screen, "shipping_save"), SemanticsActions.OnClick)()
        settle()
        assertEquals(app.getString(R.string.address_form_invalid_postal_code_error, "zip code"), ShadowToast.getTextOfLatestToast())
        type(screen, "shipping_zip", "62701")
        act(node(screen, "shipping_save"), SemanticsActions.OnClick)()
        settle()
        val chosen = JobTests.texts(screen)
        assertTrue(chosen.toString(), chosen.contains("Rita Gomez") && !chosen.contains(app.getString(R.string.subs_checkout_enter_shipping_address)))
        clickText(screen.window.decorView, app.getString(R.string.subs_checkout_payment_info))
        act(node(screen, "add_credit_card"), SemanticsActions.OnClick)()
        settle()
        val card = launch<AddCreditCardActivity>(JobTests.started(AddCreditCardActivity::class.java, screen))
        StandInServer.store().setPaymentsAccepted(true)
        listOf("card_number" to "4111111111111111", "card_expiration" to "1230", "card_cvv" to "123").forEach { (tag, value) -> type(card, tag, value) }
        act(node(card, "add_card"), SemanticsActions.OnClick)()
        settle()
        assertTrue(card.isFinishing)
        assertTrue(JobTests.texts(screen).contains("Card ending in 1111"))

        // Declined: the server's message, and checkout stays; placed once payments are accepted:
        // the confirmation of the subscription's order, which the server holds for its book.
        StandInServer.store().setPaymentsAccepted(false)
        clickText(screen.window.decorView, app.getString(R.string.subs_checkout_primary_subscribe))
        assertEquals("The payment was declined.", ShadowToast.getTextOfLatestToast())
        assertTrue(!screen.isFinishing)
        StandInServer.store().setPaymentsAccepted(true)
        clickText(screen.window.decorView, app.getString(R.string.subs_checkout_primary_subscribe))
        val confirmation = JobTests.started(MonthbookSubscriptionConfirmationActivity::class.java, screen)
        assertTrue(screen.isFinishing)
        assertEquals(books[0].id, confirmation.getLongExtra("EXTRA_GROUP_ID", -1))
        val orders = client(OrdersClient::class.java).getSubscriptionOrders(books[0].id).execute().body()!!.orders
        assertEquals(listOf(confirmation.getLongExtra("ORDER_ID", -1)), orders.map { it.id })
        val confirmed = launch<MonthbookSubscriptionConfirmationActivity>(confirmation)
        assertTrue(JobTests.texts(confirmed).contains(app.getString(R.string.monthbook_great_work_subscription)))

        // Auto-print, off at first: its row opens the auto-print sheet of the order, whose "on"
        // the row then shows.
        val autoPrint = confirmed.findViewById<android.widget.TextView>(R.id.autoPrintSelectedOption)
        assertEquals(app.getString(R.string.auto_print_off), autoPrint.text.toString())
        tap(confirmed.findViewById(R.id.autoPrintButton))
        val sheet = confirmed.supportFragmentManager.fragments.filterIsInstance<AutoSendToPrintBottomSheet>().single()
        assertEquals(confirmation.getLongExtra("ORDER_ID", -1), sheet.requireArguments().getLong("ARG_ORDER_ID"))
        // The sheet's three steps each show their picture.
        assertTrue(listOf(R.id.step1_image, R.id.step2_image, R.id.step3_image).all { sheet.requireView().findViewById<View>(it).height > 0 })
        tap(sheet.requireView().findViewById<View>(R.id.option_on))
        assertEquals(app.getString(R.string.auto_print_on), autoPrint.text.toString())

        // The sheet, opened again, shows the stored choice; a second and a third change are taken,
        // each a new opt-in of the server's.
        val orderId = confirmation.getLongExtra("ORDER_ID", -1)
        for (choice in listOf(false, true)) {
            tap(sheet(confirmed).requireView().findViewById(R.id.cta))
            tap(confirmed.findViewById(R.id.autoPrintButton))
            val again = sheet(confirmed).requireView()
            assertEquals(!choice, again.findViewById<OptionSelectorButton>(R.id.option_on).binding.root.background != null)
            assertEquals(choice, again.findViewById<OptionSelectorButton>(R.id.option_off).binding.root.background != null)
            tap(again.findViewById(if (choice) R.id.option_on else R.id.option_off))
            assertEquals(app.getString(if (choice) R.string.auto_print_on else R.string.auto_print_off), autoPrint.text.toString())
            assertEquals(choice, runBlocking { client(OrdersClient::class.java).getAutoPrintOptIn(orderId) }
                .let { (it as com.haroldadmin.cnradapter.NetworkResponse.Success).body.autoPrintOptIn!!.optIn })
        }

        // The sheet closed, the confirmation shows its trophy and buttons with words: "Add widget"
        // opens the widget's instructions, "Done" the survey and ends the confirmation.
        tap(sheet(confirmed).requireView().findViewById(R.id.cta))
        val trophy = confirmed.findViewById<View>(R.id.trophy)
        assertTrue(trophy.width > 0 && trophy.height > 0)
        val addWidget = confirmed.findViewById<Button>(R.id.addWidget)
        assertEquals("Add widget", addWidget.text.toString())
        shadowOf(app).clearNextStartedActivities()
        tap(addWidget)
        assertEquals(Intent.ACTION_VIEW, JobTests.nextStarted(confirmed)!!.action)
        val done = confirmed.findViewById<Button>(R.id.done)
        assertEquals("Done", done.text.toString())
        tap(done)
        JobTests.started(com.bratevex.core.activity.survey.PostPurchaseSurveyActivity::class.java, confirmed)
        assertTrue(confirmed.isFinishing)
    }

    private fun sheet(activity: MonthbookSubscriptionConfirmationActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<AutoSendToPrintBottomSheet>().single { it.isAdded }

    private fun type(activity: Activity, tag: String, value: String) {
        act(node(activity, tag), SemanticsActions.SetText)(AnnotatedString(value))
        settle()
    }

    /** The Compose node with the test tag in the activity's content. */
    private fun node(activity: Activity, tag: String): SemanticsNode {
        fun find(view: View): SemanticsNode? = when (view) {
            is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.let { root ->
                fun search(n: SemanticsNode): SemanticsNode? =
                    if (n.config.getOrNull(SemanticsProperties.TestTag) == tag) n else n.children.firstNotNullOfOrNull(::search)
                search(root)
            }
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView) ?: throw AssertionError("no \"$tag\"")
    }

    /** The node's action (a text field's or button's: the node's own or one inside it). */
    private fun <F : Function<Boolean>> act(n: SemanticsNode, key: SemanticsPropertyKey<AccessibilityAction<F>>): F =
        n.config.getOrNull(key)?.action ?: n.children.firstNotNullOf { runCatching { act(it, key) }.getOrNull() }

    /** The completion screen of a first book that is not yet ordered reads "started". */
    @Test
    fun aFirstBookNotYetOrderedShowsTheStartedHeader() {
        JobTests.signUp()
        val screen = launch<com.bratevex.core.subs.BookCompletionActivity>(
            Intent(app, com.bratevex.core.subs.BookCompletionActivity::class.java)
                .putExtra("IS_FIRST_BOOK", true).putExtra("WAS_BOOK_ORDERED", false))

        assertEquals(app.getString(R.string.monthbook_started), screen.findViewById<android.widget.TextView>(R.id.header).text.toString())
    }

    /** A cover row bound again to a color without preview images hides the previous color's "see all covers". */
    @Test
    fun aCoverRowReboundToAColorWithoutPreviewsHidesSeeAll() {
        val parent = android.widget.FrameLayout(android.view.ContextThemeWrapper(app, R.style.AppTheme))
        val row = com.bratevex.core.subs.covers.SubCoverDesignerViewHolder.create(parent)
        val withPreviews = com.bratevex.models.room.model.subs.BookCoverColorSequence().apply {
            id = 1; name = "Sunrise"; individualPreviewImages = listOf("front.png")
        }
        row.bind(withPreviews, { }, { })
        val seeAll = row.itemView.findViewById<View>(R.id.button)
        assertEquals(View.VISIBLE, seeAll.visibility)

        row.bind(com.bratevex.models.room.model.subs.BookCoverColorSequence().apply { id = 2; name = "Plain" }, { }, { })

        assertEquals(View.GONE, seeAll.visibility)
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
