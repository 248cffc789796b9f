/*
 * Robolectric tests of the begincreate link and of UniversalPhotoPickerActivity, run against a
 * test server that the companion starts once per class. begin() delivers a link to
 * ActionUriActivity and keeps that activity alive to receive results. The tests take the activity
 * it started for a result, launch it, drive source, filter and grid by taps, touch events or
 * direct calls, then return the result to the starter. They check the book that Home makes, its
 * server size and its queued uploads, or which screen the link starts for gift cards, wall tiles,
 * series and links with no product.
 */
package com.bratevex.core

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.started
import com.bratevex.core.JobTests.tap
import com.bratevex.core.JobTests.texts
import com.bratevex.core.activity.ActionUriActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.AuthorizePhotoSourceActivity
import com.bratevex.core.editbook.CustomBookActivity
import com.bratevex.core.activity.GiftCardActivity
import com.bratevex.core.photosource.PhotoSourceType
import com.bratevex.core.photosource.PhotosAdapter
import com.bratevex.core.photosource.photoSourceForType
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.core.walltile.WallTileActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.network.GroupsClient
import com.bratevex.models.enums.DataSourceType
import com.bratevex.models.room.model.groups.NewBook
import com.bratevex.stubs.server.UploadsApi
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Begin-create and the universal photo picker with the start of source connection and wall décor
 * (wall tiles): bratevex://begincreate for a custom book opens the picker on its source sheet,
 * and three camera-roll photos of an album picked there become "My book", of the link's size,
 * with their uploads queued.
 */
@RunWith(RobolectricTestRunner::class)
class BeginCreateTest {

    /**
     * Same start as the auto-add tests: jobs cleared, sign-up, media store; ACCESS_MEDIA_LOCATION
     * is granted as well here.
     */
    @Before
    fun setUp() {
        RecordingJobScheduler.enqueued.clear()
        signUp()
        TestMediaStore.install()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_MEDIA_LOCATION,
        )
    }

    /**
     * One test server for the whole class, started before the first test and stopped after the
     * last one.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = JobTests.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = JobTests.stopServer()
    }

    /** The link delivered to ActionUriActivity; the activity stays to receive results. */
    private fun begin(query: String): ActionUriActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://begincreate?$query")).setPackage(app.packageName)
        // Cleared before the link is handled, so the started-activity queue read by callers only
        // holds what this link starts.
        shadowOf(app).clearNextStartedActivities()
        val activity = Robolectric.buildActivity(ActionUriActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /**
     * On a phone: of 30 photos of the camera roll's "Camera" album and a newer screenshot, the
     * filter's second album ("Camera") shows only its 30; the two newest and, reached by dragging
     * the fast-scroll strip beside the grid to its end, the oldest are picked.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun threeCameraRollPhotosBecomeANewCustomBookWithTheirUploadsQueued() {
        val now = System.currentTimeMillis()
        // The default album, newest first: photo0 is one minute before now and photo29 thirty
        // minutes before; colors cycle through five entries by index modulo 5.
        val album = (0 until 30).map { TestMediaStore.insertPhoto("photo$it", TestMediaStore.colors[it % 5], now - (it + 1) * 60_000L) }
        // Dated now, so the screenshot album is the newest and comes first in the filter.
        TestMediaStore.insertPhoto("screen", TestMediaStore.colors[4], now, "Screenshots")
        // album[0] and album[1] are the two newest photos; album[29] is the oldest and sits at the
        // grid's end.
        val photos = listOf(album[0], album[1], album[29])

        // Product and size are passed as their enum ordinals, as the link carries them.
        val router = begin("product=${BookCreationModelType.CUSTOM_BOOK.ordinal}&size=${BookSize.SIZE_8X8.ordinal}")

        // The picker opens for a result on its source sheet.
        val forPicker = shadowOf(router).nextStartedActivityForResult
        assertEquals(UniversalPhotoPickerActivity::class.java.name, forPicker.intent.component!!.className)
        // The picker is expected under request code 1.
        assertEquals(1, forPicker.requestCode)
        val picker = launch<UniversalPhotoPickerActivity>(forPicker.intent)
        assertNotNull(picker.supportFragmentManager.findFragmentByTag("source_bottom_sheet"))

        // The sheet's camera-roll row.
        picker.onSourceClicked(PhotoSourceType.LOCAL.photoSourceForType(picker, picker.options))
        settle()
        val grid = picker.supportFragmentManager.findFragmentByTag("PhotosFragment")!!
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Drops fake placeholder items; the `== false` test also drops null entries before the
        // `!!`.
        val shown = { (grid.adapter as PhotosAdapter).snapshot().filter { it?.isFake == false }.map { it!!.id } }
        // 31 is the 30 album photos plus the screenshot.
        assertEquals(31, shown().size)

        // The filter's album rows: the screenshots' (newest) and "Camera", both on screen; "Camera", then Done.
        tap(picker.findViewById(R.id.filter))
        val sheet = picker.supportFragmentManager.findFragmentByTag("FilterBottomSheet") as androidx.fragment.app.DialogFragment
        val albums = sheet.requireView().findViewById<View>(R.id.filterList).findViewsWithClass(RecyclerView::class.java).single()
        val titles = (albums.adapter as com.bratevex.core.adapter.AlbumFilterAdapter).snapshot().map { it?.title }
        assertEquals(listOf("Screenshots", "Camera"), titles)
        // Position 1 is "Camera", after "Screenshots".
        tap(albums.findViewHolderForAdapterPosition(1)!!.itemView)
        tap(sheet.requireView().findViewById(R.id.done))
        // The grid now shows the 30 album photos in album order, newest first, without the
        // screenshot.
        assertEquals(album.map { it.lastPathSegment }, shown())

        // The two newest cells, then the oldest, at the grid's end: the strip is dragged from its top to its bottom.
        fun cell(photo: Uri): View {
            val at = (grid.adapter as PhotosAdapter).snapshot().indexOfFirst { it?.id == photo.lastPathSegment }
            return grid.findViewHolderForAdapterPosition(at)!!.itemView.findViewById(R.id.image)
        }
        tap(cell(photos[0]))
        tap(cell(photos[1]))
        val strip = (grid.parent as View).findViewById<View>(R.id.fast_scroller)
        // The strip must be shown and have a visible area on screen, or a drag on it would hit
        // nothing.
        assertTrue(strip.isShown && strip.getGlobalVisibleRect(android.graphics.Rect()))
        val at = IntArray(2).also(strip::getLocationInWindow)
        val x = at[0] + strip.width / 2f
        val start = android.os.SystemClock.uptimeMillis()
        (0..10).forEach { step ->
            val action = if (step == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            // Eleven events, one down then ten moves, step from at[1]+1 to at[1]+height-1 in equal
            // parts; at step 5 y is at[1]+1+(height-2)/2. The looper is idled after each event so
            // the scroller acts on it.
            strip.rootView.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20L, action, x, at[1] + 1f + (strip.height - 2) * step / 10f, 0))
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // The up comes at the strip's last row, 240ms after the down.
        strip.rootView.dispatchTouchEvent(MotionEvent.obtain(start, start + 240L, MotionEvent.ACTION_UP, x, at[1] + strip.height - 1f, 0))
        settle()
        // The last adapter position is visible, so the drag reached the grid's end.
        assertEquals(grid.adapter!!.itemCount - 1, (grid.layoutManager as androidx.recyclerview.widget.GridLayoutManager).findLastVisibleItemPosition())
        tap(cell(photos[2]))
        tap(picker.findViewById(R.id.add_photos))

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent
        // Compared as sets, so the order of the returned ids does not matter.
        assertEquals(photos.map { it.lastPathSegment }.toSet(), picked.getStringArrayExtra("EXTRA_MOMENT_IDS")!!.toSet())

        // The picked photos go back to the link, which opens Home to create the book.
        shadowOf(router).receiveResult(forPicker.intent, Activity.RESULT_OK, picked)
        settle()
        val create = started(HomeActivity::class.java, router)
        assertTrue(create.getBooleanExtra("EXTRA_IS_NEW_BOOK", false))
        assertEquals(app.getString(R.string.my_book), create.getStringExtra("EXTRA_TITLE"))

        val home = launch<HomeActivity>(create)
        val bookIntent = started(CustomBookActivity::class.java, home)
        val book = bookIntent.getParcelableExtra<NewBook>("EXTRA_NEW_BOOK")!!.group!!
        assertEquals(app.getString(R.string.my_book), book.title)
        // The link's size is the book's on the server.
        assertEquals(BookSize.SIZE_8X8, JobTests.client(GroupsClient::class.java).getGroup(book.id).execute().body()!!.group!!.bookSize)

        launch<CustomBookActivity>(bookIntent)
        // Runs the queued jobs; all three picked photos must reach the stub's upload record for
        // the book.
        JobTests.runQueuedWork()
        val queued = UploadsApi.uploadedPaths(book.id)
        assertEquals(3, queued.size)
    }


    /**
     * The universal photo picker, the app's own photos: the editor of a second book opens the picker; its Bratevex source
     * shows that book's photos (none), the album filter switches to the first book, and two of its
     * three photos picked there become the second book's pages on the server.
     */
    @Test
    fun twoPhotosOfAnotherBookArePickedFromTheAppsOwnSource() {
        val beach = JobTests.createBook("Beach", BookCreationModelType.CUSTOM_BOOK)
        // beach's three photos, kept to compare media with the pages added to hike.
        val photos = JobTests.addPhotos(beach, "sun", "sea", "sand")
        val hike = JobTests.createBook("Hike", BookCreationModelType.CUSTOM_BOOK)

        // open() gives the intent for the bookinfo link, which Home turns into the editor for
        // hike.
        val home = launch<HomeActivity>(JobTests.open("bratevex://bookinfo?groupid=$hike")!!)
        val editor = launch<CustomBookActivity>(started(CustomBookActivity::class.java, home))
        editor.findViewById<View>(R.id.itemAddPhotos).performClick()
        val forPicker = shadowOf(editor).nextStartedActivityForResult
        val picker = launch<UniversalPhotoPickerActivity>(forPicker.intent)
        // Selects the app's own source directly, as the sheet's row would.
        picker.onSourceClicked(PhotoSourceType.BRATEVEX.photoSourceForType(picker, picker.options))
        settle()
        fun cells(): List<View> {
            val grid = picker.supportFragmentManager.findFragmentByTag("PhotosFragment")!!
                .requireView().findViewById<RecyclerView>(R.id.recyclerView)
            return (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<View>(R.id.image) }
        }
        // hike has no photos yet, so its grid is empty.
        assertEquals(0, cells().size)

        // The source shown above the photos reopens the source sheet; its row of the app's own photos closes it.
        val source = PhotoSourceType.BRATEVEX.photoSourceForType(picker, picker.options)
        assertEquals(source.name, picker.findViewById<TextView>(R.id.label).text.toString())
        tap(picker.findViewById(R.id.source))
        val sources = picker.supportFragmentManager.findFragmentByTag("source_bottom_sheet")!!
        // The tap on the source label reopens the sheet; picking the same source must dismiss it
        // again.
        assertTrue(sources.isAdded)
        picker.onSourceClicked(source)
        settle()
        assertFalse(sources.isAdded)

        // The filter's album row of the first book, then Done.
        tap(picker.findViewById(R.id.filter))
        settle()
        val sheet = picker.supportFragmentManager.findFragmentByTag("FilterBottomSheet") as androidx.fragment.app.DialogFragment
        val albums = sheet.requireView().findViewById<View>(R.id.filterList).findViewsWithClass(RecyclerView::class.java).single()
        // The user swipes to the first book's row.
        val beachRow = (albums.adapter as com.bratevex.core.adapter.AlbumFilterAdapter).snapshot().indexOfFirst { it?.title == "Beach" }
        // Scrolled so that the row's view holder is bound before it is looked up below.
        albums.scrollToPosition(beachRow)
        settle()
        val row = albums.findViewHolderForAdapterPosition(beachRow)!!.itemView
        assertTrue(texts(row).contains("Beach"))
        tap(row)
        tap(sheet.requireView().findViewById(R.id.done))
        val shown = cells()
        // All three of beach's photos are laid out.
        assertEquals(3, shown.size)
        // The first two laid-out cells are picked.
        shown.take(2).forEach { tap(it) }
        tap(picker.findViewById(R.id.add_photos))
        settle()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

        shadowOf(editor).receiveResult(forPicker.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        settle()
        val added = JobTests.volume(hike)
        assertEquals(2, added.size)
        // Each of hike's pages must share its large collection image with one of beach's photos.
        assertTrue(added.all { page -> photos.any { it.media?.photo?.collectionLarge == page.media?.photo?.collectionLarge } })
        // beach still has its three photos after the pick.
        assertEquals(3, JobTests.volume(beach).size)
    }

    /**
     * The universal photo picker on a phone, the filter's dates: of five camera-roll photos taken on the 5th, 10th, 15th,
     * 20th and 25th of this month, the editor's picker keeps the three from the 8th to the 20th,
     * both days picked by finger on the date picker's calendar. The date filter's collapse icon
     * shows from the start.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theFiltersDatesKeepOnlyThePhotosTakenBetweenThem() {
        val month = java.util.Calendar.getInstance()
        val photos = listOf(5, 10, 15, 20, 25).map { day ->
            month.set(month[java.util.Calendar.YEAR], month[java.util.Calendar.MONTH], day, 12, 0, 0)
            TestMediaStore.insertPhoto("day$day", TestMediaStore.colors[day % 5], month.timeInMillis)
        }
        val book = JobTests.createBook("Days", BookCreationModelType.CUSTOM_BOOK)
        val home = launch<HomeActivity>(JobTests.open("bratevex://bookinfo?groupid=$book")!!)
        val editor = launch<CustomBookActivity>(started(CustomBookActivity::class.java, home))
        // The editor's add item sits in a floating menu, which is opened first; a second of idling
        // lets it open before the item is tapped.
        tap(editor.findViewById<com.github.clans.fab.FloatingActionMenu>(R.id.menu).menuIconView)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        tap(editor.findViewById(R.id.itemAddPhotos))
        val picker = launch<UniversalPhotoPickerActivity>(shadowOf(editor).nextStartedActivityForResult.intent)
        val local = PhotoSourceType.LOCAL.photoSourceForType(picker, picker.options).name
        val sources = picker.supportFragmentManager.findFragmentByTag("source_bottom_sheet")!!.requireView()
        // The sheet's label whose text is the local source's name is tapped by finger.
        tap(sources.findViewsWithClass(TextView::class.java).first { it.id == R.id.label && it.text.toString() == local })
        val grid = picker.supportFragmentManager.findFragmentByTag("PhotosFragment")!!
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val shown = { (grid.adapter as PhotosAdapter).snapshot().filter { it?.isFake == false }.map { it!!.id } }
        // All five photos are shown before any filter.
        assertEquals(5, shown().size)

        // The sheet's title and Clear, then the start and end dates, each a day of the calendar, then Done.
        tap(picker.findViewById(R.id.filter))
        val sheet = (picker.supportFragmentManager.findFragmentByTag("FilterBottomSheet") as androidx.fragment.app.DialogFragment).requireView()
        assertTrue(texts(sheet).containsAll(listOf(app.getString(R.string.filter), app.getString(R.string.clear))))
        // A height above zero means the icon is laid out, not just present.
        assertTrue("the date filter's collapse icon shows", sheet.findViewById<View>(R.id.collapseIcon).height > 0)
        fun pickDay(day: Int) {
            // The framework's calendar is driven through SimpleMonthView; of its month pages the
            // one with a visible rectangle is taken.
            val dialog = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
            @Suppress("UNCHECKED_CAST")
            val days = dialog.datePicker.findViewsWithClass(Class.forName("android.widget.SimpleMonthView") as Class<View>)
                .single { it.getGlobalVisibleRect(android.graphics.Rect()) }
            val cell = android.graphics.Rect()
            // getBoundsForDay is called by reflection to get the day's cell within the month view;
            // its center is tapped in window coordinates.
            days.javaClass.getMethod("getBoundsForDay", Int::class.java, android.graphics.Rect::class.java).invoke(days, day, cell)
            val at = IntArray(2).also(days::getLocationInWindow)
            val down = android.os.SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
                days.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, action, at[0] + cell.exactCenterX(), at[1] + cell.exactCenterY(), 0))
            }
            settle()
            tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        }
        // Month, day and year without zero padding, as the sheet prints them; in month 3, day 8
        // gives "3/8/" followed by the year.
        val dateText = { day: Int -> "${month[java.util.Calendar.MONTH] + 1}/$day/${month[java.util.Calendar.YEAR]}" }
        tap(sheet.findViewById(R.id.startDate))
        pickDay(8)
        tap(sheet.findViewById(R.id.endDate))
        pickDay(20)
        assertEquals(listOf(dateText(8), dateText(20)), listOf(R.id.startDate, R.id.endDate).map { sheet.findViewById<TextView>(it).text.toString() })
        tap(sheet.findViewById(R.id.done))
        // Days 8 to 20 keep days 10, 15 and 20, so subList(1, 4); reversed because the grid lists
        // newest first.
        assertEquals(photos.subList(1, 4).reversed().map { it.lastPathSegment }, shown())
    }

    /**
     * Depth-first search; a view that matches is returned without its children being searched.
     */
    private fun <T : View> View.findViewsWithClass(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findViewsWithClass(type) }
        else -> emptyList()
    }

    @Test
    fun dismissingTheSourceSheetBeforeChoosingClosesThePicker() {
        // Without a size in the link, the picker still opens for a result.
        val router = begin("product=${BookCreationModelType.CUSTOM_BOOK.ordinal}")
        val picker = launch<UniversalPhotoPickerActivity>(shadowOf(router).nextStartedActivityForResult.intent)

        // Dismissing the source sheet before any source has been chosen finishes the picker.
        picker.onDialogDismiss()

        assertTrue(picker.isFinishing)
    }

    @Test
    fun aGiftCardOpensTheGiftCardScreen() {
        val router = begin("product=${BookCreationModelType.GIFT_CARD.ordinal}")

        // started() fails unless the router started GiftCardActivity; the router then finishes.
        started(GiftCardActivity::class.java, router)
        assertTrue(router.isFinishing)
    }

    @Test
    fun aWallTileIsCreatedOnTheServerAndOpensTheTileGrid() {
        val router = begin("product=${BookCreationModelType.WALL_TILE.ordinal}")
        // A wall tile goes through Home with the wall-tile product title.
        val create = started(HomeActivity::class.java, router)
        assertEquals(app.getString(R.string.product_title_wall_tile), create.getStringExtra("EXTRA_TITLE"))

        val home = launch<HomeActivity>(create)

        // Home creates the tile on the server and opens the tile grid, marked as a new book.
        val tiles = started(WallTileActivity::class.java, home)
        assertTrue(tiles.getBooleanExtra("IS_NEW_BOOK", false))
        assertNotNull(tiles.getParcelableExtra<NewBook>("EXTRA_NEW_BOOK")!!.group)
    }

    @Test
    fun aLocalSeriesAsksHowToAddPhotos() {
        val router = begin("product=${BookCreationModelType.SIXTY_PAGE_SERIES.ordinal}&source=${DataSourceType.LOCAL.ordinal}")

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains(app.getString(R.string.local_series_choice_title)))
        // The choice dialog appears instead of any started activity.
        assertNull(shadowOf(router).nextStartedActivity)
    }

    @Test
    fun aLinkWithoutAProductStartsNothing() {
        val router = begin("size=1")

        assertNull(shadowOf(router).nextStartedActivity)
        // Neither the router nor the app starts an activity when the link has no product.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** A Facebook series asks for the source's authorization, which returns the new series. */
    @Test
    fun aFacebookSeriesIsAuthorizedAndTheNewSeriesOpensFromHome() {
        val router = begin("product=${BookCreationModelType.SIXTY_PAGE_SERIES.ordinal}&source=${DataSourceType.FACEBOOK.ordinal}")

        val authorize = shadowOf(router).nextStartedActivityForResult
        assertEquals(AuthorizePhotoSourceActivity::class.java.name, authorize.intent.component!!.className)
        // Authorization is started under request code 6 with the series title and the source type.
        assertEquals(6, authorize.requestCode)
        assertEquals(app.getString(R.string.my_facebook_photos), authorize.intent.getStringExtra("EXTRA_GROUP_TITLE"))
        assertEquals(DataSourceType.FACEBOOK, authorize.intent.getSerializableExtra("EXTRA_DATA_SOURCE_TYPE"))

        // The series is made on the server first, so the result can carry a real group id.
        val seriesId = JobTests.createBook(app.getString(R.string.my_facebook_photos), BookCreationModelType.SIXTY_PAGE_SERIES)
        shadowOf(router).receiveResult(authorize.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_GROUP_ID", seriesId))
        settle()

        val home = started(HomeActivity::class.java, router)
        // Home opens on the returned series, and the router passes RESULT_OK on to its own caller.
        assertEquals(seriesId, home.getLongExtra("EXTRA_GROUP_ID", -1))
        assertEquals(Activity.RESULT_OK, shadowOf(router).resultCode)
    }
}
