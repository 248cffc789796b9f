package com.bratevex.core

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.JobTests.addToCart
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.client
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.open
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.started
import com.bratevex.core.JobTests.texts
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.survey.PostPurchaseSurveyActivity
import com.bratevex.core.cart.fragment.CartFragment
import com.bratevex.core.cart.fragment.PromoCodeBottomSheet
import com.bratevex.core.checkout.activity.CheckoutActivity
import com.bratevex.core.confirmation.activity.OrderConfirmationActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.books.AddressResponse
import com.bratevex.models.room.model.cart.MasterOrder
import com.bratevex.models.room.model.cart.PaymentMethodId
import com.bratevex.models.room.model.cart.ShippingAddressId
import com.bratevex.models.room.model.payment.PaypalKey
import com.bratevex.network.AddressesClient
import com.bratevex.network.PaymentMethodsClient
import com.bratevex.network.ShoppingCartClient
import com.bratevex.stubs.server.StandInServer
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * J29 (cart) and J30 (checkout): the Home cart tab that bratevex://reloadcart opens lists the
 * server's cart, and the cart's Checkout opens checkout on its first step (or sign-up for a guest).
 * Promo codes go to the server from the cart's sheet; an order is placed through every checkout step
 * and is paid only while the test has the stand-in server accept payments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class CartCheckoutTest {

    private val bookTitle = "Summer at the lake"
    private var cartId = 0L

    @Before
    fun setUp() {
        StandInServer.store().setPaymentsAccepted(false)
        signUp()
        StandInServer.store().addProduct(11, "CB-8X8-SOFT", "Custom Book 8x8", 29.99, "USD")
        val bookId = createBook(bookTitle, BookCreationModelType.CUSTOM_BOOK)
        cartId = addToCart(11, bookId)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = JobTests.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = JobTests.stopServer()
    }

    /** bratevex://reloadcart, delivered as the system does, and the Home it opens. */
    private fun reloadCart(): HomeActivity {
        val intent = open("bratevex://reloadcart")!!
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("EXTRA_SHOW_CART", false))
        return launch(intent)
    }

    private fun cartFragment(home: HomeActivity): CartFragment =
        home.supportFragmentManager.findFragmentByTag(HomeActivity.Tab.CART.name) as CartFragment

    @Test
    fun reloadCartOpensHomeOnTheCartWithTheServersItem() {
        val home = reloadCart()

        val cart = cartFragment(home)
        assertTrue(texts(cart.requireView()).contains(bookTitle))
        assertEquals("1", home.findViewById<TextView>(R.id.badge).text.toString())
        assertEquals(View.VISIBLE, cart.requireView().findViewById<View>(R.id.checkoutButton).visibility)
    }

    @Test
    fun anEmptyCartShowsTheEmptyStateWithoutCheckout() {
        JobTests.send("DELETE", "/shoppingCarts/$cartId/items")

        val cart = cartFragment(reloadCart()).requireView()

        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.empty).visibility)
        assertEquals(View.GONE, cart.findViewById<View>(R.id.recyclerView).visibility)
        assertFalse(texts(cart).contains(bookTitle))
    }

    /**
     * A line set to no copies leaves the cart once its "deleted" bar closes: the server's cart
     * keeps only the other book.
     */
    @Test
    fun aLineSetToNoCopiesIsRemovedFromTheServersCart() {
        val other = createBook("Winter in the city", BookCreationModelType.CUSTOM_BOOK)
        addToCart(11, other)
        val list = cartFragment(reloadCart()).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(bookTitle) }
        val quantity = row.findViewById<android.widget.Spinner>(R.id.tieredQuantitySpinner)
        quantity.onItemSelectedListener!!.onItemSelected(quantity, null, 0, 0L)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        settle()

        val items = runBlocking {
            (client(ShoppingCartClient::class.java).resumeCartAysnc() as NetworkResponse.Success<com.bratevex.models.room.model.cart.ShoppingCart, *>).body.items!!
        }
        assertEquals(listOf(other), items.map { it.groupId })
    }

    /** Home's cart tab, Checkout, and the checkout screen it opens. */
    private fun checkoutFromTheCart(): CheckoutActivity {
        val home = reloadCart()
        cartFragment(home).requireView().findViewById<View>(R.id.checkoutButton).performClick()
        settle()
        val intent = started(CheckoutActivity::class.java, home)
        return launch(intent)
    }

    @Test
    fun checkoutWithoutAnAddressStartsAtTheShippingAddressStep() {
        val checkout = checkoutFromTheCart()

        assertTrue(checkout.intent.getBooleanExtra("EXTRA_SHOW_WIZARD", false))
        assertTrue(checkout.intent.getBooleanExtra("EXTRA_SHIPPING_NEEDED", false))
        val step = checkout.supportFragmentManager.findFragmentById(R.id.fragmentLayout)
        assertEquals("ShippingAddressStepFragment", step!!.javaClass.simpleName)
    }

    @Test
    fun aGuestCartWithoutBooksAsksToCreateAnAccount() {
        JobTests.send("DELETE", "/shoppingCarts/$cartId/items")
        StandInServer.store().addProduct(12, "GIFTCARD-25", "Gift card", 25.0, "USD")
        addToCart(12, null)
        com.bratevex.utils.Preferences.setPerson(app, com.bratevex.models.room.model.users.Person())

        val home = reloadCart()
        cartFragment(home).requireView().findViewById<View>(R.id.checkoutButton).performClick()
        settle()

        val login = started(com.bratevex.core.activity.LoginActivity::class.java, home)
        assertNotNull(login)
    }

    /** The cart's promo code row opens the sheet; Done checks the code on the server. */
    private fun enterPromoCode(home: HomeActivity, code: String): PromoCodeBottomSheet {
        val list = cartFragment(home).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val enter = app.getString(R.string.cart_promo_code_enter_label)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { texts(it).contains(enter) }
        row.findViewById<View>(R.id.addCodeButton).performClick()
        settle()
        val sheet = home.supportFragmentManager
            .findFragmentByTag(PromoCodeBottomSheet::class.java.simpleName) as PromoCodeBottomSheet
        sheet.requireView().findViewById<EditText>(R.id.codeEditText).setText(code)
        sheet.requireView().findViewById<View>(R.id.doneButton).performClick()
        settle()
        return sheet
    }

    @Test
    fun aKnownPromoCodeIsAppliedToTheCart() {
        StandInServer.store().addCoupon(1, "TEST", "Ten off", 10.0, null)
        val home = reloadCart()

        val sheet = enterPromoCode(home, "test")

        assertFalse(sheet.isAdded)
        val cart = texts(cartFragment(home).requireView())
        assertTrue(cart.toString(), cart.contains(app.getString(R.string.cart_promo_code_applied_remove, "TEST")))
        // The server's total of the cart: the book (29.99) less the code's 10.
        assertTrue(cart.toString(), cart.contains("$19.99 USD"))
        assertTrue(cart.toString(), cart.contains(app.getString(R.string.cart_you_saved_, "$10.00")))
    }

    @Test
    fun anUnknownPromoCodeShowsTheServersErrorAndKeepsTheSheet() {
        val home = reloadCart()

        val sheet = enterPromoCode(home, "NOPE")

        assertEquals("The code NOPE is not valid.", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isAdded)
    }

    @Test
    fun anEmptyPromoCodeIsRefusedWithoutAskingTheServer() {
        val home = reloadCart()

        val sheet = enterPromoCode(home, "")

        assertEquals(app.getString(R.string.valid_promo_code), ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isAdded)
    }

    /** The signed-in person's address on the server. */
    private fun address(): Address {
        val created = runBlocking {
            client(AddressesClient::class.java).createAsync(
                Address("Ann Lee", "1 Main St", null, "Springfield", "IL", "62701", "US"))
        }
        return (created as NetworkResponse.Success<AddressResponse, *>).body.address!!
    }

    /**
     * The signed-in person's address and PayPal account on the server (the account is added while
     * the test accepts payments, and payments stay accepted).
     */
    private fun addressAndPaypal() = run {
        val address = address()
        StandInServer.store().setPaymentsAccepted(true)
        val method = client(PaymentMethodsClient::class.java).addPaypal(PaypalKey("paypal-agreement-1"))
            .execute().body()!!.paymentMethod!!
        Pair(address, method)
    }

    /** What the shipping address, shipping method and payment steps leave on the cart. */
    private fun readyForReview() {
        val (address, method) = addressAndPaypal()
        val cartClient = client(ShoppingCartClient::class.java)
        assertEquals(204, cartClient.setCartShippingAddress(cartId, ShippingAddressId(address.id)).execute().code())
        runBlocking { cartClient.setCartShippingOption(cartId, 1) }
        assertEquals(204, cartClient.setCartPaymentMethod(cartId, PaymentMethodId(method.id)).execute().code())
    }

    private fun step(checkout: CheckoutActivity): String? =
        checkout.supportFragmentManager.findFragmentById(R.id.fragmentLayout)?.javaClass?.simpleName

    @Test
    fun aBookGoesThroughEveryCheckoutStepToTheConfirmationOfTheFirstOrder() {
        addressAndPaypal()
        val checkout = checkoutFromTheCart()

        // Each step goes on with what it shows chosen: the person's address, the first shipping
        // option (Standard), the PayPal account; the review shows the server's total.
        for (expected in listOf("ShippingAddressStepFragment", "ShippingMethodStepFragment",
                "PaymentMethodStepFragment", "ReviewOrderStepFragment")) {
            assertEquals(expected, step(checkout))
            if (expected == "ReviewOrderStepFragment") {
                // The book, the address, Standard shipping and PayPal; the book (29.99) and
                // Standard shipping (7.99).
                val review = texts(checkout.window.decorView)
                assertTrue(review.toString(), review.contains("1 x $bookTitle"))
                assertTrue(review.toString(), review.contains(app.getString(R.string.payment_method_type_paypal)))
                assertTrue(review.toString(), review.contains("$37.98 USD"))
            }
            checkout.findViewById<View>(R.id.actionButton).performClick()
            settle()
        }

        val confirmation = started(OrderConfirmationActivity::class.java, checkout)
        val order = confirmation.getParcelableExtra<MasterOrder>("EXTRA_MASTER_ORDER")!!
        assertTrue(order.isFirstOrder == true)
        val shown = launch<OrderConfirmationActivity>(confirmation)
        assertTrue(texts(shown).contains(order.id.toString()))
        // The server's cart is closed: a new one is open and empty.
        assertTrue(JobTests.cartId() != cartId)

        // J31: Done after a first order asks the new-customer survey.
        shown.findViewById<View>(R.id.doneButton).performClick()
        val survey = started(PostPurchaseSurveyActivity::class.java, shown)
        assertTrue(survey.getBooleanExtra("EXTRA_NEW_CUSTOMER", false))
        assertTrue(shown.isFinishing)
    }

    @Test
    fun thePaymentStepWithoutAPaymentMethodAsksForOneAndStays() {
        address()
        val checkout = checkoutFromTheCart()
        repeat(2) {
            checkout.findViewById<View>(R.id.actionButton).performClick()
            settle()
        }
        assertEquals("PaymentMethodStepFragment", step(checkout))

        checkout.findViewById<View>(R.id.actionButton).performClick()
        settle()

        assertEquals(app.getString(R.string.checkout_payment_method_step_select_payment_method_error),
            ShadowToast.getTextOfLatestToast())
        assertEquals("PaymentMethodStepFragment", step(checkout))
    }

    @Test
    fun aDeclinedPaymentShowsTheServersErrorAndStaysInCheckout() {
        readyForReview()
        val checkout = checkoutFromTheCart()
        // Address and payment are on the cart, so checkout opens on the review.
        assertFalse(checkout.intent.getBooleanExtra("EXTRA_SHOW_WIZARD", true))
        assertEquals("ReviewOrderStepFragment", step(checkout))
        StandInServer.store().setPaymentsAccepted(false)

        checkout.findViewById<View>(R.id.actionButton).performClick()
        settle()

        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.contains("Unable to Checkout"))
        assertTrue(shown.toString(), shown.contains("The payment was declined."))
        assertFalse(checkout.isFinishing)
        assertNull(generateSequence { shadowOf(checkout).nextStartedActivity }
            .firstOrNull { it.component?.className == OrderConfirmationActivity::class.java.name })
        // The cart stays open on the server with its item.
        assertEquals(cartId, JobTests.cartId())
    }
}
