package com.bratevex.core

import org.robolectric.annotation.GraphicsMode

import com.bratevex.core.JobTests.settle
import androidx.compose.ui.semantics.getOrNull

import com.bratevex.core.JobTests.addToCart
import com.bratevex.core.JobTests.client
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.texts
import com.bratevex.core.JobTests.open
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.started
import com.bratevex.core.JobTests.tap
import com.bratevex.core.JobTests.app
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.SeriesBookActivity
import com.bratevex.core.activity.ExcludedActivity
import com.bratevex.core.fragment.EditSeriesBookFragment
import com.bratevex.core.series.activity.SeriesActivity
import com.bratevex.core.series.activity.SeriesCreditActivity
import com.bratevex.core.series.fragment.SeriesFragment
import com.bratevex.core.subs.SubscriptionHubActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.books.AddressResponse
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The subscription hub and the series (its print credits) from their links: bratevex://subscriptions/<id> and
 * bratevex://bookinfo?groupid=<id> look the book up on the server, then Home opens its screen; a
 * series' volume opens in the volume editor.
 */
// The series screen's subscribe button sets a span that reads the paint's typeface; the legacy
// graphics shadows drop the typeface when a paint is copied for measuring, the native ones keep it.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BookLinksTest {

    /** The monthly book checked out with the monthly minis product: its subscription order. */
    private fun subscribe(id: Long) {
        StandInServer.store().addProduct(31, "monthly-mini-sub", "Monthly Minis", 8.99, "USD")
        val cartId = addToCart(31, id)
        val address = runBlocking {
            client(AddressesClient::class.java).createAsync(Address("Ann Lee", "1 Main St", null, "Springfield", "IL", "62701", "US"))
        } as NetworkResponse.Success<AddressResponse, *>
        JobTests.send("PUT", "/shoppingCarts/$cartId/shippingAddress", ShippingAddressId(address.body.address!!.id))
        runBlocking { client(ShoppingCartClient::class.java).setCartShippingOption(cartId, 1) }
        StandInServer.store().setPaymentsAccepted(true)
        val method = client(PaymentMethodsClient::class.java).addPaypal(PaypalKey("paypal-agreement-3")).execute().body()!!.paymentMethod!!
        JobTests.send("PUT", "/shoppingCarts/$cartId/paymentMethod", PaymentMethodId(method.id))
        client(ShoppingCartClient::class.java).checkout(cartId).execute()
        StandInServer.store().setPaymentsAccepted(false)
    }

    @Test
    fun aSubscriptionLinkOpensTheHubOfTheMonthlyBook() {
        signUp()
        val id = createBook("Our year", BookCreationModelType.SUBSCRIPTION_BOOK_GROUP)
        subscribe(id)

        val home = open("bratevex://subscriptions/$id")!!

        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(id, home.getLongExtra("EXTRA_GROUP_ID", -1))
        assertTrue(home.getBooleanExtra("EXTRA_SHOW_SUBSCRIPTIONS", false))
        val intent = started(SubscriptionHubActivity::class.java, launch<HomeActivity>(home))
        assertEquals(id, intent.getLongExtra("EXTRA_GROUP_ID", -1))
        val hub = launch<SubscriptionHubActivity>(intent)
        // The server's subscription: this month's book is listed; tapping it asks for its photos.
        val month = java.text.DateFormatSymbols().months[java.util.Calendar.getInstance().get(java.util.Calendar.MONTH)]
        assertTrue(texts(hub).toString(), texts(hub).containsAll(listOf("Our year", month)))
        fun row(view: android.view.View): android.view.View? = when {
            view is android.widget.TextView && view.text.toString() == month -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it)) }
            else -> null
        }
        var item = row(hub.window.decorView)!!
        while (item.findViewById<android.view.View>(R.id.bookCover) == null) item = item.parent as android.view.View
        tap(item.findViewById(R.id.bookCover))
        started(com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity::class.java, hub)
    }

    /** Scrolls the hub to the book's row and taps its cover. */
    private fun tapBook(hub: SubscriptionHubActivity, groupId: Long) {
        fun find(view: android.view.View): androidx.recyclerview.widget.RecyclerView? = view as? androidx.recyclerview.widget.RecyclerView
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find(hub.window.decorView)!!
        // The hub's rows arrive from Room and the server in turns: wait for the book's row to be laid out.
        var row: androidx.recyclerview.widget.RecyclerView.ViewHolder? = null
        for (attempt in 0 until 10) {
            val position = (list.adapter as com.bratevex.utils.ListAdapterWithCallback<*, *>).currentList
                .indexOfFirst { (it as com.bratevex.models.room.model.subs.SubHubRow).book?.groupId == groupId }
            if (position >= 0) {
                list.scrollToPosition(position)
                list.requestLayout()
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                row = list.findViewHolderForAdapterPosition(position)
            }
            if (row != null) break
            settle()
        }
        tap(row!!.itemView.findViewById(R.id.bookCover))
    }

    /**
     * This month's book holds two photos; the hub lists it under its year's header, and its cover opens the monthly book's editor,
     * which shows both pages (and, with the server's AndroidEditBookCompose test on, the Compose editor);
     * too few to print, its order button is off until the month is full, then its send-to-print sheet prints it.
     */
    @Test
    fun aMonthWithTwoPhotosOpensInTheEditor() {
        signUp()
        val id = createBook("Our year", BookCreationModelType.SUBSCRIPTION_BOOK_GROUP)
        subscribe(id)
        val now = java.util.Calendar.getInstance()
        val child = (runBlocking {
            client(com.bratevex.network.GroupsClient::class.java).addSubscriptionChild(
                com.bratevex.models.room.model.minis.AddSubChildRequest(id, now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.YEAR)))
        } as NetworkResponse.Success<com.bratevex.models.room.model.minis.NewSubBook, *>).body.newBook!!.groupId
        JobTests.addPhotos(child, "beach", "park")
        fun hub() = launch<SubscriptionHubActivity>(started(SubscriptionHubActivity::class.java,
            launch<HomeActivity>(open("bratevex://subscriptions/$id")!!)))

        var hub = hub()
        tapBook(hub, child)
        val opened = started(com.bratevex.core.subs.SubBookActivity::class.java, hub)
        // The hub lists its rows bottom to top in the order the app numbers them: the month lies under its
        // year's header, with only that year's months between them.
        val list = hub.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val rows = (list.adapter as com.bratevex.utils.ListAdapterWithCallback<*, *>).currentList.map { it as com.bratevex.models.room.model.subs.SubHubRow }
        val at = rows.indexOfFirst { it.book?.groupId == child }
        val header = (at until rows.size).firstOrNull { rows[it].type == com.bratevex.models.enums.SubHubRowType.HEADER } ?: -1
        assertEquals(now.get(java.util.Calendar.YEAR).toString(), rows.getOrNull(header)?.header?.title)
        assertTrue(rows.subList(at, header).all { it.book?.year == now.get(java.util.Calendar.YEAR) })
        assertTrue(list.findViewHolderForAdapterPosition(header)!!.itemView.bottom <= list.findViewHolderForAdapterPosition(at)!!.itemView.top)
        val editor = launch<com.bratevex.core.subs.SubBookActivity>(opened)
        assertEquals(2, JobTests.editorPages(editor))
        JobTests.scrollToEnd(editor)
        assertTrue(texts(editor).toString(), texts(editor).contains("2/30 photos"))
        // Two photos are too few to print: the order button can't be tapped.
        assertTrue(!editor.findViewById<android.view.View>(R.id.orderButton).findViewById<android.view.View>(R.id.backgroundButton).isEnabled)

        // With the server's AndroidEditBookCompose test on (the launcher reads it), the month opens in the Compose editor.
        StandInServer.store().setAbTest("Android", "AndroidEditBookCompose", true)
        launch<com.bratevex.core.activity.MainActivity>(JobTests.app.packageManager.getLaunchIntentForPackage(JobTests.app.packageName)!!)
        hub = hub()
        tapBook(hub, child)
        val compose = launch<com.bratevex.core.editbook.compose.EditBookComposeActivity>(
            started(com.bratevex.core.editbook.compose.EditBookComposeActivity::class.java, hub))
        // The month's title, and its order button counts the two pages against the 30 a month takes. The editor
        // loads them from the app's database on other threads, which settle doesn't see: they are waited for, bounded.
        val title = java.text.DateFormatSymbols(java.util.Locale.US).months[now.get(java.util.Calendar.MONTH)] + " " + now.get(java.util.Calendar.YEAR)
        val shown = listOf(title, "Order button only need x more photos: 28")
        val end = System.currentTimeMillis() + 10_000
        while (!texts(compose).containsAll(shown) && System.currentTimeMillis() < end) settle()
        assertTrue(texts(compose).toString(), texts(compose).containsAll(shown))
        // Its add-photos button is a 52 dp circle.
        fun root(v: android.view.View): androidx.compose.ui.node.RootForTest? = v as? androidx.compose.ui.node.RootForTest
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun add(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            n.takeIf { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription)?.contains("Add Photos Button") == true }
                ?: n.children.firstNotNullOfOrNull(::add)
        val button = add(root(compose.findViewById(android.R.id.content))!!.semanticsOwner.rootSemanticsNode)!!.size
        assertEquals(listOf(52f, 52f), listOf(button.width, button.height).map { Math.round(it / compose.resources.displayMetrics.density).toFloat() })

        // With the month full (30 photos), send to print: the sheet's confirm prints it with the month's credit.
        JobTests.addPhotos(child, *Array(28) { "more$it" })
        val full = launch<com.bratevex.core.subs.SubBookActivity>(opened)
        JobTests.tap(full.findViewById<android.view.View>(R.id.orderButton).findViewById<android.view.View>(R.id.backgroundButton).also { assertTrue(it.isEnabled) })
        val sheet = full.supportFragmentManager.findFragmentByTag("SubsSendToPrintBottomSheet")!!
        val icon = sheet.requireView().findViewById<android.view.View>(R.id.icon)
        assertTrue(icon.isShown && icon.width > 0 && icon.height > 0)
        JobTests.tap(sheet.requireView().findViewById<android.view.View>(R.id.confirmButton))
        settle()
        assertEquals("Fragment minis send to print success toast", ShadowToast.getTextOfLatestToast())
        val info = runBlocking { client(com.bratevex.network.GroupsClient::class.java).getSubscriptionInfo(id) }
        assertEquals(listOf(child), (info as NetworkResponse.Success<com.bratevex.models.room.model.minis.SubscriptionInfoResponse, *>)
            .body.subscriptionInfo!!.completedBooks!!.map { it.groupId })
        // Printed, the month offers to buy it again at the price the server sells a month for (as Home stores it).
        StandInServer.store().addProduct(32, "monthly-soft5x7-sub", "Monthbook", 12.99, "USD")
        launch<HomeActivity>(open("bratevex://subscriptions/$id")!!)
        val again = launch<com.bratevex.core.subs.SubBookActivity>(opened)
        fun subtitle() = again.findViewById<android.view.View>(R.id.orderButton).findViewById<android.widget.TextView>(R.id.subTitle).text.toString()
        val until = System.currentTimeMillis() + 10_000
        while (!subtitle().contains("$12.99") && System.currentTimeMillis() < until) settle()
        assertTrue(subtitle(), subtitle().contains("$12.99"))
    }

    @Test
    fun theGroupIdQueryParameterWorksLikeThePath() {
        signUp()
        val id = createBook("Our year", BookCreationModelType.SUBSCRIPTION_BOOK_GROUP)

        val home = open("bratevex://subscriptions?groupid=$id")!!

        assertEquals(id, home.getLongExtra("EXTRA_GROUP_ID", -1))
    }

    @Test
    fun aBookInfoLinkOfASeriesOpensTheSeries() {
        val personId = signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        val pages = JobTests.addPhotos(id, "park", "lake", "snow")
        // The person's promo tiles: one redeemed for series, one for another screen (context bit 2).
        StandInServer.store().series().addPromoTile(personId, 5, "20% off every volume", null, 1, true)
        StandInServer.store().series().addPromoTile(personId, 6, "Free shipping on prints", null, 2, true)

        val home = open("bratevex://bookinfo?groupid=$id")!!

        val series = started(SeriesActivity::class.java, launch<HomeActivity>(home))
        assertEquals(id, series.getLongExtra("EXTRA_GROUP_ID", -1))

        val screen = launch<SeriesActivity>(series)
        // "Subscribe", below the series' timeline, on a series short of a volume warns that the first volume is partial.
        tap(screen.findViewById(R.id.subscribeButton))
        val alert = screen.supportFragmentManager.findFragmentByTag("partial_volume_alert") as androidx.fragment.app.DialogFragment
        // Left with a tap beside it, as a person who does not order yet does.
        JobTests.tapOutside(alert.requireDialog().window!!.decorView)

        // The series' promo tile: its discount row.
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<SeriesFragment>().single()
        val list = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val discount = (0 until list.adapter!!.itemCount).single {
            list.adapter!!.getItemViewType(it) == com.bratevex.core.series.adapter.SeriesRowType.DISCOUNT.ordinal
        }
        list.scrollToPosition(discount)
        settle()
        assertEquals(setOf("Discount applied", "20% off every volume"), texts(list.findViewHolderForAdapterPosition(discount)!!.itemView).toSet())

        // A volume's row on the series' timeline opens the volume editor.
        val volume = (fragment.bookRows.single() as com.bratevex.core.series.adapter.SeriesBookRow).book
        assertEquals("Volume 1" to 3, volume.bookLabel to volume.pageCount)
        val row = (0 until list.adapter!!.itemCount).first {
            list.adapter!!.getItemViewType(it) == com.bratevex.core.series.adapter.SeriesRowType.BOOK.ordinal
        }
        list.scrollToPosition(row)
        settle()
        tap(list.findViewHolderForAdapterPosition(row)!!.itemView)
        val editor = launch<SeriesBookActivity>(started(SeriesBookActivity::class.java, screen))
        assertEquals("Everyday moments", editor.supportActionBar!!.title)
        assertEquals("Volume 1", editor.supportActionBar!!.subtitle)

        // A page selected and excluded leaves the volume, and the excluded photos list it.
        org.robolectric.Shadows.shadowOf(editor).clickMenuItem(R.id.action_select)
        val grid = editor.supportFragmentManager.fragments.filterIsInstance<EditSeriesBookFragment>().first()
            .requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // The grid's first page follows its header and the previous volume's drop place.
        tap(grid.findViewHolderForAdapterPosition(2)!!.itemView)
        tap(editor.findViewById(R.id.editBookExclude))
        assertEquals(pages.drop(1).map { it.id }, JobTests.volume(id).map { it.id })
        // Its Excluded pages, in the add menu of its corner.
        val menu = editor.findViewById<com.github.clans.fab.FloatingActionMenu>(R.id.menu)
        tap(menu.menuIconView)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        tap(editor.findViewById(R.id.itemExcludedPhotos))
        val excluded = launch<ExcludedActivity>(started(ExcludedActivity::class.java, editor))
        assertEquals(1, excluded.adapter.itemCount)
    }

    /** The series, ordered: its screen shows the print credits its subscription earned on the server. */
    @Test
    fun aSubscribedSeriesShowsItsPrintCredits() {
        signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        com.bratevex.stubs.server.StandInServer.store().addProduct(21, "SERIES-6X6-SOFT", "Series Book 6x6", 14.99, "USD")
        JobTests.placeOrder(21L to id)

        val series = started(SeriesActivity::class.java, launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!))
        // The credit card stands once the series' orders are in the app's store (from the first visit on).
        launch<SeriesActivity>(series)
        val screen = launch<SeriesActivity>(series)
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.contains("1 credit available"))
        // Its card opens the credits: each with its title and dates from the server.
        JobTests.clickText(screen.window.decorView, "1 credit available")
        val credits = texts(launch<SeriesCreditActivity>(started(SeriesCreditActivity::class.java, screen)))
        assertTrue(credits.toString(), credits.count { it.startsWith("Print credit of ") } == 1 && credits.any { it.startsWith("Issued ") })
    }

    /**
     * The volume editor paged from volume 1 to volume 2: a page selected there is what its copy
     * puts in a new 6x6 book.
     */
    @Test
    fun aPageSelectedInTheVolumePagedToIsTheOneCopied() {
        signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        StandInServer.store().addProduct(21, "SERIES-6X6-SOFT", "Series Book 6x6", 14.99, "USD")
        JobTests.placeOrder(21L to id)
        JobTests.addPhotos(id, *Array(120) { "day$it" })
        val series = started(SeriesActivity::class.java, launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!))
        launch<SeriesActivity>(series)
        val editor = openVolume(launch(series), "Volume 1")
        editor.findViewById<androidx.viewpager.widget.ViewPager>(R.id.container).setCurrentItem(1, false)
        settle()
        org.robolectric.Shadows.shadowOf(editor).clickMenuItem(R.id.action_select)
        val grid = (editor.supportFragmentManager.findFragmentByTag(editor.fragmentPositionTag[1]) as EditSeriesBookFragment)
            .requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        tap(grid.findViewHolderForAdapterPosition(2)!!.itemView)
        settle()
        tap(editor.findViewById(R.id.editBookCopy))
        settle()
        fun <T : android.view.View> find(v: android.view.View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }
        val options = find((editor.supportFragmentManager.findFragmentByTag("add photos to") as androidx.fragment.app.DialogFragment)
            .requireDialog().window!!.decorView, android.widget.ListView::class.java)!!
        tap(options.getChildAt(0))
        // A list's click follows its pressed state's short delay.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val name = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        find(name.window!!.decorView, android.widget.EditText::class.java)!!.setText("Best of volume 2")
        tap(name.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        settle()
        val copy = started(com.bratevex.core.editbook.CustomBookActivity::class.java, editor).getLongExtra("EXTRA_GROUP_ID", -1)
        fun photos(group: Long, volume: Long) = runBlocking { (client(com.bratevex.network.BooksClient::class.java).momentsForVolumeAsync(group, volume)
            as NetworkResponse.Success<com.bratevex.models.room.model.books.MomentsForVolume, *>).body.moments!! }.map { it.media?.photo?.fullUrl }
        val copied = photos(copy, 1)
        assertEquals(1, copied.size)
        assertTrue("$copied", copied.single() in photos(id, 2))
    }

    /** A subscribed series whose volume is still filling (3 pages of 60): its status says what the next book still needs. */
    @Test
    fun aSubscribedSeriesSaysWhatItsNextBookStillNeeds() {
        signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        StandInServer.store().addProduct(21, "SERIES-6X6-SOFT", "Series Book 6x6", 14.99, "USD")
        JobTests.placeOrder(21L to id)
        JobTests.addPhotos(id, "park", "lake", "snow")
        val series = started(SeriesActivity::class.java, launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!))
        launch<SeriesActivity>(series)
        val fragment = launch<SeriesActivity>(series).supportFragmentManager.fragments.filterIsInstance<SeriesFragment>().single()
        val list = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val status = (0 until list.adapter!!.itemCount).single {
            list.adapter!!.getItemViewType(it) == com.bratevex.core.series.adapter.SeriesRowType.STATUS.ordinal
        }
        list.scrollToPosition(status)
        settle()
        assertEquals(listOf(app.getString(R.string.series_active_subscription_next_book_complete_format, 57, 60)),
            texts(list.findViewHolderForAdapterPosition(status)!!.itemView))
    }

    /** The series' timeline row of the volume, tapped: the volume editor it opens. */
    private fun openVolume(screen: SeriesActivity, label: String): SeriesBookActivity {
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<SeriesFragment>().single()
        val list = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val row = (0 until list.adapter!!.itemCount).filter {
            list.adapter!!.getItemViewType(it) == com.bratevex.core.series.adapter.SeriesRowType.BOOK.ordinal
        }.firstNotNullOf { position ->
            list.scrollToPosition(position)
            settle()
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { texts(it).contains(label) }
        }
        tap(row)
        return launch(started(SeriesBookActivity::class.java, screen))
    }

    /** The volumes the series' timeline lists, with the state of each (its row). */
    private fun states(screen: SeriesActivity) = screen.supportFragmentManager.fragments.filterIsInstance<SeriesFragment>().single()
        .bookRows.filterIsInstance<com.bratevex.core.series.adapter.SeriesBookRow>().filter { !it.book.isEmpty }
        .map { it.book.bookLabel to it.state.type.name }

    /** The credits the series' subscription order has on the server now. */
    private fun credits(orderId: Long): Int = (runBlocking {
        client(com.bratevex.network.OrdersClient::class.java).getSeriesOrderCredits(orderId)
    } as NetworkResponse.Success<com.bratevex.models.room.model.subs.SubsSeriesCreditSummaryResponse, *>).body.getTotalCreditsAvailable()

    /**
     * A subscribed series of two full volumes. Volume 1's "Send to print" uses the series' print
     * credit (the server's balance drops; the timeline shows it printing); volume 2, with no credit
     * left, asks to buy one: the review shows that order, and "Place order" is declined until the
     * test accepts payments, then placed.
     */
    @Test
    fun aVolumeIsPrintedWithTheSeriesCredit() {
        signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        StandInServer.store().addProduct(21, "SERIES-6X6-SOFT", "Series Book 6x6", 14.99, "USD")
        JobTests.placeOrder(21L to id)
        JobTests.addPhotos(id, *Array(120) { "day$it" })
        val series = started(SeriesActivity::class.java, launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!))
        launch<SeriesActivity>(series)
        val subscription = launch<SeriesActivity>(series).supportFragmentManager.fragments
            .filterIsInstance<SeriesFragment>().single().subscriptionId!!
        assertEquals(1, credits(subscription))

        val first = openVolume(launch(series), "Volume 1")
        tap(first.findViewById<android.view.View>(R.id.sendToPrintButton).also { assertEquals(android.view.View.VISIBLE, it.visibility) })
        assertEquals("Your book has been sent to print", ShadowToast.getTextOfLatestToast())
        assertTrue(first.isFinishing)
        assertEquals(0, credits(subscription))

        // The timeline's rows, newest first: volume 2 complete (ready to print), volume 1 printing.
        val screen = launch<SeriesActivity>(series)
        assertEquals(listOf("Volume 2" to "COMPLETE", "Volume 1" to "PRINTING"), states(screen))
        val second = openVolume(screen, "Volume 2")
        tap(second.findViewById(R.id.sendToPrintButton))
        val sheet = second.supportFragmentManager.findFragmentByTag("BreakfastBottomSheetDialogFragment")!!
        assertTrue(texts(sheet.requireView()).contains("Printing needs 1 additional credit ($14.99)."))
        tap(sheet.requireView().findViewById(R.id.btnPositive))
        val review = launch<com.bratevex.core.series.activity.SingleVolumeReviewOrderActivity>(
            started(com.bratevex.core.series.activity.SingleVolumeReviewOrderActivity::class.java, second))
        assertTrue(texts(review).toString(), texts(review).containsAll(listOf("Review Order", "1 additional credit", "$14.99", "Place order")))
        // Declined: the review stays open; accepted, the order is placed and the review closes.
        JobTests.clickText(review.window.decorView, "Place order")
        assertTrue(!review.isFinishing)
        StandInServer.store().setPaymentsAccepted(true)
        JobTests.clickText(review.window.decorView, "Place order")
        assertTrue(review.isFinishing)
        StandInServer.store().setPaymentsAccepted(false)
        assertEquals(listOf("Volume 2" to "PRINTING", "Volume 1" to "PRINTING"), states(launch(series)))
    }

    /**
     * A series subscribed at the faster shipping speed buys all its remaining volumes: its
     * button opens the buy-all checkout, which lists the volumes left and their price (with no
     * buy-all coupon on the server, nothing off); placing it is declined (nothing prints); with the
     * buy-all coupon set it is off the price, and once the test accepts payments both volumes print.
     */
    @Test
    fun aSeriesBuysAllItsRemainingVolumes() {
        signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        val store = StandInServer.store()
        store.addProduct(21, "SERIES-6X6-SOFT", "Series Book 6x6", 14.99, "USD")
        store.addProduct(22, "SERIES-6X6-EXPRESS", "Series Book 6x6, express", 19.99, "USD")
        store.setVariableShippingSpeed(22)
        store.addCoupon(71, "ALLIN", "10% off every volume", 0.0, 10)
        JobTests.placeOrder(22L to id)
        JobTests.addPhotos(id, *Array(90) { "day$it" })
        val series = started(SeriesActivity::class.java, launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!))
        launch<SeriesActivity>(series)

        // The checkout closes once the server answers (declined too: the app reads no answer of it).
        fun buyAll(prices: List<String>) {
            val screen = launch<SeriesActivity>(series)
            tap(screen.findViewById(R.id.subscribeButton))
            val checkout = launch<com.bratevex.core.checkout.activity.CheckoutActivity>(
                started(com.bratevex.core.checkout.activity.CheckoutActivity::class.java, screen))
            assertTrue(texts(checkout).toString(), texts(checkout).containsAll(listOf("Series buy all title", "Volume 1", "Volume 2", "$29.98 USD") + prices))
            assertEquals(prices.size == 2, texts(checkout).contains("-$3.00 USD"))
            tap(checkout.findViewById(R.id.actionButton))
            assertTrue(checkout.isFinishing)
        }
        buyAll(listOf("$37.97 USD"))
        assertEquals(listOf("Volume 2" to "IN_PROGRESS", "Volume 1" to "COMPLETE"), states(launch(series)))
        com.bratevex.stubs.server.SubsCheckoutApi.state(store).setBuyAllCoupon(71)
        store.setPaymentsAccepted(true)
        buyAll(listOf("-$3.00 USD", "$34.97 USD"))
        store.setPaymentsAccepted(false)
        assertEquals(listOf("Volume 2" to "PRINTING", "Volume 1" to "PRINTING"), states(launch(series)))
    }

    /**
     * A new series' checkout offers its catch-up plan: the review's catch-up row opens the
     * catch-up screen, where a tap on "new books" (the faster shipping speed) and then on "all books"
     * switches the checkout's product, which the review shows.
     */
    @Test
    fun theCatchUpScreenSwitchesTheSeriesCheckoutsProduct() {
        signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        val store = StandInServer.store()
        store.addProduct(21, "SERIES-6X6-SOFT", "Series Book 6x6", 14.99, "USD")
        store.addProduct(22, "SERIES-6X6-EXPRESS", "Series Book 6x6, express", 19.99, "USD")
        store.setVariableShippingSpeed(22)
        runBlocking { client(AddressesClient::class.java).createAsync(Address("Ann Lee", "1 Main St", null, "Springfield", "IL", "62701", "US")) }
        store.setPaymentsAccepted(true)
        client(PaymentMethodsClient::class.java).addPaypal(PaypalKey("paypal-agreement-4")).execute()
        store.setPaymentsAccepted(false)
        JobTests.addPhotos(id, *Array(90) { "day$it" })
        val series = started(SeriesActivity::class.java, launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!))
        val screen = launch<SeriesActivity>(series)
        tap(screen.findViewById(R.id.subscribeButton))
        val checkout = launch<com.bratevex.core.checkout.activity.CheckoutActivity>(
            started(com.bratevex.core.checkout.activity.CheckoutActivity::class.java, screen))
        // The review (the person's address and PayPal are the checkout's), and its catch-up row,
        // past the screen's end.
        val review = checkout.supportFragmentManager.findFragmentById(R.id.fragmentLayout)!!
        assertEquals("ReviewOrderStepFragment", review.javaClass.simpleName)
        val rows = review.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val title = app.getString(R.string.series_catch_up_title)
        fun catchUpRow() = (0 until rows.adapter!!.itemCount).firstNotNullOf { i ->
            rows.scrollToPosition(i)
            settle()
            rows.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { texts(it).contains(title) }
        }
        assertTrue(texts(catchUpRow()).contains(app.getString(R.string.series_catch_up_all_books_today)))
        tap(catchUpRow())
        val catchUp = launch<com.bratevex.core.series.bruce.SeriesCatchUpActivity>(
            started(com.bratevex.core.series.bruce.SeriesCatchUpActivity::class.java, checkout))
        fun checked(view: Int) = org.robolectric.Shadows.shadowOf(catchUp.findViewById<android.widget.ImageView>(view).drawable).createdFromResId == R.drawable.ic_circle_check_green
        assertTrue(checked(R.id.allBooksCheckImageView))

        // "New books": the faster product (a batch of none a month on this server), in the review too.
        tap(catchUp.findViewById(R.id.bruceBooksView))
        assertTrue(checked(R.id.bruceBooksCheckImageView) && !checked(R.id.allBooksCheckImageView))
        assertTrue(texts(catchUpRow()).contains(app.getString(R.string.series_catch_up_multiple_book_per_month, 0)))
        // "All books" again: every book at once.
        tap(catchUp.findViewById(R.id.allBooksView))
        assertTrue(checked(R.id.allBooksCheckImageView) && !checked(R.id.bruceBooksCheckImageView))
        assertTrue(texts(catchUpRow()).contains(app.getString(R.string.series_catch_up_all_books_today)))
    }

    /**
     * A series checkout whose timeline the server fails still builds its review (without the
     * books row), at either shipping speed: its catch-up row follows the product the catch-up
     * screen picks.
     */
    @Test
    fun aSeriesCheckoutWhoseTimelineFailsStillBuildsItsReview() {
        signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        val store = StandInServer.store()
        store.addProduct(21, "SERIES-6X6-SOFT", "Series Book 6x6", 14.99, "USD")
        store.addProduct(22, "SERIES-6X6-EXPRESS", "Series Book 6x6, express", 19.99, "USD")
        store.setVariableShippingSpeed(22)
        runBlocking { client(AddressesClient::class.java).createAsync(Address("Ann Lee", "1 Main St", null, "Springfield", "IL", "62701", "US")) }
        store.setPaymentsAccepted(true)
        client(PaymentMethodsClient::class.java).addPaypal(PaypalKey("paypal-agreement-5")).execute()
        store.setPaymentsAccepted(false)
        JobTests.addPhotos(id, *Array(90) { "day$it" })
        val series = started(SeriesActivity::class.java, launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!))
        val screen = launch<SeriesActivity>(series)
        StandInServer.fail("/groups/$id/seriestimeline", 500, "Internal Server Error")
        try {
            tap(screen.findViewById(R.id.subscribeButton))
            val checkout = launch<com.bratevex.core.checkout.activity.CheckoutActivity>(
                started(com.bratevex.core.checkout.activity.CheckoutActivity::class.java, screen))
            val review = checkout.supportFragmentManager.findFragmentById(R.id.fragmentLayout)!!
            val rows = review.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
            val title = app.getString(R.string.series_catch_up_title)
            fun catchUpRow() = (0 until (rows.adapter?.itemCount ?: 0)).firstNotNullOf { i ->
                rows.scrollToPosition(i)
                settle()
                rows.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { texts(it).contains(title) }
            }
            assertTrue(texts(catchUpRow()).contains(app.getString(R.string.series_catch_up_all_books_today)))

            // "New books", the faster product, asks for today's books alone, which fails too.
            tap(catchUpRow())
            val catchUp = launch<com.bratevex.core.series.bruce.SeriesCatchUpActivity>(
                started(com.bratevex.core.series.bruce.SeriesCatchUpActivity::class.java, checkout))
            tap(catchUp.findViewById(R.id.bruceBooksView))
            assertTrue(texts(catchUpRow()).contains(app.getString(R.string.series_catch_up_multiple_book_per_month, 0)))
        } finally {
            StandInServer.clearFaults()
        }
    }

    /**
     * A subscriber's in-progress sheet, open when the hub is recreated (as on a rotation), is
     * shown again with the same books.
     */
    @Test
    fun theInProgressSheetIsShownAgainAfterTheHubIsRecreated() {
        signUp()
        val id = createBook("Our year", BookCreationModelType.SUBSCRIPTION_BOOK_GROUP)
        subscribe(id)
        val intent = started(SubscriptionHubActivity::class.java, launch<HomeActivity>(open("bratevex://subscriptions/$id")!!))
        val hub = org.robolectric.Robolectric.buildActivity(SubscriptionHubActivity::class.java, intent).setup()
        settle()
        fun sheet() = hub.get().supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<com.bratevex.core.subs.SubsInProgressBottomSheet>().single()
        tap(hub.get().findViewById(R.id.cta))
        settle()
        val books = sheet().adapter.itemCount

        hub.recreate()
        settle()

        assertTrue(sheet().dialog!!.isShowing)
        assertEquals(books, sheet().adapter.itemCount)
    }

    /**
     * The send-to-print sheet a month's screen offers on back, open when the screen is recreated
     * (as on a rotation), closes and the month's screen stays.
     */
    @Test
    fun theSendToPrintPromptClosesWhenTheMonthsScreenIsRecreated() {
        signUp()
        val id = createBook("Our year", BookCreationModelType.SUBSCRIPTION_BOOK_GROUP)
        subscribe(id)
        val now = java.util.Calendar.getInstance()
        val child = (runBlocking {
            client(com.bratevex.network.GroupsClient::class.java).addSubscriptionChild(
                com.bratevex.models.room.model.minis.AddSubChildRequest(id, now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.YEAR)))
        } as NetworkResponse.Success<com.bratevex.models.room.model.minis.NewSubBook, *>).body.newBook!!.groupId
        JobTests.addPhotos(child, "beach", "park")
        val hub = launch<SubscriptionHubActivity>(started(SubscriptionHubActivity::class.java,
            launch<HomeActivity>(open("bratevex://subscriptions/$id")!!)))
        tapBook(hub, child)
        val screen = org.robolectric.Robolectric.buildActivity(com.bratevex.core.subs.SubBookActivity::class.java,
            started(com.bratevex.core.subs.SubBookActivity::class.java, hub)).setup()
        settle()
        val month = (screen.get().customBookFragment as com.bratevex.core.subs.SubBookFragment).subBook!!
        // As the screen's back shows it for a month ready to print.
        com.bratevex.core.subs.PromptSendToPrintBottomSheet(listOf(month), pdfBook = null, onPrint = {}, onLater = {})
            .show(screen.get().supportFragmentManager, "sendToPrint")
        settle()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("sendToPrint") != null)

        screen.recreate()
        settle()

        assertNull(screen.get().supportFragmentManager.findFragmentByTag("sendToPrint"))
        assertTrue(!screen.get().isFinishing)
    }

    @Test
    fun aBookTheServerDoesNotKnowSaysSoAndOpensNothing() {
        signUp()

        assertNull(open("bratevex://bookinfo?groupid=424242"))

        assertEquals("Could not locate book.  Please contact support if this issue persists.",
            ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anotherPersonsBookIsNotFound() {
        signUp(name = "Owner")
        val id = createBook("Private", BookCreationModelType.SUBSCRIPTION_BOOK_GROUP)
        signUp(name = "Stranger")

        assertNull(open("bratevex://subscriptions/$id"))
    }

    /**
     * A series of 84 photos; a finger on its timeline's "Volume 2" opens the volume editor on
     * volume 2, showing its 24 pages (not volume 1's 60).
     */
    @Test
    fun volume2OfTheSeriesShowsVolume2sPages() {
        signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        JobTests.addPhotos(id, *Array(84) { "day$it" })
        val series = started(SeriesActivity::class.java, launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!))
        val editor = openVolume(launch(series), "Volume 2")
        settle()
        assertEquals("Volume 2", editor.supportActionBar!!.subtitle)
        // The volume page on the screen (the pager keeps its neighbours off it): its grid holds
        // the header, the two drop places, the footer and the volume's pages.
        val shown = editor.supportFragmentManager.fragments.filterIsInstance<EditSeriesBookFragment>().map { it.requireView() }
            .single { v -> android.graphics.Rect().let { v.getGlobalVisibleRect(it) && it.width() == v.width } }
        val grid = shown.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        assertEquals(24 + 4, grid.adapter!!.itemCount)
    }

    /**
     * A book's preview (what a volume's Preview opens, with its pages' pictures) shows the pages
     * two by two, each with its page number: page 1 alone on the right first, then 2 and 3.
     */
    @Test
    fun theBookPreviewNumbersItsPages() {
        signUp()
        val pages = arrayListOf(1, 2, 3).mapTo(ArrayList()) { "${StandInServer.baseUrl()}photos/page$it.jpg" }
        val preview = launch<com.bratevex.core.activity.PreviewActivity>(com.bratevex.core.activity.PreviewActivity.newIntent(
            app, com.bratevex.models.room.model.books.Book(), pages, 0, false))
        settle()
        val flip = preview.findViewById<se.emilsjolander.flipview.FlipView>(R.id.previewFlipView)
        assertEquals(listOf("1"), texts(flip))
        flip.smoothFlipTo(1)
        assertEquals(listOf("2", "3"), texts(flip))
    }

    /**
     * Volumes sent to print are delivered PRINT_DAYS later. Once that day has passed (the
     * printing dated back on the server), the series screen's delivered row shows their covers side
     * by side, no taller than the row's height, and a finger on its "2 books" button opens the
     * books list of both volumes.
     */
    @Test
    fun theDeliveredRowsButtonOpensTheSeriesBooks() {
        signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        val store = StandInServer.store()
        store.addProduct(21, "SERIES-6X6-SOFT", "Series Book 6x6", 14.99, "USD")
        store.addProduct(22, "SERIES-6X6-EXPRESS", "Series Book 6x6, express", 19.99, "USD")
        store.setVariableShippingSpeed(22)
        JobTests.placeOrder(22L to id)
        JobTests.addPhotos(id, *Array(90) { "day$it" })
        val series = started(SeriesActivity::class.java, launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!))
        launch<SeriesActivity>(series)
        val screen = launch<SeriesActivity>(series)
        tap(screen.findViewById(R.id.subscribeButton))
        val checkout = launch<com.bratevex.core.checkout.activity.CheckoutActivity>(
            started(com.bratevex.core.checkout.activity.CheckoutActivity::class.java, screen))
        store.setPaymentsAccepted(true)
        tap(checkout.findViewById(R.id.actionButton))
        store.setPaymentsAccepted(false)
        assertEquals(listOf("Volume 2" to "PRINTING", "Volume 1" to "PRINTING"), states(launch(series)))

        store.datePrintingsBack(11)
        val delivered = launch<SeriesActivity>(series)
        val list = delivered.supportFragmentManager.fragments.filterIsInstance<SeriesFragment>().single()
            .requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val position = (0 until list.adapter!!.itemCount)
            .single { list.adapter!!.getItemViewType(it) == com.bratevex.core.series.adapter.SeriesRowType.BOOKS.ordinal }
        list.scrollToPosition(position)
        settle()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val shown = android.graphics.Rect().also { row.getGlobalVisibleRect(it) }
        assertTrue("${row.height}", row.height in 1..app.resources.getDimensionPixelSize(R.dimen.series_books_view_holder_height))
        assertEquals(row.height, shown.height())
        val covers = listOf(R.id.bookCover1, R.id.bookCover2).map { row.findViewById<android.view.View>(it) }
        val at = covers.map { IntArray(2).also(it::getLocationOnScreen) }
        assertTrue(covers.all { it.isShown && it.width > 0 && it.height > 0 })
        assertEquals(at[0][1], at[1][1])
        assertTrue(at[1][0] >= at[0][0] + covers[0].width)
        val button = row.findViewById<android.widget.TextView>(R.id.booksButton)
        assertEquals(app.resources.getString(R.string.series_books_button_multiple, 2), button.text.toString())
        tap(button)
        val books = launch<com.bratevex.core.series.activity.SeriesBooksActivity>(
            started(com.bratevex.core.series.activity.SeriesBooksActivity::class.java, delivered))
        assertTrue(texts(books).toString(), texts(books).containsAll(listOf("Volume 1", "Volume 2")))
    }

    /**
     * On a phone, a volume's row of the series screen is seen whole within the list: its
     * timeline, cover and title side by side, and a finger on its "Add photos" opens the photo picker.
     */
    @Test
    fun aVolumeRowIsSeenWholeWithItsCoverBesideItsTitle() {
        signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        JobTests.addPhotos(id, "park", "lake", "snow")
        val screen = launch<SeriesActivity>(started(SeriesActivity::class.java, launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!)))
        val list = screen.supportFragmentManager.fragments.filterIsInstance<SeriesFragment>().single()
            .requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val position = (0 until list.adapter!!.itemCount)
            .first { list.adapter!!.getItemViewType(it) == com.bratevex.core.series.adapter.SeriesRowType.BOOK.ordinal }
        list.scrollToPosition(position)
        settle()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        fun on(view: android.view.View) = IntArray(2).also(view::getLocationOnScreen)
            .let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        val seen = android.graphics.Rect().also { list.getGlobalVisibleRect(it) }
        assertTrue("${on(row)} in $seen", row.height > 0 && seen.contains(on(row)))
        val (timeline, cover, title) = listOf(R.id.timeline, R.id.bookCover, R.id.title).map { on(row.findViewById(it)) }
        assertTrue("$timeline $cover $title", timeline.right <= cover.left && cover.right <= title.left && !cover.isEmpty)
        assertTrue("$timeline $cover $title", title.top in cover.top until cover.bottom && timeline.top < cover.bottom && cover.top < timeline.bottom)
        assertEquals("Volume 1", row.findViewById<android.widget.TextView>(R.id.title).text.toString())
        assertTrue(on(row).contains(on(row.findViewById(R.id.add_photos_button))))
        tap(row.findViewById(R.id.add_photos_button))
        started(com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity::class.java, screen)
    }

    /**
     * On a phone, the series' start-date row reads beside the same timeline column as its volume
     * row: the dotted timeline at the left, the start date's label and date to its right.
     */
    @Test
    fun theStartDateRowSitsBesideTheVolumesTimelineColumn() {
        signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        JobTests.addPhotos(id, "park", "lake", "snow")
        val screen = launch<SeriesActivity>(started(SeriesActivity::class.java, launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!)))
        val list = screen.supportFragmentManager.fragments.filterIsInstance<SeriesFragment>().single()
            .requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        fun on(view: android.view.View) = IntArray(2).also(view::getLocationOnScreen)
            .let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        val (book, start) = listOf(com.bratevex.core.series.adapter.SeriesRowType.BOOK, com.bratevex.core.series.adapter.SeriesRowType.START_DATE).map { type ->
            val position = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == type.ordinal }
            list.scrollToPosition(position)
            settle()
            list.findViewHolderForAdapterPosition(position)!!.itemView.let { row -> on(row.findViewById(R.id.timeline)) to row }
        }
        val row = start.second
        val (label, date) = listOf(R.id.dateLabel, R.id.date).map { on(row.findViewById(it)) }
        assertTrue("${book.first} ${start.first}", start.first.left == book.first.left && start.first.right == book.first.right)
        assertTrue("${start.first} ${on(row)}", start.first.top == on(row).top && start.first.bottom == on(row).bottom)
        assertTrue("${start.first} $label $date", start.first.right <= label.left && start.first.right <= date.left && label.bottom <= date.top && !date.isEmpty)
    }

    /**
     * The series screen and its credits (opened from the series' credit card) show their
     * own toolbar alone: no action bar titled "Bratevex" above it, and its title drawn within the
     * toolbar's 56 dp just under the status bar, as the screen draws it.
     */
    @Test
    fun theSeriesScreensShowTheirOwnToolbarAtTheTop() {
        signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        StandInServer.store().addProduct(21, "SERIES-6X6-SOFT", "Series Book 6x6", 14.99, "USD")
        JobTests.placeOrder(21L to id)
        val series = started(SeriesActivity::class.java, launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!))
        launch<SeriesActivity>(series)
        val screen = launch<SeriesActivity>(series)
        assertToolbarAtTop(screen, "Series")
        JobTests.clickText(screen.window.decorView, "1 credit available")
        assertToolbarAtTop(launch<SeriesCreditActivity>(started(SeriesCreditActivity::class.java, screen)), "Series book credits")
    }

    private fun assertToolbarAtTop(screen: android.app.Activity, title: String) {
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.first() == title && "Bratevex" !in shown)
        fun root(v: android.view.View): androidx.compose.ui.node.RootForTest? = v as? androidx.compose.ui.node.RootForTest
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val compose = root(screen.findViewById(android.R.id.content))!!
        fun find(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            n.takeIf { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { t -> t.text == title } == true }
                ?: n.children.firstNotNullOfOrNull(::find)
        val bounds = find(compose.semanticsOwner.unmergedRootSemanticsNode)!!.boundsInWindow
        val statusBar = screen.window.decorView.rootWindowInsets?.systemWindowInsetTop ?: 0
        val toolbar = 56 * screen.resources.displayMetrics.density
        assertTrue("$title at $bounds, status bar $statusBar", bounds.top >= statusBar && bounds.bottom <= statusBar + toolbar)
    }

    /**
     * A series of a full volume 1, its first photo taken on Mar 5, 2024, and volume 2 in progress:
     * its screen draws volume 2 at the top with no empty volume above it, then volume 1, and at the bottom the
     * start-date row reading the first photo's date.
     */
    @Test
    fun theSeriesTimelineShowsTheNewestVolumeFirstAndTheFirstPhotosDate() {
        signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        val image = com.bratevex.models.room.model.media.AddMediaImage("${System.getProperty("bratevex.server")}photos/first.jpg", 1200, 900)
        val first = com.bratevex.models.room.model.media.AddMedia("first", "image", 1709640000L, // 2024-03-05T12:00:00Z
            com.bratevex.models.room.model.media.AddMediaImages(image, image), null, null)
        assertEquals(true, client(com.bratevex.network.MomentsClient::class.java).addMedia(com.bratevex.models.room.model.media.AddMediaRequest(
            id, listOf(first), com.bratevex.models.enums.MediaUploadType.MANUAL, true)).execute().body()!!.success)
        JobTests.addPhotos(id, *Array(64) { "day$it" })
        val screen = launch<SeriesActivity>(started(SeriesActivity::class.java, launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!)))
        val list = screen.supportFragmentManager.fragments.filterIsInstance<SeriesFragment>().single()
            .requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val (book, start) = listOf(com.bratevex.core.series.adapter.SeriesRowType.BOOK, com.bratevex.core.series.adapter.SeriesRowType.START_DATE).map { it.ordinal }
        val drawn = (0 until list.adapter!!.itemCount).filter { list.adapter!!.getItemViewType(it) in listOf(book, start) }.map { position ->
            list.scrollToPosition(position)
            settle()
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            row.findViewById<android.widget.TextView>(if (list.adapter!!.getItemViewType(position) == book) R.id.title else R.id.date)
                .takeIf { it.isShown }?.text.toString()
        }
        assertEquals(listOf("Volume 2", "Volume 1", "Mar 5, 2024"), drawn)
    }

    /**
     * A series volume's add menu, its text page item: the field, tapped by finger, takes the
     * keys typed, Done turns on and the counter follows; Done adds the text page to the volume on
     * the server and to the volume's pages on the screen.
     */
    @Test
    fun aVolumesAddTextTypesATextPageIntoTheVolume() {
        signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        JobTests.addPhotos(id, "day1", "day2")
        val series = started(SeriesActivity::class.java, launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!))
        val editor = openVolume(launch(series), "Volume 1")
        tap(editor.findViewById<com.github.clans.fab.FloatingActionMenu>(R.id.menu).menuIconView)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        tap(editor.findViewById(R.id.itemAddText))
        val forText = org.robolectric.Shadows.shadowOf(editor).nextStartedActivityForResult
        val screen = launch<com.bratevex.core.activity.TextPageActivity>(forText.intent)
        val done = screen.findViewById<android.view.View>(R.id.done_button)
        tap(screen.findViewById(R.id.text))
        assertTrue(!done.isEnabled)
        JobTests.type(screen, "Our first week")
        assertTrue(texts(screen).toString(), done.isEnabled && texts(screen).containsAll(listOf("Our first week", "Remaining: 2185")))
        tap(done)
        org.robolectric.Shadows.shadowOf(editor).receiveResult(forText.intent, org.robolectric.Shadows.shadowOf(screen).resultCode,
            org.robolectric.Shadows.shadowOf(screen).resultIntent)
        settle()
        assertEquals(listOf(null, null, "Our first week"), JobTests.volume(id).map { it.text })
        // The volume's grid: its header, two drop places and footer, and now three pages.
        val grid = editor.supportFragmentManager.fragments.filterIsInstance<EditSeriesBookFragment>().map { it.requireView() }
            .single { v -> android.graphics.Rect().let { v.getGlobalVisibleRect(it) && it.width() == v.width } }
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        assertEquals(3 + 4, grid.adapter!!.itemCount)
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
