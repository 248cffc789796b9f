package com.bratevex.core

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.client
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.texts
import android.view.View
import com.bratevex.core.activity.AccountActivity
import com.bratevex.core.activity.ActionUriActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.checkout.subs.SubAddPaymentActivity
import com.bratevex.core.orderhistory.activity.OrderHistoryActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.network.ShoppingCartClient
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * J32 (order history and its details) and J23 (replacing an order's payment method) from their links,
 * on an order the person placed on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    private var bookId = 0L
    /** The order of the book (its cart item) and its shipment have the same id on this server. */
    private var orderId = 0L

    @Before
    fun setUp() {
        signUp()
        StandInServer.store().addProduct(11, "CB-8X8-SOFT", "Custom Book 8x8", 29.99, "USD")
        StandInServer.store().addProduct(12, "CB-6X6-SOFT", "Custom Book 6x6", 24.99, "USD")
        bookId = createBook("Summer at the lake", BookCreationModelType.CUSTOM_BOOK)
        val secondId = createBook("Autumn leaves", BookCreationModelType.CUSTOM_BOOK)
        val master = JobTests.placeOrder(11L to bookId, 12L to secondId)
        orderId = client(ShoppingCartClient::class.java).getMasterOrder(master).execute().body()!!.items!!.first().id
    }

    private fun link(uri: String): ActionUriActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)
        shadowOf(app).clearNextStartedActivities()
        val activity = Robolectric.buildActivity(ActionUriActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /** A tall screen: the details list lays out its book row below the order and total rows. */
    @Test
    @Config(qualifiers = "h1600dp")
    fun theOrdersDetailsOpenFromTheirLink() {
        val router = link("bratevex://orderhistorydetails?groupid=$bookId&orderid=$orderId&shipmentid=$orderId")

        val details = shadowOf(router).nextStartedActivity
        assertEquals(OrderHistoryActivity::class.java.name, details.component!!.className)
        assertTrue(router.isFinishing)
        val screen = launch<OrderHistoryActivity>(details)
        assertTrue(texts(screen).toString(), texts(screen).any { it.contains("Summer at the lake") })
    }

    /** Account, Order history: the order with its two books, its total and where its shipment is. */
    @Test
    @Config(qualifiers = "h1600dp")
    fun orderHistoryListsTheOrderWithItsBooksTotalAndShipment() {
        val home = launch<HomeActivity>(Intent(app, HomeActivity::class.java))
        home.findViewById<View>(R.id.account_button).performClick()
        val account = launch<AccountActivity>(JobTests.started(AccountActivity::class.java, home))

        account.findViewById<View>(R.id.orderHistory).performClick()
        settle()

        val shown = texts(account)
        assertTrue(shown.toString(), shown.any { it.contains("Summer at the lake") })
        assertTrue(shown.toString(), shown.any { it.contains("Autumn leaves") })
        // The books (29.99 + 24.99); standard shipping is free from 49.
        assertTrue(shown.toString(), shown.any { it.contains("54.98") })
        assertTrue(shown.toString(), shown.count { it.equals(app.getString(R.string.processing), ignoreCase = true) } == 2)
    }

    @Test
    fun idsTheServerDoesNotKnowShowTheErrorAndOkCloses() {
        val router = link("bratevex://orderhistorydetails?groupid=$bookId&orderid=424242&shipmentid=424242")

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains(app.getString(R.string.order_history_details_error)))
        assertFalse(router.isFinishing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(router.isFinishing)
        assertNull(shadowOf(router).nextStartedActivity)
    }

    @Test
    fun aLinkMissingAnIdDoesNothing() {
        val router = link("bratevex://orderhistorydetails?groupid=$bookId&orderid=$orderId")

        assertNull(shadowOf(router).nextStartedActivity)
        assertFalse(router.isFinishing)
    }

    @Test
    fun updatePaymentMethodOpensThePaymentScreenOfTheOrder() {
        val router = link("bratevex://updatepaymentmethod?orderId=$orderId")

        val screen = shadowOf(router).nextStartedActivity
        assertEquals(SubAddPaymentActivity::class.java.name, screen.component!!.className)
        assertTrue(router.isFinishing)
        // It opens before its checkout row is stored (the row's LiveData starts with null).
        val payment = launch<SubAddPaymentActivity>(screen)
        assertTrue(texts(payment).containsAll(listOf(app.getString(R.string.sub_add_payment_banner), app.getString(R.string.subs_checkout_primary_subscribe))))
    }

    @Test
    fun updatePaymentMethodOfAnotherPersonsOrderOpensNothing() {
        signUp(name = "Stranger")

        val router = link("bratevex://updatepaymentmethod?orderId=$orderId")

        assertNull(shadowOf(router).nextStartedActivity)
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
