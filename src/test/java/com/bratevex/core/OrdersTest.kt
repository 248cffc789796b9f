package com.bratevex.core

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.addToCart
import com.bratevex.core.JobTests.client
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.tap
import com.bratevex.core.JobTests.texts
import com.bratevex.core.JobTests.clickText
import com.bratevex.core.checkout.activity.AddCreditCardActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import com.bratevex.core.activity.AccountActivity
import com.bratevex.core.activity.ActionUriActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.checkout.subs.SubAddPaymentActivity
import com.bratevex.core.orderhistory.activity.OrderHistoryActivity
import com.bratevex.core.updatesubscriptions.activity.UpdateSubscriptionsActivity
import com.bratevex.models.room.model.orders.OrderDescriptor
import com.bratevex.network.OrdersClient
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.books.AddressResponse
import com.bratevex.models.room.model.cart.NewShoppingCartItem
import com.bratevex.models.room.model.cart.PaymentMethodId
import com.bratevex.models.room.model.cart.ShoppingCartGiftDetails
import com.bratevex.models.room.model.cart.ShippingAddressId
import com.bratevex.models.room.model.payment.PaypalKey
import com.bratevex.network.AddressesClient
import com.bratevex.network.PaymentMethodsClient
import com.bratevex.network.ProductsClient
import com.bratevex.network.ShoppingCartClient
import com.bratevex.stubs.server.StandInServer
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast

/**
 * Order history and its details, and replacing an order's payment method, from their links,
 * on an order the person placed on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    private var bookId = 0L
    /** The order of the book (its cart item) and its shipment have the same id on this server. */
    private var orderId = 0L

    /** The person's e-mail, which their PayPal account has too. */
    private val email = "ann${System.nanoTime()}@example.com"

    @Before
    fun setUp() {
        signUp(email = email)
        StandInServer.store().addProduct(11, "CB-8X8-SOFT", "Custom Book 8x8", 29.99, "USD")
        StandInServer.store().addProduct(12, "CB-6X6-SOFT", "Custom Book 6x6", 24.99, "USD")
        bookId = createBook("Summer at the lake", BookCreationModelType.CUSTOM_BOOK)
        val secondId = createBook("Autumn leaves", BookCreationModelType.CUSTOM_BOOK)
        val master = JobTests.placeOrder(11L to bookId, 12L to secondId)
        orderId = client(ShoppingCartClient::class.java).getMasterOrder(master).execute().body()!!.items!!.first().id
    }

    private var address: Address? = null
    private var method: com.bratevex.models.room.model.payment.PaymentMethod? = null

    /** Checks the product out for the book (to the person's address, with their PayPal); returns the book's order id. */
    private fun order(productId: Long, groupId: Long): Long {
        val cartId = addToCart(productId, groupId)
        val cart = client(ShoppingCartClient::class.java)
        if (address == null) {
            val created = runBlocking {
                client(AddressesClient::class.java).createAsync(Address("Ann Lee", "1 Main St", null, "Springfield", "IL", "62701", "US"))
            }
            address = (created as NetworkResponse.Success<AddressResponse, *>).body.address!!
        }
        JobTests.send("PUT", "/shoppingCarts/$cartId/shippingAddress", ShippingAddressId(address!!.id))
        runBlocking { cart.setCartShippingOption(cartId, 1) }
        StandInServer.store().setPaymentsAccepted(true)
        if (method == null) method = client(PaymentMethodsClient::class.java).addPaypal(PaypalKey("paypal-agreement-1")).execute().body()!!.paymentMethod!!
        JobTests.send("PUT", "/shoppingCarts/$cartId/paymentMethod", PaymentMethodId(method!!.id))
        val master = cart.checkout(cartId).execute().body()!!.id
        StandInServer.store().setPaymentsAccepted(false)
        return cart.getMasterOrder(master).execute().body()!!.items!!.single().id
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

    /**
     * Account, Order history: each order with every line, its total and where its shipments are (the first
     * order its two books; then two of a book, a card pack and an accessory, one with a printed gift card too);
     * an order's details price each line, and the lines add up to its subtotal.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun orderHistoryListsTheOrderWithItsBooksTotalAndShipment() {
        StandInServer.store().addProduct(1201, "CARD-5X7", "Folded card 5x7", 3.5, "USD", BookCreationModelType.CARDS.ordinal)
        StandInServer.store().accessories().apply {
            addAccessory(501, "FRAME-OAK", "Oak frame", 24.75, 501, "Natural", "C8A165")
            addAccessory(601, "LEDGE-ASH", "Ash picture ledge", 31.0, 601, null, null)
        }
        fun order(productId: Long, book: String, card: String, accessory: Long, giftCard: Boolean) {
            addToCart(productId, createBook(book, BookCreationModelType.CUSTOM_BOOK))
            addToCart(1201, createBook(card, BookCreationModelType.CARDS))
            addToCart(accessory, null)
            if (giftCard) {
                // Printed, as the gift card screen adds it: no recipient's e-mail.
                val gift = client(ProductsClient::class.java).getGiftCardProduct(25).execute().body()!!.products!!.first()
                client(ShoppingCartClient::class.java).addCartItem(JobTests.cartId(), NewShoppingCartItem(gift.id, null, null, ShoppingCartGiftDetails(25f, "", null))).execute()
            }
            JobTests.placeOrder()
        }
        order(11, "Winter walks", "Balloons", 501, true)
        order(12, "Spring garden", "Thank you", 601, false)
        val home = launch<HomeActivity>(Intent(app, HomeActivity::class.java))
        // After two orders Home asks to rate the app, and asks for consent: the one on top is closed first.
        val rate = (home.supportFragmentManager.findFragmentByTag("rate_app") as androidx.fragment.app.DialogFragment)
            .requireDialog().window!!.decorView
        if (JobTests.dialogOver(rate) != null) JobTests.consent(home)
        tap(rate.findViewById(R.id.btn_negative))
        JobTests.consent(home)
        // My Books shows its own header (the top bar is hidden): its Menu opens the account.
        clickText(home.window.decorView, "Menu")
        val account = launch<AccountActivity>(JobTests.started(AccountActivity::class.java, home))

        tap(account.findViewById(R.id.orderHistory))

        val shown = texts(account)
        val giftCard = app.getString(R.string.view_order_gift_card)
        for (line in listOf("Summer at the lake", "Autumn leaves", "Winter walks", "Balloons", "Oak frame", giftCard, "Spring garden", "Thank you", "Ash picture ledge"))
            assertTrue(line + ": " + shown, shown.any { it.contains(line) })
        // The orders' totals: the books (29.99 + 24.99); a book, a card pack, an accessory and a gift card
        // (29.99 + 3.50 + 24.75 + 25); a book, a card pack and an accessory (24.99 + 3.50 + 31); standard
        // shipping is free from 49.
        for (total in listOf("54.98", "83.24", "59.49")) assertTrue(total + ": " + shown, shown.any { it.contains(total) })
        // Each line that ships is processing; the gift card ships nothing.
        assertEquals(shown.toString(), 8, shown.count { it.equals(app.getString(R.string.processing), ignoreCase = true) })

        // The order with the gift card: its details price each line, which add up to its subtotal.
        fun find(view: View, text: String): View? = when {
            view is android.widget.TextView && view.text.toString() == text -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }
        // The first order's two books lie one under the other in its row (a row lower than the list), each as
        // wide as the row and whole on the screen once the list is scrolled to it.
        fun orderView(title: String): View {
            var view = find(account.window.decorView, title)!!
            while (view !is com.bratevex.core.orderhistory.view.OrderView) view = view.parent as View
            return view
        }
        val books = listOf("Summer at the lake", "Autumn leaves")
        var item = orderView(books[0])
        while (item.parent !is androidx.recyclerview.widget.RecyclerView) item = item.parent as View
        val list = item.parent as androidx.recyclerview.widget.RecyclerView
        list.scrollToPosition(list.getChildAdapterPosition(item))
        settle()
        val (upper, lower) = books.map(::orderView).sortedBy { it.top }
        assertTrue(upper.parent === lower.parent && lower.top >= upper.bottom && (upper.parent as View).height < list.height)
        for (view in listOf(upper, lower)) {
            val shown = android.graphics.Rect()
            assertTrue(view.getGlobalVisibleRect(shown))
            assertEquals((view.parent as View).width, shown.width())
            assertEquals(view.height, shown.height())
        }
        // Each book's row reads its title, its details, then its status.
        with((upper as com.bratevex.core.orderhistory.view.OrderView).binding) {
            val y = listOf(title, details, status).map { IntArray(2).also(it::getLocationOnScreen)[1] }
            assertTrue(y.toString(), y == y.sorted() && y.distinct().size == 3 && details.width > 0)
        }

        var row = find(account.window.decorView, "Oak frame")!!
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        JobTests.tap(row)
        val details = account.supportFragmentManager.findFragmentByTag("order_details")!!.requireView()
        val lines = texts(details)
        val priced = listOf("Winter walks", "Balloons", "Oak frame", app.getString(R.string.order_details_gift_card)).map { lines[lines.indexOf(it) + 1] }
        assertEquals(lines.toString(), listOf("$29.99", "$3.50", "$24.75", "$25.00"), priced)
        assertEquals(lines.toString(), "$83.24 USD", lines[lines.indexOf(app.getString(R.string.order_price_subtotal_label)) - 1])
        assertEquals(83.24, priced.sumOf { it.removePrefix("$").toDouble() }, 0.001)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun idsTheServerDoesNotKnowShowTheErrorAndOkCloses() {
        val router = link("bratevex://orderhistorydetails?groupid=$bookId&orderid=424242&shipmentid=424242")

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains(app.getString(R.string.order_history_details_error)))
        assertFalse(router.isFinishing)
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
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
        // A second order of its own; the PayPal accounts that paid them are removed (the orders have no method
        // now), and the person adds another PayPal account: the account's only method when the screen opens.
        val secondOrderId = order(12L, bookId)
        val methods = client(PaymentMethodsClient::class.java)
        methods.paymentMethods().execute().body()!!.paymentMethods!!.forEach { methods.remove(it.id.toString()).execute() }
        StandInServer.store().setPaymentsAccepted(true)
        methods.addPaypal(PaypalKey("paypal-agreement-2")).execute()
        StandInServer.store().setPaymentsAccepted(false)
        val router = link("bratevex://updatepaymentmethod?orderId=$orderId")

        val screen = shadowOf(router).nextStartedActivity
        assertEquals(SubAddPaymentActivity::class.java.name, screen.component!!.className)
        assertTrue(router.isFinishing)
        // It opens before its checkout row is stored (the row's LiveData starts with null).
        JobTests.startWorkManager()
        val paymentScreen = Robolectric.buildActivity(SubAddPaymentActivity::class.java, screen).setup()
        settle()
        val payment = paymentScreen.get()
        assertTrue(texts(payment).containsAll(listOf(app.getString(R.string.sub_add_payment_banner), app.getString(R.string.subs_checkout_primary_subscribe))))
        // The payment box sums the PayPal account up under its e-mail.
        val paypalLabel = "${app.getString(R.string.cart_add_paypal_singular)} - $email"
        assertTrue(texts(payment).toString(), paypalLabel in texts(payment))

        // Opened, the box lists the PayPal account with its e-mail; a card added there (declined
        // once: the server's message, and the card screen stays) becomes the order's payment method.
        clickText(payment.window.decorView, app.getString(R.string.subs_checkout_payment_info))
        assertTrue(texts(payment).toString(), texts(payment).containsAll(listOf("PayPal", email)))
        clickText(payment.window.decorView, "Card")
        val card = launch<AddCreditCardActivity>(JobTests.started(AddCreditCardActivity::class.java, payment))
        listOf("card_number" to "4111111111111111", "card_expiration" to "1230", "card_cvv" to "123").forEach { (tag, value) -> type(card, tag, value) }
        clickText(card.window.decorView, app.getString(R.string.payment_method_view_add_card))
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("The payment method was declined."))
        assertFalse(card.isFinishing)
        StandInServer.store().setPaymentsAccepted(true)
        clickText(card.window.decorView, app.getString(R.string.payment_method_view_add_card))
        assertTrue(card.isFinishing)
        StandInServer.store().setPaymentsAccepted(false)
        settle()
        assertTrue(texts(payment).toString(), texts(payment).any { it.contains("1111") })
        clickText(payment.window.decorView, app.getString(R.string.subs_checkout_primary_subscribe))
        assertEquals(app.getString(R.string.sub_add_payment_sub_activated), ShadowToast.getTextOfLatestToast())
        assertTrue(payment.isFinishing)
        // Finished, it goes as the system's would (kept alive, its list went on selecting in the row both screens share).
        paymentScreen.pause().stop().destroy()
        fun method(id: Long) = runBlocking { client(OrdersClient::class.java).getOrderAsync(id, false).await() }.order!!.paymentMethod
        assertEquals("1111", method(orderId)!!.stripeCardLast4)

        // Opened for the second order, the screen shows the account's first method (the server lists the
        // PayPal account before the card), and Subscribe at once puts it on the order, e-mail and all.
        val second = launch<SubAddPaymentActivity>(shadowOf(link("bratevex://updatepaymentmethod?orderId=$secondOrderId")).nextStartedActivity)
        assertTrue(texts(second).toString(), paypalLabel in texts(second))
        assertNull(method(secondOrderId))
        clickText(second.window.decorView, app.getString(R.string.subs_checkout_primary_subscribe))
        assertTrue(second.isFinishing)
        val paidBy = method(secondOrderId)!!
        assertTrue(paidBy.type.toString(), paidBy.isPayPal)
        assertEquals(email, paidBy.email)
    }

    /** Types the value into the Compose text field with the test tag. */
    private fun type(activity: android.app.Activity, tag: String, value: String) {
        fun tagged(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.TestTag) == tag) n else n.children.firstNotNullOfOrNull(::tagged)
        fun setText(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.SetText) != null) n else n.children.firstNotNullOfOrNull(::setText)
        fun find(v: View): SemanticsNode? = when (v) {
            is RootForTest -> tagged(v.semanticsOwner.unmergedRootSemanticsNode)
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        setText(find(activity.window.decorView)!!)!!.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        settle()
    }

    /**
     * Another address (the last of eight, scrolled to in the book and tapped, then Done) picked
     * in the account's address book becomes the default; the account then
     * opens the update screen on the orders the server says are subscriptions (the monthbooks, not
     * the book order), which lists each of them, however their answers meet, and moves the chosen
     * ones to that address.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun threeSubscriptionsMoveToTheNewAddress() {
        StandInServer.store().addProduct(41, "monthly-hard5x7-sub", "Hardcover Monthbook", 15.0, "USD")
        val ava = order(41, createBook("Ava's year", BookCreationModelType.SUBSCRIPTION_BOOK_GROUP))
        val leo = order(41, createBook("Leo's year", BookCreationModelType.SUBSCRIPTION_BOOK_GROUP))
        val mia = order(41, createBook("Mia's year", BookCreationModelType.SUBSCRIPTION_BOOK_GROUP))
        for (n in 3..7) runBlocking { client(AddressesClient::class.java).createAsync(Address("Ann Lee", "$n Elm St", null, "Springfield", "IL", "62701", "US")) }
        val moved = runBlocking {
            client(AddressesClient::class.java).createAsync(Address("Ann Lee", "7 Oak Ave", null, "Madison", "WI", "53703", "US"))
        } as NetworkResponse.Success<AddressResponse, *>
        val account = launch<AccountActivity>(AccountActivity.newIntent(app, com.bratevex.core.fragment.AccountFragment.AccountSection.DEFAULT, true))
        tap(account.findViewById(R.id.addressBackground))
        val book = JobTests.started(com.bratevex.core.checkout.activity.ChooseDefaultShippingAddressActivity::class.java, account)
        // The book lists the person's eight addresses (two from the orders); its list scrolls to the
        // last, which a finger picks, and Done (both on the screen) returns it.
        val chooser = launch<com.bratevex.core.checkout.activity.ChooseDefaultShippingAddressActivity>(book)
        val list = chooser.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        assertEquals(8, list.adapter!!.itemCount)
        JobTests.scrollToEnd(chooser)
        val row = list.findViewHolderForAdapterPosition(7)!!.itemView.findViewById<android.widget.TextView>(R.id.details)
        assertTrue(row.text.toString(), row.text.startsWith("7 Oak Ave"))
        // The person's name reads above the address.
        val name = (row.parent as View).findViewById<android.widget.TextView>(R.id.name)
        fun y(view: View) = IntArray(2).also(view::getLocationOnScreen)[1]
        assertTrue("${name.text} at ${y(name)}, address at ${y(row)}", name.text.toString() == "Ann Lee" && y(name) + name.height <= y(row))
        val done = chooser.findViewById<View>(R.id.doneButton)
        for (view in listOf(row, done)) {
            val at = IntArray(2).also(view::getLocationOnScreen)
            val shown = android.graphics.Rect()
            assertTrue("$view at ${at[1]}", at[1] >= 0 && at[1] + view.height <= chooser.window.decorView.height &&
                view.getGlobalVisibleRect(shown) && shown.height() == view.height)
        }
        tap(row)
        tap(done)
        assertTrue(chooser.isFinishing)
        val picked = shadowOf(chooser).resultIntent.getParcelableExtra<Address>("EXTRA_SELECTED_OPTION")!!
        assertEquals(moved.body.address!!.id, picked.id)
        shadowOf(account).receiveResult(book, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        settle()

        val intent = JobTests.started(UpdateSubscriptionsActivity::class.java, account)
        assertEquals(listOf(ava, leo, mia), intent.getParcelableArrayListExtra<OrderDescriptor>("EXTRA_DESCRIPTORS")!!.map { it.orderId })
        val screen = launch<UpdateSubscriptionsActivity>(intent)
        // Settles on until the screen's work is done (its spinner gone, then its finish), not only a quiet spell.
        fun until(done: () -> Boolean) = repeat(40) { if (!done()) settle() }
        until { !screen.findViewById<View>(R.id.loading).isShown }
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("Ava's year", "Leo's year", "Mia's year")) && "Summer at the lake" !in shown)
        val update = screen.findViewById<android.widget.Button>(R.id.updateButton)
        tap(update)
        assertEquals(app.getString(R.string.update_subscriptions_none_selected_toast), ShadowToast.getTextOfLatestToast())
        fun row(title: String): android.view.View {
            fun search(view: android.view.View): android.view.View? = when {
                view is android.widget.TextView && view.text.toString() == title -> view
                view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { search(view.getChildAt(it)) }
                else -> null
            }
            var v = search(screen.window.decorView)!!
            while (!v.hasOnClickListeners()) v = v.parent as android.view.View
            return v
        }
        tap(row("Ava's year"))
        tap(row("Leo's year"))
        tap(row("Mia's year"))
        tap(update)
        until { screen.isFinishing }

        assertTrue(screen.isFinishing)
        for (id in listOf(ava, leo, mia)) {
            val order = client(OrdersClient::class.java).getOrderAsync(id, false).let { runBlocking { it.await() } }.order!!
            assertEquals(moved.body.address!!.id, order.shippingAddress!!.id)
        }
    }

    @Test
    fun updatePaymentMethodOfAnotherPersonsOrderOpensNothing() {
        signUp(name = "Stranger")

        val router = link("bratevex://updatepaymentmethod?orderId=$orderId")

        assertNull(shadowOf(router).nextStartedActivity)
    }

    /** Account, Order history: each book's row shows the book's picture from the server. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun orderHistoryRowsShowTheBooksPictures() {
        val home = launch<HomeActivity>(Intent(app, HomeActivity::class.java))
        val rate = (home.supportFragmentManager.findFragmentByTag("rate_app") as androidx.fragment.app.DialogFragment).requireDialog().window!!.decorView
        if (JobTests.dialogOver(rate) != null) JobTests.consent(home)
        tap(rate.findViewById(R.id.btn_negative))
        JobTests.consent(home)
        clickText(home.window.decorView, "Menu")
        val account = launch<AccountActivity>(JobTests.started(AccountActivity::class.java, home))
        tap(account.findViewById(R.id.orderHistory))

        fun rows(v: View): List<com.bratevex.core.orderhistory.view.OrderView> = if (v is com.bratevex.core.orderhistory.view.OrderView) listOf(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } }.orEmpty()
        val shown = rows(account.window.decorView)
        assertEquals(setOf("Summer at the lake", "Autumn leaves"), shown.map { it.binding.title.text.toString() }.toSet())
        for (image in shown.map { it.binding.image }) {
            repeat(20) { if (image.drawable == null || image.height == 0) settle() }
            val picture = (image.drawable as android.graphics.drawable.BitmapDrawable).bitmap
            assertTrue("${picture.width}x${picture.height} in ${image.width}x${image.height}", picture.width > 0 && image.height > 0 && image.width > 0)
        }
    }

    /**
     * Account, Order history: a series order's row shows its first volume's picture and its volume line,
     * prints of five photos their count (5) and a wall tile of two its count (2).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun orderHistoryShowsTheSeriesVolumeAndThePrintsCount() {
        val store = StandInServer.store()
        store.addProduct(21, "SERIES-6X6-SOFT", "Series Book 6x6", 14.99, "USD")
        store.addProduct(61, "PRINT-4X6", "Prints 4x6", 0.29, "USD", BookCreationModelType.CUSTOM_PRINTS.ordinal)
        store.addProduct(1501, "WALL-TILE-8X8", "Wall tile 8x8", 15.0, "USD", BookCreationModelType.WALL_TILE.ordinal)
        val series = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        JobTests.addPhotos(series, "dog", "cat", "bird")
        val prints = createBook("Beach prints", BookCreationModelType.CUSTOM_PRINTS)
        JobTests.addPhotos(prints, "sea", "sand", "shell", "boat", "gull")
        val tile = createBook("Hall tile", BookCreationModelType.WALL_TILE)
        JobTests.addPhotos(tile, "door", "lamp")
        JobTests.placeOrder(21L to series, 61L to prints, 1501L to tile)

        val home = launch<HomeActivity>(Intent(app, HomeActivity::class.java))
        val rate = (home.supportFragmentManager.findFragmentByTag("rate_app") as androidx.fragment.app.DialogFragment).requireDialog().window!!.decorView
        if (JobTests.dialogOver(rate) != null) JobTests.consent(home)
        tap(rate.findViewById(R.id.btn_negative))
        JobTests.consent(home)
        clickText(home.window.decorView, "Menu")
        val account = launch<AccountActivity>(JobTests.started(AccountActivity::class.java, home))
        tap(account.findViewById(R.id.orderHistory))

        fun rows(v: View): List<com.bratevex.core.orderhistory.view.OrderView> = if (v is com.bratevex.core.orderhistory.view.OrderView) listOf(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } }.orEmpty()
        fun row(title: String) = rows(account.window.decorView).single { it.binding.title.text.toString() == title }
        val screen = account.window.decorView
        for (title in listOf("Everyday moments", "Beach prints", "Hall tile")) {
            val details = row(title).binding.details
            val at = IntArray(2).also(details::getLocationOnScreen)
            assertTrue("$title at ${at[1]}", details.isShown && details.height > 0 && at[1] >= 0 && at[1] + details.height <= screen.height)
        }
        val seriesRow = row("Everyday moments")
        assertEquals(listOf(app.getString(R.string.view_order_series), app.getString(R.string.view_order_series_volume_format, "1")),
            seriesRow.binding.details.text.lines())
        val image = seriesRow.binding.image
        repeat(20) { if (image.drawable == null || image.height == 0) settle() }
        val picture = (image.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        assertTrue("${picture.width}x${picture.height} in ${image.width}x${image.height}", picture.width > 0 && image.isShown && image.height > 0 && image.width > 0)
        assertEquals(listOf(app.getString(R.string.view_order_prints), app.getString(R.string.view_order_quantity_format, "5")),
            row("Beach prints").binding.details.text.lines())
        assertEquals(listOf(app.getString(R.string.view_order_prints), app.getString(R.string.view_order_quantity_format, "2")),
            row("Hall tile").binding.details.text.lines())
    }

    /**
     * Account, Order history: a tapped order's details are seen alone, the list's rows neither drawn through
     * them nor taking a finger on their empty part; Back shows the list again.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun anOrdersDetailsCoverTheOrderListAndBackShowsItAgain() {
        // Five more orders: the list's rows reach below the details' own rows.
        for (title in listOf("Winter walks", "Spring garden", "City lights", "Old town", "Sea breeze")) JobTests.placeOrder(11L to createBook(title, BookCreationModelType.CUSTOM_BOOK))
        val home = launch<HomeActivity>(Intent(app, HomeActivity::class.java))
        val rate = (home.supportFragmentManager.findFragmentByTag("rate_app") as androidx.fragment.app.DialogFragment).requireDialog().window!!.decorView
        if (JobTests.dialogOver(rate) != null) JobTests.consent(home)
        tap(rate.findViewById(R.id.btn_negative))
        JobTests.consent(home)
        clickText(home.window.decorView, "Menu")
        val account = launch<AccountActivity>(JobTests.started(AccountActivity::class.java, home))
        tap(account.findViewById(R.id.orderHistory))

        val list = account.supportFragmentManager.findFragmentByTag("orders")!!.requireView()
        val listTop = IntArray(2).also(list::getLocationInWindow)[1]
        /** The window's drawn pixels below its bar, where the list and the details lie. */
        fun screen(): IntArray {
            val decor = account.window.decorView
            val shot = android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888)
            decor.draw(android.graphics.Canvas(shot))
            return IntArray(decor.width * (decor.height - listTop)).also { shot.getPixels(it, 0, decor.width, 0, listTop, decor.width, decor.height - listTop) }
        }
        val listSeen = screen()
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).let { rv -> (0 until rv.childCount).map(rv::getChildAt) }
        val lowest = rows.maxBy { IntArray(2).also(it::getLocationInWindow)[1] }
        val lowestAt = IntArray(2).also(lowest::getLocationInWindow)
        tap(rows.single { "Sea breeze" in texts(it) })

        val details = account.supportFragmentManager.findFragmentByTag("order_details")!!.requireView()
        val seen = screen()
        list.visibility = View.INVISIBLE
        val alone = screen()
        list.visibility = View.VISIBLE
        assertTrue("the order list shows through its details", seen.contentEquals(alone))
        // A finger on the details' empty part below their rows, over the lowest order's row, reaches the details, not that row.
        val content = details.findViewById<View>(R.id.recyclerView)
        val contentEnd = IntArray(2).also(content::getLocationInWindow)[1] + content.height
        val lowestEnd = minOf(lowestAt[1] + lowest.height, account.window.decorView.height)
        assertTrue("$contentEnd past $lowestEnd", contentEnd < lowestEnd)
        val x = lowestAt[0] + lowest.width / 2f
        val y = (maxOf(contentEnd, lowestAt[1]) + lowestEnd) / 2f
        val down = android.os.SystemClock.uptimeMillis()
        account.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        account.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        settle()
        assertEquals("a row beneath the details opened its own", 2, account.supportFragmentManager.backStackEntryCount)

        account.onBackPressedDispatcher.onBackPressed()
        settle()
        assertNull(account.supportFragmentManager.findFragmentByTag("order_details"))
        assertTrue("the order list is shown again", list.isShown && screen().contentEquals(listSeen))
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
