package com.bratevex.core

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
import com.bratevex.core.JobTests.tap
import com.bratevex.core.JobTests.texts
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.survey.PostPurchaseSurveyActivity
import com.bratevex.core.cart.fragment.CartFragment
import com.bratevex.core.cart.fragment.GiftNoteBottomSheet
import com.bratevex.core.cart.fragment.PromoCodeBottomSheet
import com.bratevex.core.checkout.activity.AddCreditCardActivity
import com.bratevex.core.checkout.activity.CheckoutActivity
import com.bratevex.core.checkout.view.AddressFormView
import com.bratevex.models.room.model.settings.Country
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.bratevex.core.confirmation.activity.OrderConfirmationActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.books.AddressResponse
import com.bratevex.models.room.model.cart.MasterOrder
import com.bratevex.network.AddressesClient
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
 * The cart and checkout: the Home cart tab that bratevex://reloadcart opens lists the
 * server's cart, and the cart's Checkout opens checkout on its first step (or sign-up for a guest).
 * Promo codes go to the server from the cart's sheet; an order is placed through every checkout step
 * and is paid only while the test has the stand-in server accept payments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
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

    /** A finger's tap on the view, once its scrolling parents have brought it into view. */
    private fun reachAndTap(view: View) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        settle()
        tap(view)
    }

    /** The shown text view that reads the text. */
    private fun shownText(root: View, text: String): TextView {
        fun find(view: View): TextView? = if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else (view as? TextView)?.takeIf { it.text.toString() == text && it.isShown }
        return find(root) ?: throw AssertionError("\"$text\" is not shown: ${texts(root)}")
    }

    private fun y(view: View): Int = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    /** bratevex://reloadcart, delivered as the system does, and the Home it opens. */
    private fun reloadCart(): HomeActivity {
        val intent = open("bratevex://reloadcart")!!
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("EXTRA_SHOW_CART", false))
        return launch<HomeActivity>(intent).also(JobTests::consent)
    }

    private fun cartFragment(home: HomeActivity): CartFragment =
        home.supportFragmentManager.findFragmentByTag(HomeActivity.Tab.CART.name) as CartFragment

    @Test
    fun reloadCartOpensHomeOnTheCartWithTheServersItem() {
        val home = reloadCart()

        val cart = cartFragment(home)
        val shown = texts(cart.requireView())
        assertTrue(shown.contains(bookTitle))
        // The line is the book's, priced from the server's summary (not a printed gift card's).
        assertTrue(shown.toString(), shown.contains("1 x Custom Book 8x8"))
        assertFalse(shown.contains(app.getString(R.string.cart_item_gift_card_print_label)))
        assertEquals("1", home.findViewById<TextView>(R.id.badge).text.toString())
        assertEquals(View.VISIBLE, cart.requireView().findViewById<View>(R.id.checkoutButton).visibility)
        // The line's details are as wide as the line and on the screen; Checkout lies below the cart's list.
        val detail = shownText(cart.requireView(), "1 x Custom Book 8x8")
        assertTrue(detail.width > 0 && detail.getGlobalVisibleRect(android.graphics.Rect()))
        val list = cart.requireView().findViewById<View>(R.id.recyclerView)
        assertTrue(y(cart.requireView().findViewById(R.id.checkoutButton)) >= y(list) + list.height)
    }

    /** The softcover book of under 60 pages warns of its spine; a gift card line beside it does not. */
    @Test
    fun onlyTheBookLineWarnsOfItsSpine() {
        StandInServer.store().addProduct(12, "GIFTCARD-25", "Gift card", 25.0, "USD")
        addToCart(12, null)

        val list = cartFragment(reloadCart()).requireView().findViewById<RecyclerView>(R.id.recyclerView)

        val warned = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.spineWarning) != null }
            .map { texts(it).contains(app.getString(R.string.cart_item_spine_warning_header)) to texts(it).contains(bookTitle) }
        assertEquals(setOf(true to true, false to false), warned.toSet())
        assertEquals(2, warned.size)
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

    /**
     * The cart checks each book's line against what the server sells for the book now: a line of
     * another product is switched to the book's (PUT .../product) and the total follows. The cart
     * paid by card gets no PayPal currency estimate (the server answers none).
     */
    @Test
    fun aLineIsSwitchedToTheProductTheServerNowSellsForItsBook() {
        JobTests.send("DELETE", "/shoppingCarts/$cartId/items")
        val groupId = createBook("Spring garden", BookCreationModelType.CUSTOM_BOOK)
        val book = client(com.bratevex.network.GroupsClient::class.java).getGroup(groupId).execute().body()!!.group!!.book!!.id
        client(ShoppingCartClient::class.java).addCartItem(cartId, com.bratevex.models.room.model.cart.NewShoppingCartItem(11, groupId, book)).execute()
        StandInServer.store().addProduct(13, "CB-8X8-HARD", "Custom Book 8x8 Hardcover", 39.99, "USD", BookCreationModelType.CUSTOM_BOOK.ordinal)

        val home = reloadCart()
        // The switch and the reload that follows it answer from other threads: wait for them, bounded.
        val end = System.currentTimeMillis() + 30_000
        var shown = texts(cartFragment(home).requireView())
        while (!shown.contains("$39.99 USD") && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            settle()
            shown = texts(cartFragment(home).requireView())
        }
        assertTrue(shown.toString(), shown.contains("1 x Custom Book 8x8 Hardcover") && shown.contains("$39.99 USD"))
        assertNull(home.supportFragmentManager.findFragmentByTag("estimated price"))
    }

    /**
     * The cart's suggested promos are the server's promos on a product of the cart, or on none:
     * a promo's banner follows the line of a product it covers, one on no product follows the lines,
     * and one on a product not in the cart is not suggested.
     */
    @Test
    fun theSuggestedPromosBannersFollowTheProductsTheyCover() {
        StandInServer.store().addProduct(14, "CB-10X10-SOFT", "Custom Book 10x10", 39.99, "USD")
        addToCart(14, createBook("Winter walks", BookCreationModelType.CUSTOM_BOOK))
        val banner = System.getProperty("bratevex.server") + "photos/banner.jpg"
        StandInServer.store().addPromo(501, "Lake books", banner, 11)
        StandInServer.store().addPromo(502, "Frames", banner, 99)
        StandInServer.store().addPromo(503, "Free shipping", banner)

        val list = cartFragment(reloadCart()).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The list scrolls: each row is scrolled into view in turn.
        val rows = (0 until list.adapter!!.itemCount).mapNotNull { i ->
            list.scrollToPosition(i)
            settle()
            val holder = list.findViewHolderForAdapterPosition(i)
            if (holder is com.bratevex.core.cart.viewholder.CartBannerRowViewHolder) "banner"
            else holder?.itemView?.let { row -> texts(row).firstOrNull { it == bookTitle || it == "Winter walks" } }
        }
        assertEquals(listOf(bookTitle, "banner", "Winter walks", "banner"), rows)
    }

    /** Home's cart tab, Checkout, and the checkout screen it opens. */
    private fun checkoutFromTheCart(): CheckoutActivity {
        val home = reloadCart()
        tap(cartFragment(home).requireView().findViewById(R.id.checkoutButton))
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
        tap(cartFragment(home).requireView().findViewById(R.id.checkoutButton))

        val login = started(com.bratevex.core.activity.LoginActivity::class.java, home)
        assertNotNull(login)
    }

    /** The cart's promo code row opens the sheet; Done checks the code on the server. */
    private fun enterPromoCode(home: HomeActivity, code: String): PromoCodeBottomSheet {
        val list = cartFragment(home).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val enter = app.getString(R.string.cart_promo_code_enter_label)
        // The list scrolled to the promo row, below the lines and the gift note row, as a finger does.
        list.scrollToPosition((0 until list.adapter!!.itemCount).single { list.adapter!!.getItemViewType(it) == CartFragment.RowType.PROMO_CODE.ordinal })
        settle()
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { texts(it).contains(enter) }
        reachAndTap(row.findViewById(R.id.addCodeButton))
        val sheet = home.supportFragmentManager
            .findFragmentByTag(PromoCodeBottomSheet::class.java.simpleName) as PromoCodeBottomSheet
        // Its spinner shows only while a code is checked.
        assertFalse(sheet.requireView().findViewById<View>(R.id.loading).isShown)
        sheet.requireView().findViewById<EditText>(R.id.codeEditText).setText(code)
        tap(sheet.requireView().findViewById(R.id.doneButton))
        return sheet
    }

    /**
     * The cart of a book offers its gift note row: its add button opens the note sheet, and the note
     * typed there and saved is the cart's on the server, and the row shows it.
     */
    @Test
    fun aGiftNoteIsAddedToTheCartOfABook() {
        val home = reloadCart()
        val list = cartFragment(home).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun noteRow(): View {
            val at = (0 until list.adapter!!.itemCount).single { list.adapter!!.getItemViewType(it) == CartFragment.RowType.GIFT_NOTE.ordinal }
            list.scrollToPosition(at)
            settle()
            return list.findViewHolderForAdapterPosition(at)!!.itemView
        }
        reachAndTap(noteRow().findViewById(R.id.addNoteButton))
        val sheet = home.supportFragmentManager.findFragmentByTag(GiftNoteBottomSheet::class.java.simpleName) as GiftNoteBottomSheet
        sheet.requireView().findViewById<EditText>(R.id.noteEditText).setText("Happy birthday, Mia!")
        settle()
        tap(sheet.requireView().findViewById(R.id.doneButton))

        assertFalse(sheet.isAdded)
        assertEquals("Happy birthday, Mia!", client(ShoppingCartClient::class.java).getCartGiftNote(cartId).execute().body())
        assertEquals("Happy birthday, Mia!", noteRow().findViewById<TextView>(R.id.note).text.toString())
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

    private fun step(checkout: CheckoutActivity): String? =
        checkout.supportFragmentManager.findFragmentById(R.id.fragmentLayout)?.javaClass?.simpleName

    /** The Compose node with the test tag, in the activity's content. */
    private fun node(activity: android.app.Activity, tag: String): SemanticsNode {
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

    private fun clickRowShowing(root: View, text: String) {
        fun find(view: View): View? = if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else view.takeIf { it is TextView && it.text.toString() == text && it.isShown }
        var row = find(root) ?: throw AssertionError("\"$text\" is not shown")
        while (!row.isClickable) row = row.parent as View
        reachAndTap(row)
    }

    /** Types the card into the card screen that the payment step opened and taps its add button. */
    private fun addCard(screen: AddCreditCardActivity, number: String, expiry: String, cvv: String) {
        // The field's text input (the button's click) is the tagged node or one inside it.
        fun <T> with(n: SemanticsNode, key: SemanticsPropertyKey<T>): T =
            n.config.getOrNull(key) ?: n.children.firstNotNullOf { runCatching { with(it, key) }.getOrNull() }
        for ((tag, value) in listOf("card_number" to number, "card_expiration" to expiry, "card_cvv" to cvv)) {
            with(node(screen, tag), SemanticsActions.SetText).action!!.invoke(AnnotatedString(value))
        }
        settle()
        with(node(screen, "add_card"), SemanticsActions.OnClick).action!!.invoke()
        settle()
    }

    @Test
    fun aNewUserAddsAnAddressAndACardAndPaysForTwoBooks() {
        StandInServer.store().addProduct(12, "CB-6X6-SOFT", "Custom Book 6x6", 19.99, "USD")
        addToCart(12, createBook("Winter walks", BookCreationModelType.CUSTOM_BOOK))
        val checkout = checkoutFromTheCart()
        assertEquals("ShippingAddressStepFragment", step(checkout))

        // The address form (no address yet), with the server's countries; a ZIP code of four
        // digits is refused by the app's own check, without asking the server.
        val form = checkout.findViewById<AddressFormView>(R.id.addressForm).binding
        assertEquals("United States", (form.countrySpinner.selectedItem as Country).name)
        form.nameInputView.text = "Ann Lee"
        form.street1Layout.text = "1 Main St"
        form.postalCodeLayout.text = "6270"
        form.cityLayout.text = "Springfield"
        form.regionLayout.text = "IL"
        tap(checkout.findViewById(R.id.actionButton))
        assertEquals(app.getString(R.string.address_form_invalid_postal_code_error, "zip code"), ShadowToast.getTextOfLatestToast())
        assertEquals("ShippingAddressStepFragment", step(checkout))
        assertTrue(runBlocking { (client(AddressesClient::class.java).loadAddressesAsync() as NetworkResponse.Success).body.addresses!!.isEmpty() })
        // A whole ZIP code fills the city and state from the USPS lookup; one it doesn't know leaves them.
        StandInServer.store().addZipCode("60601", "Chicago", "IL")
        StandInServer.store().addZipCode("62701", "Springfield", "IL")
        fun lookUp(zip: String, city: String) {
            form.postalCodeLayout.text = zip
            val end = System.currentTimeMillis() + 10_000
            while (form.cityLayout.text != city && System.currentTimeMillis() < end) settle()
            assertEquals(listOf(city, "IL"), listOf(form.cityLayout.text, form.regionLayout.text))
        }
        lookUp("60601", "Chicago")
        form.postalCodeLayout.text = "99999"
        settle()
        assertEquals("Chicago", form.cityLayout.text)
        lookUp("62701", "Springfield")
        tap(checkout.findViewById(R.id.actionButton))

        // The address is saved on the server and is the cart's; Express shipping is picked.
        val saved = runBlocking { (client(AddressesClient::class.java).loadAddressesAsync() as NetworkResponse.Success).body.addresses!! }
        assertEquals(listOf("62701 Springfield"), saved.map { "${it.postalCode} ${it.city}" })
        assertEquals("ShippingMethodStepFragment", step(checkout))
        clickRowShowing(checkout.window.decorView, "Express")
        tap(checkout.findViewById(R.id.actionButton))

        // The payment step's Add card opens the card screen; the server declines the card until
        // the test accepts payments.
        assertEquals("PaymentMethodStepFragment", step(checkout))
        // The PayPal option reads its header before its button, and its picture shows.
        val methods = checkout.findViewById<View>(R.id.paymentMethods)
        assertTrue(y(methods.findViewById(R.id.paypalHeader)) < y(methods.findViewById(R.id.paypalButton)))
        val picture = methods.findViewById<View>(R.id.paypalImage)
        assertTrue("PayPal's picture", picture.isShown && picture.width > 0 && picture.height > 0)
        JobTests.tap(checkout.findViewById<View>(R.id.paymentMethods).findViewById<View>(R.id.ctaButton))
        val cardIntent = started(AddCreditCardActivity::class.java, checkout)
        val cardScreen = launch<AddCreditCardActivity>(cardIntent)
        addCard(cardScreen, "4111111111111111", "1230", "123")
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("The payment method was declined."))
        assertFalse(cardScreen.isFinishing)
        StandInServer.store().setPaymentsAccepted(true)
        addCard(cardScreen, "4111111111111111", "1230", "123")
        assertTrue(cardScreen.isFinishing)
        shadowOf(checkout).receiveResult(cardIntent, android.app.Activity.RESULT_OK, null)
        settle()
        assertTrue(texts(checkout).toString(), texts(checkout).any { it.contains("1111") })
        // With a saved card, the ways to add another are folded under their header, which opens them.
        val addCard = checkout.findViewById<View>(R.id.paymentMethods).findViewById<View>(R.id.ctaButton)
        assertFalse(addCard.isShown)
        val chevron = checkout.findViewById<View>(R.id.paymentMethods).findViewById<View>(R.id.chevron)
        assertTrue("the header's chevron", chevron.isShown && chevron.height > 0)
        JobTests.tap(checkout.findViewById<View>(R.id.paymentMethods).findViewById<View>(R.id.headerLayout))
        assertTrue(addCard.isShown)
        tap(checkout.findViewById(R.id.actionButton))

        // The review: both books, Express shipping (19.99) and the total (29.99 + 19.99 + 19.99).
        assertEquals("ReviewOrderStepFragment", step(checkout))
        val review = texts(checkout)
        assertTrue(review.toString(), review.contains("1 x $bookTitle") && review.contains("1 x Winter walks"))
        assertTrue(review.toString(), review.contains("$69.97 USD"))
        assertFalse(review.toString(), review.contains(app.getString(R.string.cart_item_page_warning)))
        // Its order summary: the title, then each book readable; the checkout's button below the step.
        val book = shownText(checkout.window.decorView, "1 x $bookTitle")
        assertTrue(book.width > 0 && y(shownText(checkout.window.decorView, app.getString(R.string.order_summary))) < y(book))
        // Each item reads its name, then its price.
        assertTrue(y(book) < y((book.parent as View).findViewById(R.id.price)))
        val content = checkout.findViewById<View>(R.id.fragmentLayout)
        assertTrue(y(checkout.findViewById(R.id.checkoutButton)) >= y(content) + content.height)

        // Declined: the server's error, and checkout stays with the cart open.
        StandInServer.store().setPaymentsAccepted(false)
        tap(checkout.findViewById(R.id.actionButton))
        val declined = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(declined.toString(), declined.contains("Unable to Checkout") && declined.contains("The payment was declined."))
        assertEquals(cartId, JobTests.cartId())
        JobTests.tapOutside(ShadowDialog.getLatestDialog().window!!.decorView)

        // Paid once payments are accepted: the confirmation of the first order.
        StandInServer.store().setPaymentsAccepted(true)
        tap(checkout.findViewById(R.id.actionButton))
        val confirmation = started(OrderConfirmationActivity::class.java, checkout)
        val order = confirmation.getParcelableExtra<MasterOrder>("EXTRA_MASTER_ORDER")!!
        assertTrue(order.isFirstOrder == true)
        assertEquals(2, order.items!!.size)
        val shown = launch<OrderConfirmationActivity>(confirmation)
        assertTrue(texts(shown).contains(order.id.toString()))
        val rows = shown.findViewById<View>(R.id.recyclerView)
        assertTrue(y(shown.findViewById(R.id.doneButton)) >= y(rows) + rows.height)
        assertTrue(JobTests.cartId() != cartId)

        // Done after a first order asks the new-customer survey.
        tap(shown.findViewById(R.id.doneButton))
        val survey = started(PostPurchaseSurveyActivity::class.java, shown)
        assertTrue(survey.getBooleanExtra("EXTRA_NEW_CUSTOMER", false))
        assertTrue(shown.isFinishing)
    }

    /**
     * A printed gift card (as the gift card screen adds it) paid with PayPal by a shopper of the
     * Canadian market: the cart and the review warn that PayPal charges the total in US dollars,
     * and the confirmation's gift card opens the code that the order issued.
     */
    @Test
    fun aPrintedGiftCardPaidWithPaypalOpensItsCodeFromTheConfirmation() {
        JobTests.send("DELETE", "/shoppingCarts/$cartId/items")
        val giftCard = client(com.bratevex.network.ProductsClient::class.java).getGiftCardProduct(25).execute().body()!!.products!!.first()
        client(ShoppingCartClient::class.java).addCartItem(cartId, com.bratevex.models.room.model.cart.NewShoppingCartItem(
            giftCard.id, null, null, com.bratevex.models.room.model.cart.ShoppingCartGiftDetails(25f, "", null))).execute()
        client(com.bratevex.network.UsersClient::class.java).setUserMarket(hashMapOf<String, Any>("marketId" to 2)).execute()
        StandInServer.store().setPaymentsAccepted(true)
        val paypal = client(com.bratevex.network.PaymentMethodsClient::class.java)
            .addPaypal(com.bratevex.models.room.model.payment.PaypalKey("paypal-agreement-1")).execute().body()!!.paymentMethod!!
        JobTests.send("PUT", "/shoppingCarts/$cartId/paymentMethod", com.bratevex.models.room.model.cart.PaymentMethodId(paypal.id))

        val home = launch<HomeActivity>(open("bratevex://reloadcart")!!)
        // Its price alert ("Got it") and the GDPR sheet come from separate calls, in either order: the one on top is closed first.
        // Each price answer that comes before the first estimate asks for one more, so more than one
        // alert may show, the newest on top: each is closed the same way.
        var estimate = home.supportFragmentManager.findFragmentByTag("estimated price") as androidx.fragment.app.DialogFragment?
        assertNotNull(estimate)
        while (estimate?.dialog?.isShowing == true) {
            if (JobTests.dialogOver(estimate.requireView()) != null) JobTests.consent(home)
            tap(estimate.requireView().findViewById(R.id.btn_positive))
            estimate = home.supportFragmentManager.findFragmentByTag("estimated price") as androidx.fragment.app.DialogFragment?
        }
        JobTests.consent(home)
        // Its recipient e-mail was empty: the cart shows it as a printed card, with no e-mail row.
        val line = texts(cartFragment(home).requireView())
        val title = app.getString(R.string.cart_order_item_gift_card_title)
        assertTrue(line.toString(), line.containsAll(listOf(title, app.getString(R.string.cart_item_gift_card_print_label))))
        assertFalse(line.toString(), line.contains(app.getString(R.string.cart_item_gift_card_email_label)))
        tap(cartFragment(home).requireView().findViewById(R.id.checkoutButton))
        val checkout = launch<CheckoutActivity>(started(CheckoutActivity::class.java, home))
        assertEquals("ReviewOrderStepFragment", step(checkout))
        assertTrue(texts(checkout).toString(), texts(checkout).contains("1 x $title"))
        assertEquals(View.VISIBLE, checkout.findViewById<View>(R.id.priceWarning).visibility)
        // The review's own price alert, closed as on the cart ("Got it").
        tap((checkout.supportFragmentManager.findFragmentByTag("estimated price") as androidx.fragment.app.DialogFragment).requireView().findViewById(R.id.btn_positive))
        tap(checkout.findViewById(R.id.actionButton))

        val shown = launch<OrderConfirmationActivity>(started(OrderConfirmationActivity::class.java, checkout))
        val order = shown.intent.getParcelableExtra<MasterOrder>("EXTRA_MASTER_ORDER")!!
        clickRowShowing(shown.window.decorView, app.getString(R.string.list_item_order_confirmation_gift_card_button))
        // The gift card row reads its header first, then its button.
        val giftButton = ArrayList<View>().also { shown.window.decorView.findViewsWithText(it,
            app.getString(R.string.list_item_order_confirmation_gift_card_button), View.FIND_VIEWS_WITH_TEXT) }.single { it.id == R.id.button }
        val y = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        assertTrue(y((giftButton.parent as View).findViewById(R.id.header)) < y(giftButton))
        val print = shadowOf(shown).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, print.action)
        assertTrue(print.dataString, print.dataString!!.endsWith("/giftcodes/GIFT-${order.id}-${order.items!!.single().id}"))
    }

    /** The saved payment method's card (the control of its row) that shows the text. */
    private fun methodCard(root: View, text: String): View {
        fun find(view: View): View? = when {
            view.id == R.id.cardLayout && texts(view).contains(text) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(root) ?: throw AssertionError("no payment method shows \"$text\": ${texts(root)}")
    }

    /**
     * A second saved method is chosen by tapping its card: PayPal, saved after a card, on the payment
     * step, and the card again through the review's Change; the review, the server's cart and the
     * order use the one tapped.
     */
    @Test
    fun aSecondSavedMethodIsChosenByTappingItsCard() {
        address()
        StandInServer.store().setPaymentsAccepted(true)
        JobTests.send("POST", "/paymentmethods/addBraintree", mapOf("nonce" to "card-nonce", "last4" to "4242"))
        val paypal = client(com.bratevex.network.PaymentMethodsClient::class.java)
            .addPaypal(com.bratevex.models.room.model.payment.PaypalKey("paypal-agreement-1")).execute().body()!!.paymentMethod!!
        StandInServer.store().setPaymentsAccepted(false)
        val paypalName = app.getString(R.string.payment_method_type_paypal)
        val cardName = app.getString(R.string.payment_method_type_credit_card)
        val checkout = checkoutFromTheCart()
        repeat(2) {
            tap(checkout.findViewById(R.id.actionButton))
        }
        assertEquals("PaymentMethodStepFragment", step(checkout))

        JobTests.tap(methodCard(checkout.findViewById(R.id.paymentMethods), paypalName))
        tap(checkout.findViewById(R.id.actionButton))

        assertEquals("ReviewOrderStepFragment", step(checkout))
        assertTrue(texts(checkout).toString(), texts(checkout).containsAll(listOf(paypalName, paypal.email!!)))
        val cart = client(ShoppingCartClient::class.java)
        assertEquals(paypal.id, cart.getCartPaymentMethod(cartId).execute().body()!!.id)

        // The review's Change: the chooser lists both, and the card tapped there is the cart's.
        clickRowShowing(checkout.window.decorView, paypalName)
        val choose = started(com.bratevex.core.checkout.activity.ChoosePaymentMethodActivity::class.java, checkout)
        val chooser = launch<com.bratevex.core.checkout.activity.ChoosePaymentMethodActivity>(choose)
        JobTests.tap(methodCard(chooser.window.decorView, cardName))
        tap(chooser.findViewById(R.id.doneButton))
        assertTrue(chooser.isFinishing)
        shadowOf(checkout).receiveResult(choose, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        settle()
        assertTrue(texts(checkout).toString(), texts(checkout).contains(app.getString(R.string.payment_method_credit_card_last4, "4242")))
        val card = cart.getCartPaymentMethod(cartId).execute().body()!!
        assertEquals("4242", card.stripeCardLast4)

        StandInServer.store().setPaymentsAccepted(true)
        tap(checkout.findViewById(R.id.actionButton))
        val order = started(OrderConfirmationActivity::class.java, checkout).getParcelableExtra<MasterOrder>("EXTRA_MASTER_ORDER")!!
        assertEquals(card.id, order.paymentMethod!!.id)
    }

    /** The review's order summary, once its previews' images (from the server's addresses) have arrived, bounded. */
    private fun orderSummary(checkout: CheckoutActivity): View {
        assertEquals("ReviewOrderStepFragment", step(checkout))
        val summary = shownText(checkout.window.decorView, app.getString(R.string.order_summary)).parent as View
        fun images() = listOf(R.id.skewy1, R.id.skewy2, R.id.skewy3).map { summary.findViewById<View>(it) }.filter { it.isShown }
            .map { it.findViewById<android.widget.ImageView>(R.id.imageView)?.drawable }
        repeat(20) { if (images().any { it == null }) settle() }
        return summary
    }

    /**
     * The review's order summary shows a preview (with its image) for each of the first three books only, and
     * past three, the count of the others after the previews: two books have no "+N" line and no third preview.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theOrderSummaryPreviewsTheFirstThreeBooksAndCountsTheOthersAfterThem() {
        fun previews(summary: View) = listOf(R.id.skewy1, R.id.skewy2, R.id.skewy3).map { summary.findViewById<View>(it) }
        fun shown(preview: View) = preview.isShown && preview.height > 0 &&
            preview.findViewById<android.widget.ImageView>(R.id.imageView)?.drawable != null
        address()
        StandInServer.store().setPaymentsAccepted(true)
        client(com.bratevex.network.PaymentMethodsClient::class.java)
            .addPaypal(com.bratevex.models.room.model.payment.PaypalKey("paypal-agreement-3")).execute()
        StandInServer.store().setPaymentsAccepted(false)
        addToCart(11, createBook("Winter walks", BookCreationModelType.CUSTOM_BOOK))
        val checkout = checkoutFromTheCart()
        repeat(2) { tap(checkout.findViewById(R.id.actionButton)) }
        JobTests.tap(methodCard(checkout.findViewById(R.id.paymentMethods), app.getString(R.string.payment_method_type_paypal)))
        tap(checkout.findViewById(R.id.actionButton))

        val two = orderSummary(checkout)
        assertEquals(listOf(true, true, false), previews(two).map(::shown))
        assertEquals(View.GONE, previews(two)[2].visibility)
        assertEquals(View.GONE, two.findViewById<View>(R.id.additionalItemsCount).visibility)

        // Three more books: the cart's checkout opens on its review again.
        repeat(3) { addToCart(11, createBook("Book ${it + 3}", BookCreationModelType.CUSTOM_BOOK)) }
        val five = orderSummary(checkoutFromTheCart())
        assertEquals(listOf(true, true, true), previews(five).map(::shown))
        val third = previews(five)[2]
        assertTrue(y(shownText(five, "+2")) >= y(third) + third.height)
    }

    /**
     * On the default screen a finger reaches the cart line's edit, which opens its book, a new user's
     * address form's last field, the checkout's step labels (a later one moves on, an earlier one
     * back), the review's total and its checkout button, which places the order.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aFingerReachesTheCartLinesEditAndTheCheckoutsStepsAndTotal() {
        StandInServer.store().setPaymentsAccepted(true)
        client(com.bratevex.network.PaymentMethodsClient::class.java)
            .addPaypal(com.bratevex.models.room.model.payment.PaypalKey("paypal-agreement-2")).execute()
        StandInServer.store().setPaymentsAccepted(false)
        val home = reloadCart()
        val list = cartFragment(home).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val line = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(bookTitle) }
        // The cart's list scrolls: the line's edit is scrolled into view.
        val edit = line.findViewById<View>(R.id.editButton)
        edit.requestRectangleOnScreen(android.graphics.Rect(0, 0, edit.width, edit.height), true)
        settle()
        JobTests.tap(edit)
        val book = runBlocking {
            (client(ShoppingCartClient::class.java).resumeCartAysnc() as NetworkResponse.Success<com.bratevex.models.room.model.cart.ShoppingCart, *>).body.items!!.single().groupId
        }
        assertEquals(book, started(com.bratevex.core.editbook.CustomBookActivity::class.java, home).getLongExtra("EXTRA_GROUP_ID", -1))

        JobTests.tap(cartFragment(home).requireView().findViewById(R.id.checkoutButton))
        val checkout = launch<CheckoutActivity>(started(CheckoutActivity::class.java, home))
        assertEquals("ShippingAddressStepFragment", step(checkout))
        // The new user's address form scrolls within the step: its last field is scrolled into view.
        val form = checkout.findViewById<AddressFormView>(R.id.addressForm).binding
        form.nameInputView.text = "Ann Lee"
        form.street1Layout.text = "1 Main St"
        form.postalCodeLayout.text = "62701"
        form.cityLayout.text = "Springfield"
        form.regionLayout.text = "IL"
        val last = form.street2Layout
        last.requestRectangleOnScreen(android.graphics.Rect(0, 0, last.width, last.height), true)
        settle()
        JobTests.tap(last)
        JobTests.tap(checkout.findViewById(R.id.actionButton))
        assertEquals("ShippingMethodStepFragment", step(checkout))
        JobTests.tap(checkout.findViewById(R.id.oneTextView))
        assertEquals("ShippingAddressStepFragment", step(checkout))
        JobTests.tap(checkout.findViewById(R.id.twoTextView))
        assertEquals("ShippingMethodStepFragment", step(checkout))
        JobTests.tap(checkout.findViewById(R.id.threeTextView))
        assertEquals("PaymentMethodStepFragment", step(checkout))
        // The step's list scrolls within the screen: the saved PayPal's card is scrolled into view.
        val paypal = methodCard(checkout.findViewById(R.id.paymentMethods), app.getString(R.string.payment_method_type_paypal))
        paypal.requestRectangleOnScreen(android.graphics.Rect(0, 0, paypal.width, paypal.height), true)
        settle()
        JobTests.tap(paypal)
        JobTests.tap(checkout.findViewById(R.id.actionButton))
        assertEquals("ReviewOrderStepFragment", step(checkout))

        val total = checkout.findViewById<TextView>(R.id.total)
        assertTrue(total.text.toString(), total.text.endsWith(" USD") && total.getGlobalVisibleRect(android.graphics.Rect()))
        StandInServer.store().setPaymentsAccepted(true)
        JobTests.tap(checkout.findViewById(R.id.checkoutButton))
        assertNotNull(started(OrderConfirmationActivity::class.java, checkout).getParcelableExtra<MasterOrder>("EXTRA_MASTER_ORDER"))
    }

    /**
     * With eight addresses, the address step's list scrolls to the last, which a finger picks; the
     * step's button (both on the screen) makes it the cart's and moves on.
     */
    @Test
    fun theLastOfEightAddressesIsPickedInTheAddressStep() {
        address()
        for (n in 2..7) runBlocking { client(AddressesClient::class.java).createAsync(Address("Ann Lee", "$n Elm St", null, "Springfield", "IL", "62701", "US")) }
        val last = (runBlocking { client(AddressesClient::class.java).createAsync(Address("Ann Lee", "7 Oak Ave", null, "Madison", "WI", "53703", "US")) }
            as NetworkResponse.Success<AddressResponse, *>).body.address!!
        val checkout = checkoutFromTheCart()
        assertEquals("ShippingAddressStepFragment", step(checkout))
        val list = checkout.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(8, list.adapter!!.itemCount)
        JobTests.scrollToEnd(checkout)
        val row = list.findViewHolderForAdapterPosition(7)!!.itemView.findViewById<TextView>(R.id.details)
        assertTrue(row.text.toString(), row.text.startsWith("7 Oak Ave"))
        val done = checkout.findViewById<View>(R.id.actionButton)
        for (view in listOf(row, done)) {
            val shown = android.graphics.Rect()
            assertTrue("$view at ${y(view)}", y(view) >= 0 && y(view) + view.height <= checkout.window.decorView.height &&
                view.getGlobalVisibleRect(shown) && shown.height() == view.height)
        }
        tap(row)
        tap(done)

        assertEquals("ShippingMethodStepFragment", step(checkout))
        assertEquals(last.id, client(ShoppingCartClient::class.java).getCartShippingAddress(cartId).execute().body()!!.id)
    }

    @Test
    fun thePaymentStepWithoutAPaymentMethodAsksForOneAndStays() {
        address()
        val checkout = checkoutFromTheCart()
        repeat(2) {
            tap(checkout.findViewById(R.id.actionButton))
        }
        assertEquals("PaymentMethodStepFragment", step(checkout))

        tap(checkout.findViewById(R.id.actionButton))

        assertEquals(app.getString(R.string.checkout_payment_method_step_select_payment_method_error),
            ShadowToast.getTextOfLatestToast())
        assertEquals("PaymentMethodStepFragment", step(checkout))
    }

    /** The shipping method step is logged as completed once, also when the cart's lines are stored again later. */
    @Test
    fun theShippingMethodStepIsLoggedAsCompletedOnce() {
        com.bratevex.utils.Preferences.setVerboseChuck(app, true)
        address()
        val checkout = checkoutFromTheCart()
        repeat(2) {
            tap(checkout.findViewById(R.id.actionButton))
        }
        assertEquals("PaymentMethodStepFragment", step(checkout))

        androidx.lifecycle.ViewModelProvider(checkout)[com.bratevex.core.viewmodel.CheckoutViewModel::class.java].items(true).observeForever { }
        settle()

        assertEquals(1, org.robolectric.shadows.ShadowLog.getLogsForTag("Chatter")
            .count { it.msg.startsWith("EVENTS checkout:completed-step") && it.msg.contains("step=shipping_method") })
    }

    /**
     * A book's and a card's cart lines preview them at cart_item_skewy_size with their pictures (not at the
     * line's whole width), and the book's quantity is still picked by finger from its spinner's drop-down.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theCartLinesPreviewsAreTheirSizeAndTheQuantityIsPickedByFinger() {
        StandInServer.store().addProduct(1201, "CARD-5X7", "Folded card 5x7", 3.5, "USD", BookCreationModelType.CARDS.ordinal)
        addToCart(1201, createBook("Balloons", BookCreationModelType.CARDS))
        val list = cartFragment(reloadCart()).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun line(title: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(title) }
        val size = app.resources.getDimensionPixelSize(R.dimen.cart_item_skewy_size)
        for ((title, picture) in listOf(bookTitle to R.id.imageView, "Balloons" to R.id.image)) {
            val skewy = line(title).findViewById<View>(R.id.skewy)
            val image = skewy.findViewById<android.widget.ImageView>(picture)
            repeat(20) { if (image.drawable == null) settle() }
            assertEquals(title, listOf(size, size), listOf(skewy.width, skewy.height))
            assertTrue(title, image.isShown && image.width > 0 && image.drawable != null)
        }

        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            reachAndTap(line(bookTitle).findViewById(R.id.tieredQuantitySpinner))
            val picker = shadowOf(app).latestPopupWindow!!
            Jobs.pass(100)
            val entries = picker.contentView as android.widget.ListView
            tap(entries.getChildAt(2 - entries.firstVisiblePosition))
            Jobs.pass(android.view.ViewConfiguration.getPressedStateDuration().toLong() + 500)
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
        val items = runBlocking {
            (client(ShoppingCartClient::class.java).resumeCartAysnc() as NetworkResponse.Success<com.bratevex.models.room.model.cart.ShoppingCart, *>).body.items!!
        }
        assertEquals(listOf(2, 1), items.sortedBy { it.groupId }.map { it.quantity })
    }

    /** A finger in the middle of an address card picks that address (not its Edit), and Edit still opens the edit screen. */
    @Test
    fun aFingerInTheMiddleOfAnAddressCardPicksItAndEditStillOpensTheEditScreen() {
        address()
        val oak = (runBlocking { client(AddressesClient::class.java).createAsync(Address("Ann Lee", "7 Oak Ave", null, "Madison", "WI", "53703", "US")) }
            as NetworkResponse.Success<AddressResponse, *>).body.address!!
        val checkout = checkoutFromTheCart()
        assertEquals("ShippingAddressStepFragment", step(checkout))
        val list = checkout.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, list.adapter!!.itemCount)
        fun card(street: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.details).text.startsWith(street) }
        fun picked(street: String) = shadowOf(card(street).findViewById<android.widget.ImageView>(R.id.image).drawable).createdFromResId == R.drawable.ic_survey_option_selected
        assertTrue(picked("1 Main St") && !picked("7 Oak Ave"))

        shadowOf(checkout).clearNextStartedActivities()
        tap(card("7 Oak Ave"))

        assertNull(JobTests.nextStarted(checkout))
        assertTrue(picked("7 Oak Ave") && !picked("1 Main St"))
        val edit = card("7 Oak Ave").findViewById<android.widget.Button>(R.id.editButton)
        assertEquals(app.getString(R.string.address_edit_button), edit.text.toString())
        tap(edit)
        assertEquals(oak.id, started(com.bratevex.core.checkout.activity.EditAddressActivity::class.java, checkout)
            .getParcelableExtra<Address>("EXTRA_ADDRESS")!!.id)
        tap(checkout.findViewById(R.id.actionButton))
        assertEquals("ShippingMethodStepFragment", step(checkout))
        assertEquals(oak.id, client(ShoppingCartClient::class.java).getCartShippingAddress(cartId).execute().body()!!.id)
    }

    /**
     * Two lines set to no copies one after the other and the second's "Undo" tapped: the server's
     * cart keeps the second book.
     */
    @Test
    fun undoingTheSecondOfTwoRemovedLinesKeepsItsBookInTheServersCart() {
        val other = createBook("Winter in the city", BookCreationModelType.CUSTOM_BOOK)
        addToCart(11, other)
        val list = cartFragment(reloadCart()).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun noCopies(title: String) {
            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(title) }
            val quantity = row.findViewById<android.widget.Spinner>(R.id.tieredQuantitySpinner)
            quantity.onItemSelectedListener!!.onItemSelected(quantity, null, 0, 0L)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            settle()
        }
        noCopies(bookTitle)
        noCopies("Winter in the city")
        tap(shownText(list.rootView, app.getString(R.string.cart_item_delete_undo)))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        settle()

        val items = runBlocking {
            (client(ShoppingCartClient::class.java).resumeCartAysnc() as NetworkResponse.Success<com.bratevex.models.room.model.cart.ShoppingCart, *>).body.items!!
        }
        assertEquals(listOf(other), items.map { it.groupId })
    }

    /**
     * A subscription order's new address that the server refuses (an order it doesn't know)
     * reports the server's message, and the checkout is given no address.
     */
    @Test
    fun aRefusedOrderAddressIsReportedAndNotSaved() {
        val checkout = checkoutFromTheCart()
        val model = androidx.lifecycle.ViewModelProvider(checkout)[com.bratevex.core.viewmodel.CheckoutViewModel::class.java]
        val groupCheckout = com.bratevex.models.room.model.checkout.GroupCheckout()
        val results = mutableListOf<String?>()
        com.bratevex.core.checkout.SetShippingAddressUpdateOrderShipping(model, checkout, groupCheckout) { results.add(it) }
            .invoke(com.bratevex.models.room.model.orders.Order().apply { id = 424242 }, address())
        settle()

        assertEquals(listOf<String?>("No such order."), results)
        assertNull(groupCheckout.shippingAddress)
    }

    /** A placed order's new address that the server refuses reports the server's message. */
    @Test
    fun aRefusedAddressOfAPlacedOrderIsReported() {
        val checkout = checkoutFromTheCart()
        val model = androidx.lifecycle.ViewModelProvider(checkout)[com.bratevex.core.viewmodel.CheckoutViewModel::class.java]
        val results = mutableListOf<String?>()
        model.setShippingAddress(checkout, com.bratevex.core.checkout.common.CheckoutType.NONE, address(), 424242L) { results.add(it) }
        settle()

        assertEquals(listOf<String?>("No such order."), results)
    }

    /** A placed order's new payment method that the server refuses reports the server's message. */
    @Test
    fun aRefusedPaymentMethodOfAPlacedOrderIsReported() {
        val checkout = checkoutFromTheCart()
        val model = androidx.lifecycle.ViewModelProvider(checkout)[com.bratevex.core.viewmodel.CheckoutViewModel::class.java]
        val results = mutableListOf<String?>()
        model.setPaymentMethod(checkout, com.bratevex.core.checkout.common.CheckoutType.NONE,
            com.bratevex.models.room.model.payment.PaymentMethod().apply { id = 1L }, 424242L) { results.add(it) }
        settle()

        assertEquals(listOf<String?>("No such order."), results)
    }

    /** A book in the cart is found by its group, and a volume of a series by its group and book, not another volume. */
    @Test
    fun aBookInTheCartIsFoundByItsGroupAndAVolumeByItsBook() {
        val bookId = createBook("Autumn walks", BookCreationModelType.CUSTOM_BOOK)
        addToCart(11, bookId)
        val seriesId = createBook("Our year", BookCreationModelType.SIXTY_PAGE_SERIES)
        client(ShoppingCartClient::class.java)
            .addCartItem(cartId, com.bratevex.models.room.model.cart.NewShoppingCartItem(11, seriesId, "book:volume(2)")).execute()
        val home = reloadCart()
        val model = androidx.lifecycle.ViewModelProvider(home)[com.bratevex.core.viewmodel.CheckoutViewModel::class.java]
        model.items(true).observeForever { }
        settle()
        val found = mutableMapOf<String, Boolean>()
        model.isGroupInCart(home, bookId) { found["book"] = it }
        model.isGroupInCart(home, seriesId, "book:volume(2)") { found["volume 2"] = it }
        model.isGroupInCart(home, seriesId, "book:volume(3)") { found["volume 3"] = it }
        settle()

        assertEquals(mapOf("book" to true, "volume 2" to true, "volume 3" to false), found)
    }

    /** The review of the cart: the person's address, the first shipping method and PayPal. */
    private fun review(): CheckoutActivity {
        address()
        StandInServer.store().setPaymentsAccepted(true)
        client(com.bratevex.network.PaymentMethodsClient::class.java)
            .addPaypal(com.bratevex.models.room.model.payment.PaypalKey("paypal-agreement-9")).execute()
        StandInServer.store().setPaymentsAccepted(false)
        val checkout = checkoutFromTheCart()
        repeat(2) { tap(checkout.findViewById(R.id.actionButton)) }
        JobTests.tap(methodCard(checkout.findViewById(R.id.paymentMethods), app.getString(R.string.payment_method_type_paypal)))
        tap(checkout.findViewById(R.id.actionButton))
        assertEquals("ReviewOrderStepFragment", step(checkout))
        return checkout
    }

    /** The review's shipping method, which includes tracking, reads each label on the line of its value. */
    @Test
    fun theReviewsShippingMethodPairsTheTrackingLabelWithItsText() {
        val shown = texts(review())

        val labels = "\n" + app.getString(R.string.order_option_shipping_method_estimated) + "\n" + app.getString(R.string.shipping_method_package_tracking)
        assertTrue(shown.toString(), shown.any { it.endsWith(labels) } && shown.any { it.endsWith("\nTracking included") })
    }

    /**
     * An order placed whose master order the server then fails to answer ends the checkout's
     * wait: its loading is hidden.
     */
    @Test
    fun aPlacedOrderWhoseMasterOrderFailsEndsTheWait() {
        val checkout = review()
        StandInServer.store().setPaymentsAccepted(true)
        StandInServer.fail("/masterOrders/", 500, "Internal Server Error")
        try {
            tap(checkout.findViewById(R.id.actionButton))
            settle()
        } finally {
            StandInServer.clearFaults()
            StandInServer.store().setPaymentsAccepted(false)
        }

        assertTrue(JobTests.cartId() != cartId)
        assertFalse(checkout.findViewById<View>(R.id.loading).isShown)
    }
}
