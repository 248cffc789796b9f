package com.bratevex.core

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.client
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.started
import com.bratevex.core.JobTests.tap
import com.bratevex.core.JobTests.texts
import com.bratevex.core.activity.ActionUriActivity
import com.bratevex.core.activity.EnterCodeActivity
import com.bratevex.core.activity.GiftCardActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.network.ShoppingCartClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Buying a gift card from begincreate: an amount added on the gift card screen becomes a gift
 * card item of that amount in the server's cart, and Home opens on the cart; an amount outside
 * 10–200 is refused on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GiftCardTest {

    private lateinit var screen: GiftCardActivity

    @Before
    fun setUp() {
        signUp()
        // The product parameter is the enum's ordinal, so the number in the link follows the
        // position of GIFT_CARD in BookCreationModelType. setPackage keeps the intent inside the
        // app.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://begincreate?product=${BookCreationModelType.GIFT_CARD.ordinal}"))
            .setPackage(app.packageName)
        val router = Robolectric.buildActivity(ActionUriActivity::class.java, link).setup().get()
        // The intent that the router started for GiftCardActivity is launched and kept as the
        // screen under test.
        screen = launch(started(GiftCardActivity::class.java, router))
    }

    /**
     * Blocks on execute and returns the server's items for the current cart id.
     */
    private fun cartItems() = client(ShoppingCartClient::class.java).getCartItems(JobTests.cartId()).execute().body()!!

    @Test
    fun twentyDollarsGoIntoTheCartAndHomeShowsIt() {
        // A finger's choices: e-mail asks for the address (left unanswered), then print and $20.
        tap(screen.findViewById(R.id.emailLayout))
        val sheet = screen.supportFragmentManager.findFragmentByTag("EmailAddressBottomSheet") as androidx.fragment.app.DialogFragment
        // Tapping outside dismisses the sheet with no address typed, so the e-mail choice stays
        // unanswered before print is picked.
        tap(sheet.requireDialog().window!!.decorView.findViewById(com.bratevex.R.id.touch_outside))
        tap(screen.findViewById(R.id.printLayout))
        tap(screen.findViewById(R.id.twentyLayout))
        assertEquals("$20.00", screen.findViewById<android.widget.TextView>(R.id.subtotal).text.toString())
        tap(screen.findViewById(R.id.addToCart))

        val items = cartItems()
        assertEquals(1, items.size)
        // The single item carries the 20 chosen on the screen. The 0.001 tolerance absorbs
        // floating-point rounding.
        assertEquals(20.0, items[0].product!!.price, 0.001)
        val home = started(HomeActivity::class.java, screen)
        assertTrue(home.getBooleanExtra("EXTRA_SHOW_CART", false))
    }

    @Test
    fun anAmountUnderTenIsRefusedOnTheScreen() {
        tap(screen.findViewById(R.id.otherLayout))
        // 5 is below the minimum of 10, so the tap below is expected to raise the amount dialog
        // and leave the cart empty.
        screen.findViewById<EditText>(R.id.otherEditText).setText("5")
        tap(screen.findViewById(R.id.addToCart))

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains(app.getString(R.string.gift_card_amount_message)))
        assertTrue(cartItems().isEmpty())
    }

    /**
     * The codes of two gift cards bought (this screen's printed one and an e-mailed one)
     * are redeemed from bratevex://code for the account's credit, each screen saying "Success" only
     * once redeemed; a code used once is refused.
     */
    @Test
    fun theCodesOfTwoBoughtCardsAreRedeemedOnce() {
        tap(screen.findViewById(R.id.twentyLayout))
        tap(screen.findViewById(R.id.addToCart))
        // A 40 card e-mailed to a recipient is added straight through the API, beside the printed
        // 20 card from the screen, so the order holds two items.
        val forty = client(com.bratevex.network.ProductsClient::class.java).getGiftCardProduct(40).execute().body()!!.products!!.first()
        client(ShoppingCartClient::class.java).addCartItem(JobTests.cartId(), com.bratevex.models.room.model.cart.NewShoppingCartItem(
            forty.id, null, null, com.bratevex.models.room.model.cart.ShoppingCartGiftDetails(40f, "bo@example.com", null))).execute()
        val master = JobTests.placeOrder()
        // There is one code per order item. For example, master 9 with item 3 gives GIFT-9-3.
        val codes = client(ShoppingCartClient::class.java).getMasterOrder(master).execute().body()!!.items!!.map { "GIFT-$master-${it.id}" }

        // The first code is appended again, so three screens open before any code is used. Each
        // screen has its details fragment and a hidden success view.
        val details = (codes + codes[0]).map {
            launch<EnterCodeActivity>(JobTests.open("bratevex://code?code=$it&action=execute")!!)
                .supportFragmentManager.findFragmentByTag("code_details")!!.requireView()
        }
        for (view in details) {
            assertEquals(View.GONE, view.findViewById<View>(R.id.success).visibility)
            tap(view.findViewById(R.id.action_button))
        }
        // The first code's second screen, opened before the code was used, is refused.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), details.map { it.findViewById<View>(R.id.success).visibility })
        assertEquals(app.getString(R.string.failed_to_apply_gift_card), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // 20 + 40 = 60. The third screen's repeat of the first code adds nothing to the balance.
        assertEquals(60.0, client(com.bratevex.network.OrdersClient::class.java).getCreditBalance().execute().body()!!.balance, 0.001)

        // When a used code is opened again, a toast appears, no details fragment is shown, and the
        // balance stays at 60.
        val again = launch<EnterCodeActivity>(JobTests.open("bratevex://code?code=${codes[0]}&action=execute")!!)
        assertEquals(app.getString(R.string.gift_card_redeemed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertNull(again.supportFragmentManager.findFragmentByTag("code_details"))
        assertEquals(60.0, client(com.bratevex.network.OrdersClient::class.java).getCreditBalance().execute().body()!!.balance, 0.001)
    }

    /** An address typed for e-mail, then print chosen again: the card goes into the cart as a printed one. */
    @Test
    fun printChosenAfterAnEmailAddressSendsNoAddress() {
        tap(screen.findViewById(R.id.emailLayout))
        val sheet = (screen.supportFragmentManager.findFragmentByTag("EmailAddressBottomSheet") as androidx.fragment.app.DialogFragment).requireView()
        sheet.findViewById<EditText>(R.id.emailEditText).setText("bo@example.com")
        tap(sheet.findViewById(R.id.doneButton))
        settle()
        tap(screen.findViewById(R.id.printLayout))
        tap(screen.findViewById(R.id.twentyLayout))
        tap(screen.findViewById(R.id.addToCart))

        // The address typed for e-mail is dropped once print is chosen again, so the single cart
        // item has a null recipientEmail.
        assertNull(cartItems().single().gift!!.recipientEmail)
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
