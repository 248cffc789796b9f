package com.bratevex.core

import com.bratevex.core.activity.GroupListActivity

import com.bratevex.core.JobTests.clickText

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bratevex.core.utility.BreakfastDialogFragment
import android.widget.EditText
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.client
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.open
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.started
import com.bratevex.core.JobTests.texts
import com.bratevex.core.activity.AccountActivity
import com.bratevex.core.activity.BookTitleActivity
import com.bratevex.core.activity.CustomBookSettingsActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.activity.SupportActivity
import com.bratevex.core.editbook.CustomBookActivity
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.shop.ShopFragment
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.network.GroupsClient
import com.bratevex.utils.Preferences
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Home (its lists, tabs, account and help buttons, its shipment tracker and rate-app prompt) and a custom book opened from Home (its
 * title changed through settings), against the stand-in server's books.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeBooksTest {

    private fun home(): HomeActivity = launch<HomeActivity>(Intent(app, HomeActivity::class.java)).also(JobTests::consent)

    @Test
    fun homeListsTheServersDraftsAndSeries() {
        signUp()
        createBook("Paris trip", BookCreationModelType.CUSTOM_BOOK)
        createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)

        val home = home()
        val shown = texts(home)

        assertTrue(shown.toString(), shown.contains("Paris trip"))
        assertTrue(shown.toString(), shown.contains("Everyday moments"))
        assertFalse(shown.contains(app.getString(R.string.empty_home_title)))
        // The header's "My books": a tap opens nothing, held down it opens the Debug Menu.
        hold(home, "My books", 0)
        assertTrue(home.supportFragmentManager.fragments.none { it is BreakfastDialogFragment })
        hold(home, "My books", 1500)
        val menu = home.supportFragmentManager.fragments.single { it is BreakfastDialogFragment } as BreakfastDialogFragment
        assertTrue(texts(menu.requireDialog().window!!.decorView).contains("Debug Menu"))
        JobTests.tap(menu.requireView().findViewById(R.id.btn_negative))
        // The list's header: its Menu button opens the account.
        JobTests.clickText(home.window.decorView, "Menu")
        started(AccountActivity::class.java, home)
    }

    /**
     * A finger on the Compose text's centre (the first one shown after the text [after], if given),
     * sent through the window, held down for [holdMillis] (real time as well as the looper's:
     * Compose times a long press with a coroutine's delay).
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun hold(activity: android.app.Activity, text: String, holdMillis: Long, after: String? = null) {
        fun laidOut(v: View) { if (v is RootForTest) v.measureAndLayoutForTest() else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).forEach { laidOut(g.getChildAt(it)) } } }
        laidOut(activity.window.decorView)
        var past = after == null
        fun find(view: View): SemanticsNode? = when (view) {
            is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.let { r ->
                fun search(n: SemanticsNode): SemanticsNode? {
                    val shows = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
                    if (past && text in shows) return n
                    past = past || after in shows
                    return n.children.firstNotNullOfOrNull(::search)
                }
                search(r)
            }
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val root = activity.window.decorView
        JobTests.dialogOver(root)?.let { throw AssertionError("\"$text\" lies under a dialog showing ${JobTests.texts(it)}") }
        val shown = (find(root) ?: throw AssertionError("\"$text\" is not shown")).boundsInWindow
        assertTrue("\"$text\" has no size on screen: $shown", shown.width > 0 && shown.height > 0)
        val down = android.os.SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, shown.center.x, shown.center.y, 0))
        repeat((holdMillis / 50).toInt()) {
            Thread.sleep(50)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50 + holdMillis, MotionEvent.ACTION_UP, shown.center.x, shown.center.y, 0))
        settle()
    }

    /**
     * Each "See all" of Home (drafts, active books, past orders), tapped by finger, lists the
     * section's books, paged from the server by category; a finger on a book's cover, and on its
     * title, opens the book.
     */
    @Test
    fun eachSeeAllListsItsBooksAndAFingerOnABookOpensIt() {
        signUp()
        com.bratevex.stubs.server.StandInServer.store().addProduct(11, "CB-8X8-SOFT", "Custom Book 8x8", 29.99, "USD")
        val ordered = createBook("Venice trip", BookCreationModelType.CUSTOM_BOOK)
        JobTests.placeOrder(11L to ordered)
        val paris = createBook("Paris trip", BookCreationModelType.CUSTOM_BOOK)
        val rome = createBook("Rome trip", BookCreationModelType.CUSTOM_BOOK)
        val series = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        val home = launch<HomeActivity>(Intent(app, HomeActivity::class.java))
        // The order has Home ask to rate the app: the GDPR sheet and the prompt closed, the one on top first.
        val prompt = (home.supportFragmentManager.findFragmentByTag("rate_app") as BreakfastDialogFragment).requireDialog().window!!.decorView
        if (JobTests.dialogOver(prompt) != null) JobTests.consent(home)
        JobTests.tap(prompt.findViewById(R.id.btn_negative))
        JobTests.consent(home)

        for ((section, books) in listOf(
            "Drafts" to listOf("Paris trip" to paris, "Rome trip" to rome),
            "Active books" to listOf("Everyday moments" to series),
            "Past orders" to listOf("Venice trip" to ordered),
        )) {
            hold(home, "See all", 0, after = section)
            val list = launch<GroupListActivity>(started(GroupListActivity::class.java, home))
            val shown = texts(list)
            assertTrue(shown.toString(), books.all { (title, _) -> title in shown })

            for ((title, id) in books) {
                val card = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).let { rows ->
                    (0 until rows.childCount).map(rows::getChildAt)
                        .single { it.findViewById<android.widget.TextView>(R.id.bookTitle).text == title }
                }
                for (part in listOf(R.id.skewy, R.id.bookTitle)) {
                    JobTests.tap(card.findViewById(part))
                    val book = started(if (id == series) com.bratevex.core.series.activity.SeriesActivity::class.java else CustomBookActivity::class.java, list)
                    assertEquals("$section: $title", id, book.extras.getGroupId { })
                }
            }
        }
    }

    /** See all opened again while the server fails to list the books still shows the drafts it listed before. */
    @Test
    fun seeAllKeepsItsBooksWhenTheServerFailsToListThem() {
        signUp()
        createBook("Paris trip", BookCreationModelType.CUSTOM_BOOK)
        val home = home()
        hold(home, "See all", 0, after = "Drafts")
        assertTrue(texts(launch<GroupListActivity>(started(GroupListActivity::class.java, home))).contains("Paris trip"))

        com.bratevex.stubs.server.StandInServer.fail("/groups/bycategory", 500, "Internal Server Error")
        try {
            hold(home, "See all", 0, after = "Drafts")
            val shown = texts(launch<GroupListActivity>(started(GroupListActivity::class.java, home)))
            assertTrue(shown.toString(), shown.contains("Paris trip"))
        } finally {
            com.bratevex.stubs.server.StandInServer.clearFaults()
        }
    }

    /** After two orders, Home tracks each book's shipment and asks once to rate the app. */
    @Test
    fun afterTwoOrdersHomeTracksTheShipmentsAndAsksOnceToRateTheApp() {
        signUp()
        com.bratevex.stubs.server.StandInServer.store().addProduct(11, "CB-8X8-SOFT", "Custom Book 8x8", 29.99, "USD")
        val orders = listOf("Paris trip", "Rome trip").map { title ->
            title to JobTests.placeOrder(11L to createBook(title, BookCreationModelType.CUSTOM_BOOK))
        }

        val home = launch<HomeActivity>(Intent(app, HomeActivity::class.java))

        // The server's outstanding shipments are the tracker's rows (kept in the app's store).
        val database = androidx.room.Room.databaseBuilder(app, com.bratevex.models.room.database.BratevexDatabase::class.java, "bratevexRoom.db")
            .fallbackToDestructiveMigration().allowMainThreadQueries().build()
        val cart = client(com.bratevex.network.ShoppingCartClient::class.java)
        for ((title, master) in orders) {
            val shipment = cart.getMasterOrder(master).execute().body()!!.items!!.single().id
            val summary = kotlinx.coroutines.runBlocking { database.outstandingShippingSummaryDao().getOutstandingShippingSummaryByShipmentIdAsync(shipment) }
            assertEquals(title, summary?.groupTitle)
            assertTrue(texts(home).contains(title))
        }
        // The prompt reads top to bottom: its title, its message, then its buttons, all on the screen; Close closes it.
        val rate = home.supportFragmentManager.findFragmentByTag("rate_app") as BreakfastDialogFragment
        val prompt = rate.requireDialog().window!!.decorView
        val read = listOf(R.id.title, R.id.message, R.id.btn_negative, R.id.btn_positive).map { prompt.findViewById<View>(it) }
        assertEquals(listOf(R.string.home_rate_app_title, R.string.home_rate_app_message, R.string.home_rate_app_close_button_text,
            R.string.home_rate_app_action_button_text).map(app::getString), read.map { (it as android.widget.TextView).text.toString() })
        val shown = read.map { view -> android.graphics.Rect().also { assertTrue(view.getGlobalVisibleRect(it) && it.height() == view.height) } }
        shown.zipWithNext().forEach { (above, below) -> assertTrue("$above above $below", above.bottom <= below.top) }
        // The GDPR sheet and the prompt come from separate calls, in either order: the one on top is closed first.
        if (JobTests.dialogOver(prompt) != null) JobTests.consent(home)
        JobTests.tap(read[2])
        JobTests.consent(home)
        assertTrue(home.supportFragmentManager.findFragmentByTag("rate_app") == null)
        // No new order since: Home does not ask again.
        assertTrue(home().supportFragmentManager.findFragmentByTag("rate_app") == null)
    }

    @Test
    fun aPersonWithoutBooksSeesTheEmptyHome() {
        signUp()

        val home = home()
        val shown = texts(home)

        assertTrue(shown.toString(), shown.contains(app.getString(R.string.empty_home_title)))
        // Its "My books", held down, opens the Debug Menu.
        hold(home, "My books", 1500)
        assertTrue(home.supportFragmentManager.fragments.any { it is BreakfastDialogFragment })
    }

    /** The Shop tab, tapped in the bottom bar on a phone, shows the storefront. */
    @Test
    fun theShopTabShowsTheShop() {
        signUp()
        val home = home()

        JobTests.tap(home.findViewById(R.id.action_nav_create))

        assertTrue(home.supportFragmentManager.findFragmentByTag(HomeActivity.Tab.CREATE.name) is ShopFragment)
        // The storefront's page fills the tab: its measured size (the host's WebView hands its frame to a provider that keeps none, so width stays 0).
        val web = home.findViewById<View>(R.id.webView)
        assertTrue("${web.measuredWidth}x${web.measuredHeight}", web.measuredWidth == home.findViewById<View>(R.id.fragment_layout).width && web.measuredHeight > 0)
    }

    /** The Shop tab chosen before Home is recreated (as on a rotation) stays chosen, so My books brings Home back. */
    @Test
    fun afterARecreationOnTheShopTabMyBooksShowsHomeAgain() {
        signUp()
        JobTests.startWorkManager()
        val screen = org.robolectric.Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        settle()
        JobTests.consent(screen.get())
        JobTests.tap(screen.get().findViewById(R.id.action_nav_create))

        screen.recreate()
        settle()
        JobTests.tap(screen.get().findViewById(R.id.action_nav_home))

        assertTrue(screen.get().supportFragmentManager.findFragmentById(R.id.fragment_layout) is com.bratevex.core.fragment.HomeFragment)
    }

    /**
     * The top bar's account and help buttons, tapped as a finger does on a phone, where Home shows
     * its bar: opened on the Shop tab (the My Books tab hides it for its own header).
     */
    @Test
    fun theAccountButtonOpensTheAccountForAPersonWithAnEmailAndSignUpOtherwiseAndHelpOpensSupport() {
        signUp()
        val home = launch<HomeActivity>(Intent(app, HomeActivity::class.java).putExtra("EXTRA_SHOW_CREATE", true))
        JobTests.consent(home)
        JobTests.tap(home.findViewById(R.id.account_button))
        started(AccountActivity::class.java, home)

        Preferences.setPersonEmail(app, null)
        JobTests.tap(home.findViewById(R.id.account_button))
        val forResult = shadowOf(home).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, forResult.intent.component!!.className)

        JobTests.tap(home.findViewById(R.id.help_button))
        started(SupportActivity::class.java, home)
    }

    @Test
    fun aBookIdOpensTheCustomBookEditor() {
        signUp()
        val id = createBook("Paris trip", BookCreationModelType.CUSTOM_BOOK)

        // The book's link hands Home its id (and sets the book's type for the creation manager).
        val home = launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!)

        val editor = started(CustomBookActivity::class.java, home)
        assertEquals(id, editor.extras.getGroupId { })
        // The extras are used once: Home doesn't open the book again.
        assertEquals(-1L, home.intent.getLongExtra("EXTRA_GROUP_ID", -1L))
    }

    private fun serverTitle(id: Long): String? =
        client(GroupsClient::class.java).getGroup(id).execute().body()!!.group!!.title

    /** The book's editor (which loads the book and keeps it), its settings, the title row, and the title screen it opens. */
    private fun titleScreen(id: Long): BookTitleActivity {
        launch<CustomBookActivity>(CustomBookActivity.newIntent(app, id))
        val settings = launch<CustomBookSettingsActivity>(CustomBookSettingsActivity.newIntent(app, id))
        JobTests.tap(settings.findViewById(R.id.bookTitle))
        val forResult = shadowOf(settings).nextStartedActivityForResult
        assertEquals(BookTitleActivity::class.java.name, forResult.intent.component!!.className)
        val screen = launch<BookTitleActivity>(forResult.intent)
        assertEquals("Paris trip", screen.findViewById<EditText>(R.id.bookTitle).text.toString())
        return screen
    }

    /** The settings' Duplicate: the server copies the book with its pages under the title typed, and the copy opens. */
    @Test
    fun duplicateCopiesTheBookUnderTheTitleTyped() {
        signUp()
        val id = createBook("Paris trip", BookCreationModelType.CUSTOM_BOOK)
        JobTests.addPhotos(id, "tower", "river")
        launch<CustomBookActivity>(CustomBookActivity.newIntent(app, id))
        val settings = launch<CustomBookSettingsActivity>(CustomBookSettingsActivity.newIntent(app, id))

        JobTests.tap(settings.findViewById(R.id.duplicate))
        val dialog = settings.supportFragmentManager.findFragmentByTag("duplicate book")!!.requireView()
        fun input(view: View): EditText? = view as? EditText
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { input(g.getChildAt(it)) } }
        assertEquals("Copy of Paris trip", input(dialog)!!.text.toString())
        input(dialog)!!.setText("Paris again")
        JobTests.tap(dialog.findViewById(R.id.btn_positive))

        val opened = generateSequence { JobTests.nextStarted(settings) }.first { it.data?.host == "bookinfo" }
        val copy = opened.data!!.getQueryParameter("groupid")!!.toLong()
        assertTrue(copy != id)
        assertEquals("Paris again", serverTitle(copy))
        assertEquals(2, JobTests.volume(copy).size)
        assertEquals("Paris trip", serverTitle(id))
    }

    @Test
    fun aNewTitleFromTheSettingsIsStoredOnTheServer() {
        signUp()
        val id = createBook("Paris trip", BookCreationModelType.CUSTOM_BOOK)
        val screen = titleScreen(id)

        screen.findViewById<EditText>(R.id.bookTitle).setText("  Paris in spring ")
        JobTests.tap(screen.findViewById(R.id.cta))
        settle()

        assertEquals("Paris in spring", serverTitle(id))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anEmptyTitleIsRefusedAndTheOldOneStays() {
        signUp()
        val id = createBook("Paris trip", BookCreationModelType.CUSTOM_BOOK)
        val screen = titleScreen(id)

        screen.findViewById<EditText>(R.id.bookTitle).setText("   ")
        JobTests.tap(screen.findViewById(R.id.cta))
        settle()

        assertEquals("Paris trip", serverTitle(id))
    }

    /** See all of Active books: a series' card shows its volume's cover, the series' picture from the server. */
    @Test
    fun seeAllsSeriesCardShowsItsVolumesCover() {
        signUp()
        createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        val home = home()
        hold(home, "See all", 0, after = "Active books")
        val list = launch<GroupListActivity>(started(GroupListActivity::class.java, home))
        val cover = list.findViewById<View>(R.id.book1).findViewById<android.widget.ImageView>(R.id.imageView)
        repeat(20) { if (cover.drawable == null) settle() }
        val picture = (cover.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        assertEquals(picture.width, picture.height)
        assertTrue(cover.isShown && cover.width > 0 && cover.height > 0)
    }

    /**
     * See all of nine drafts: the list starts right under its header and ends at the window's
     * bottom, so scrolled to the end its last card (and its title) lies fully on the screen, and a
     * finger on it opens that book.
     */
    @Test
    fun seeAllOfNineDraftsScrollsItsLastCardOntoTheScreen() {
        signUp()
        val ids = (1..9).associate { "Draft $it" to createBook("Draft $it", BookCreationModelType.CUSTOM_BOOK) }
        val home = home()
        hold(home, "See all", 0, after = "Drafts")
        val list = launch<GroupListActivity>(started(GroupListActivity::class.java, home))
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        val header = list.findViewById<View>(R.id.pBar)
        assertEquals(top(header) + header.height, top(rows.getChildAt(0)))
        JobTests.scrollToEnd(list)
        assertEquals(9, rows.adapter!!.itemCount)
        val last = rows.findViewHolderForAdapterPosition(8)!!.itemView
        assertTrue("${top(last)}-${top(last) + last.height}", top(last) + last.height <= list.window.decorView.height)
        val title = last.findViewById<android.widget.TextView>(R.id.bookTitle)
        val shown = android.graphics.Rect().also { assertTrue(title.getGlobalVisibleRect(it)) }
        assertEquals(title.height, shown.height())
        JobTests.tap(title)
        assertEquals(ids.getValue(title.text.toString()), started(CustomBookActivity::class.java, list).extras.getGroupId { })
    }

    /**
     * See all's card of a series of 84 photos (two volumes): its volumes two by two, volume 2's
     * cover beside volume 1's and shown (not marked empty), the slots past the last volume under them
     * and empty.
     */
    @Test
    fun seeAllsSeriesCardShowsTwoVolumesCoversTwoByTwo() {
        signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        JobTests.addPhotos(id, *Array(84) { "day$it" })
        val home = home()
        hold(home, "See all", 0, after = "Active books")
        val list = launch<GroupListActivity>(started(GroupListActivity::class.java, home))
        val books = listOf(R.id.book1, R.id.book2, R.id.book3, R.id.book4).map { list.findViewById<View>(it) }
        val covers = books.map { it.findViewById<android.widget.ImageView>(R.id.imageView) }
        repeat(20) { if (covers.take(2).any { it.drawable == null }) settle() }
        fun at(v: View) = IntArray(2).also(v::getLocationInWindow).let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val (one, two, three, four) = books.map(::at)
        assertTrue("$one $two", one.width() > 0 && one.top == two.top && one.right <= two.left)
        assertTrue("$one $three", one.left == three.left && one.bottom <= three.top && three.top == four.top && two.left == four.left)
        for (cover in covers.take(2)) {
            assertTrue(cover.drawable != null && cover.isShown && cover.width > 0 && cover.height > 0)
        }
        assertEquals(listOf(true, true, false, false), books.map { it.findViewById<View>(R.id.cardView).isShown })
        // An empty slot's grey in front of its cover.
        assertEquals(listOf(false, false, true, true), books.map { it.findViewById<View>(R.id.volumeCountContainer).let { c -> c.isShown && c.background != null } })
    }

    /**
     * See all of Drafts and of Active books, opened by finger: a draft's card shows the cover photo
     * uploaded into it (red) on the screen, a draft without photos its plain picture (white), and
     * the series' card its volume's uploaded cover (blue), under an outline rather than a flat square.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun seeAllsCardsShowTheBooksUploadedCovers() {
        signUp()
        // A photo uploaded as the app uploads one: createbatch, its bytes PUT to the upload URL, then done.
        fun upload(id: Long, name: String, color: Int) {
            val photo = android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            val bytes = java.io.ByteArrayOutputStream().also { photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            val uploads = client(com.bratevex.api.LocalFileMediaClient::class.java)
            val file = uploads.createBatch(com.bratevex.models.room.model.media.LocalFileMediaBatch(id, null, listOf(com.bratevex.models.room.model.moments.MomentUpload(
                "/sdcard/DCIM/$name.jpg", "$name.jpg", null, "2026-01-01T00:00:00", null, null, null, 400, 300, null, false)), true, null)).execute().body()!!.results!!.single().localFileMedia!!
            okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(file.uploadUrl!!)
                .put(bytes.toRequestBody("image/jpeg".toMediaType())).build()).execute().use { assertTrue(it.isSuccessful) }
            assertTrue(uploads.doneUploading(file.id).execute().body()!!.success)
        }
        upload(createBook("Red trip", BookCreationModelType.CUSTOM_BOOK), "red", android.graphics.Color.RED)
        createBook("Plain trip", BookCreationModelType.CUSTOM_BOOK)
        upload(createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES), "blue", android.graphics.Color.BLUE)
        val home = home()

        for ((section, cards) in listOf(
            "Drafts" to listOf(Triple("Red trip", R.id.book, android.graphics.Color.RED), Triple("Plain trip", R.id.book, android.graphics.Color.WHITE)),
            "Active books" to listOf(Triple("Everyday moments", R.id.book1, android.graphics.Color.BLUE)),
        )) {
            hold(home, "See all", 0, after = section)
            val list = launch<GroupListActivity>(started(GroupListActivity::class.java, home))
            val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
            for ((title, part, color) in cards) {
                val row = (0 until rows.childCount).map(rows::getChildAt).single { it.findViewById<android.widget.TextView>(R.id.bookTitle).text == title }
                val card = row.findViewById<View>(part)
                val cover = card.findViewById<android.widget.ImageView>(R.id.imageView)
                repeat(20) { if (cover.drawable == null) settle() }
                // The screen as drawn, read inside the card's part of it: mostly the picture's colour.
                val decor = list.window.decorView
                val screen = android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888)
                decor.draw(android.graphics.Canvas(screen))
                val shown = android.graphics.Rect().also { assertTrue(title, card.getGlobalVisibleRect(it) && it.width() > 100 && it.height() > 100) }
                val pixels = (shown.left until shown.right).flatMap { x -> (shown.top until shown.bottom).map { y -> screen.getPixel(x, y) } }
                fun near(a: Int, b: Int) = listOf(16, 8, 0).all { Math.abs((a shr it and 255) - (b shr it and 255)) < 48 }
                val share = pixels.count { near(it, color) } / pixels.size.toFloat()
                assertTrue("$section: $title shows ${(share * 100).toInt()}% of its picture's colour", share > 0.8f)
            }
        }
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
