/*
 * Robolectric tests of auto-add and of the photo-choice screens it leads to, run against a test
 * server that the companion starts once per class. Each test signs up, makes a custom book,
 * installs TestMediaStore and grants the read permissions. The service tests then go through
 * autoAddTo: they set the book, pick up the service intent the app started and drive
 * AutoAddService through a ServiceController, which tearDown destroys. The picker tests instead
 * open the begincreate link or AuthorizePhotoSourceActivity, tap through dialogs and folder lists,
 * and check the results, layout positions and rendered pixels of the screens.
 */
package com.bratevex.core

import org.robolectric.shadows.ShadowDialog

import com.bratevex.network.DataSourcesClient

import com.bratevex.models.room.model.groups.NewBook

import com.bratevex.models.enums.DataSourceType

import com.bratevex.core.series.activity.SeriesActivity

import com.bratevex.core.activity.HomeActivity

import com.bratevex.core.activity.ChoosePhotoActivity

import com.bratevex.core.activity.ActionUriActivity

import com.bratevex.core.JobTests.started

import com.bratevex.core.JobTests.launch

import com.bratevex.core.JobTests.client

import androidx.appcompat.app.AlertDialog

import android.net.Uri

import android.content.Intent

import android.app.Activity

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.runQueuedWork
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.service.AutoAddService
import com.bratevex.core.service.setAutoAddGroupId
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.stubs.server.UploadsApi
import com.bratevex.utils.Preferences
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ServiceController

/**
 * Auto-add: choosing a book for auto-add starts the foreground service with its ongoing
 * notification; a new camera photo is then offered for the book (or queued for upload when the
 * person doesn't want to be asked); the notification's Disable turns auto-add off and stops the
 * service.
 */
@RunWith(RobolectricTestRunner::class)
class AutoAddTest {

    /**
     * Set again in every setUp from createBook, so each test has its own fresh book id.
     */
    private var bookId = 0L
    /**
     * Stays null in tests that never call autoAddTo; the safe call in tearDown then skips destroy.
     */
    private var service: ServiceController<AutoAddService>? = null

    @Before
    fun setUp() {
        // Empties the record of scheduled jobs so that the queued work a test runs later comes
        // from that test alone.
        RecordingJobScheduler.enqueued.clear()
        signUp()
        // Created after signUp; its id is the book that autoAddTo sets in the service tests.
        bookId = createBook("Paris trip", BookCreationModelType.CUSTOM_BOOK)
        TestMediaStore.install()
        // READ_MEDIA_IMAGES applies from Android 13 and READ_EXTERNAL_STORAGE before it, so
        // granting both lets media reads pass at whichever API level the runner uses.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        // The service keeps a static "running" flag until it is destroyed.
        service?.destroy()
    }

    /** Sets the book, as the settings do, and runs the service the app starts. */
    private fun autoAddTo(id: Long): AutoAddService {
        app.setAutoAddGroupId(id)
        // Skips what the libraries start at app start (the ad-id service has no component).
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == AutoAddService::class.java.name }
        // nextStartedService returns null once no started services remain, which ends the
        // sequence, so first() throws if the app never started AutoAddService. The captured intent
        // then goes through create() and startCommand(flags 0, startId 1), the calls the system
        // would make, and the controller is kept for tearDown.
        service = Robolectric.buildService(AutoAddService::class.java, started).create().startCommand(0, 1)
        settle()
        // The `!!` holds because service was assigned two lines up; get() returns the live service
        // whose notifications the tests read.
        return service!!.get()
    }

    /**
     * From begincreate for a camera-roll series: "Auto-Add", then the photo choice; Home makes the
     * series with its camera-roll source for auto-add and opens it.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aCameraRollSeriesForAutoAddIsMadeWithItsSource() {
        // setPackage keeps the view intent resolving inside the app.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://begincreate?product=1&source=1")).setPackage(app.packageName)
        // setup() takes the activity through create, start and resume, so it handles the link and
        // stays alive to receive the chooser's result below.
        val router = Robolectric.buildActivity(ActionUriActivity::class.java, link).setup().get()
        settle()
        // Two dialogs in turn, and the order matters: the second getLatestDialog only returns the
        // photo-choice dialog after the tap on the first one has opened it.
        JobTests.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        JobTests.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        // Holds both the intent and the request code; passing the same intent to receiveResult
        // lets the activity match the pending request.
        val choose = shadowOf(router).nextStartedActivityForResult
        assertEquals(ChoosePhotoActivity::class.java.name, choose.intent.component!!.className)
        // The result Intent carries no extras, so the series below comes from the OK result alone.
        shadowOf(router).receiveResult(choose.intent, Activity.RESULT_OK, Intent())
        settle()

        // started() takes the Home intent that router started, and launch builds Home from it.
        val home = launch<HomeActivity>(started(HomeActivity::class.java, router))
        // Home then starts SeriesActivity; its NewBook extra carries the group that was made.
        val series = started(SeriesActivity::class.java, home).getParcelableExtra<NewBook>("EXTRA_NEW_BOOK")!!.group!!
        assertEquals(app.getString(R.string.my_photos), series.title)
        // Read back from the test server; single() fails unless the series has exactly one data
        // source.
        val source = client(DataSourcesClient::class.java).getDataSources(series.id).execute().body()!!.dataSources!!.single()
        assertEquals(DataSourceType.LOCAL, source.type)
        // The metadata string itself is the failure message, so a mismatch shows what was stored.
        assertTrue(source.local!!.metadata!!, source.local!!.metadata!!.contains("autoadd"))
    }

    @Test
    fun aBookForAutoAddShowsTheOngoingNotificationAndDisableTurnsItOff() {
        val running = autoAddTo(bookId)

        // Set by the service's startForeground call; null would mean the service never went to the
        // foreground.
        val ongoing = shadowOf(running).lastForegroundNotification
        assertNotNull(ongoing)
        // A bit test against the flags: any nonzero result means the notification is ongoing.
        assertTrue(ongoing.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(app.getString(R.string.bratevex_auto_add), ongoing.extras.getString(Notification.EXTRA_TITLE))

        // "Disable" broadcasts to AutoAddReceiver.
        val disable = ongoing.actions.single { it.title.toString() == app.getString(R.string.disable) }
        // savedIntent is the intent that the action's PendingIntent wraps, so broadcasting it
        // delivers what a tap on Disable sends.
        app.sendBroadcast(shadowOf(disable.actionIntent).savedIntent)
        settle()

        // -1 is the value the preference reads back once auto-add is off.
        assertEquals(-1L, Preferences.autoAddGroupId(app))
        // The app asked for the service to stop; the controller is still destroyed in tearDown.
        assertEquals(AutoAddService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun aNewPhotoIsOfferedForTheBook() {
        autoAddTo(bookId)

        // Dated one second after now, so the photo is newer than the moment the service started.
        val photo = TestMediaStore.insertPhoto("new", TestMediaStore.colors[1], System.currentTimeMillis() + 1000)
        settle()

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The offer is looked up under notification id 2.
        val offer = shadowOf(manager).getNotification(2)
        assertNotNull(offer)
        val add = offer.actions.single { it.title.toString() == app.getString(R.string.add_photo) }
        // The Add action carries the photo's content URI, as a string, under EXTRA_PHOTO_PATH.
        assertEquals(photo.toString(), shadowOf(add.actionIntent).savedIntent.getStringExtra("EXTRA_PHOTO_PATH"))
    }

    @Test
    fun withoutAskingANewPhotoIsQueuedForTheBook() {
        // Set before autoAddTo, so the setting is already in place when the service starts and
        // sees the first photo.
        Preferences.setAutoAddAskForEach(app, false)
        autoAddTo(bookId)

        TestMediaStore.insertPhoto("new", TestMediaStore.colors[2], System.currentTimeMillis() + 1000)
        settle()
        // ran lists the work that was run; its text is the failure message if
        // QueueImagePathsService is missing.
        val ran = runQueuedWork()

        assertTrue(ran.toString(), ran.contains("QueueImagePathsService"))
        // The stub server records exactly one uploaded path for the book.
        assertEquals(1, UploadsApi.uploadedPaths(bookId).size)
    }

    /**
     * begincreate's Auto-Add photo choice by finger: the folder list under one bar
     * (no action bar above it), a folder's tap opens its photo grid, which alone is seen over the
     * list (drawing the list beneath adds no pixel), and a photo's tap is the choice returned.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aFoldersPhotoGridAloneCoversTheFolderListUnderOneBarAndItsPhotoIsChosen() {
        // beach goes to the default album and garden alone to "Trips", so the Trips grid below has
        // exactly one cell.
        TestMediaStore.insertPhoto("beach", TestMediaStore.colors[0], 1_000_000L)
        val garden = TestMediaStore.insertPhoto("garden", TestMediaStore.colors[3], 2_000_000L, album = "Trips")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://begincreate?product=1&source=1")).setPackage(app.packageName)
        val router = Robolectric.buildActivity(ActionUriActivity::class.java, link).setup().get()
        settle()
        JobTests.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        JobTests.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        val request = shadowOf(router).nextStartedActivityForResult
        // The chooser is built from the request intent, because Robolectric does not launch
        // activities that are started for a result.
        val choose = Robolectric.buildActivity(ChoosePhotoActivity::class.java, request.intent).setup().get()
        settle()

        val shown = JobTests.texts(choose)
        // No app name among the texts and no support action bar mean that no default title bar
        // sits above the folder list.
        assertTrue(shown.toString(), app.getString(R.string.app_name) !in shown)
        assertEquals(null, choose.supportActionBar)
        val folders = choose.supportFragmentManager.findFragmentByTag("local_photos_folders")!!.requireView()
        val bar = folders.findViewById<android.view.View>(R.id.toolbar)
        // getLocationInWindow fills [x, y]; y 0 puts the folder toolbar at the very top of the
        // window.
        assertEquals(0, IntArray(2).also(bar::getLocationInWindow)[1])
        // The folder-choice title appears exactly once, so a single bar is drawn.
        assertEquals(1, shown.count { it == app.getString(R.string.choose_photo_folder) })
        val list = folders.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // Only children the RecyclerView has laid out are searched; single() fails if no row or
        // more than one row is named "Trips".
        val trips = (0 until list.childCount).map(list::getChildAt)
            .single { it.findViewById<android.widget.TextView>(R.id.name).text == "Trips" }
        JobTests.tap(trips)

        // The folder tap adds the "local_photos" fragment over the list, which stays attached
        // beneath it.
        val photos = choose.supportFragmentManager.findFragmentByTag("local_photos")!!.requireView()
        val gridBar = photos.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertEquals(app.getString(R.string.choose_photo), gridBar.title.toString())
        assertEquals(0, IntArray(2).also(gridBar::getLocationInWindow)[1])
        // What the screen shows is the grid alone: drawn with the folder list beneath or without it,
        // the window's pixels are the same.
        fun screen(): IntArray {
            val decor = choose.window.decorView
            val shot = android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888)
            decor.draw(android.graphics.Canvas(shot))
            return IntArray(decor.width * decor.height).also { shot.getPixels(it, 0, decor.width, 0, 0, decor.width, decor.height) }
        }
        val seen = screen()
        // The folder list is hidden for the second screenshot and shown again afterwards, so the
        // rest of the test sees the screen as the user does.
        folders.visibility = android.view.View.INVISIBLE
        val gridAlone = screen()
        folders.visibility = android.view.View.VISIBLE
        assertTrue("the folder list shows through the photo grid", seen.contentEquals(gridAlone))

        val grid = photos.findViewById<android.widget.GridView>(R.id.grid_view)
        // One cell, because garden is the only photo in "Trips".
        assertEquals(1, grid.childCount)
        JobTests.tap(grid.getChildAt(0))
        // A grid's item click comes once its pressed state has shown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration().toLong()))
        // The chooser finishes on the item click and returns RESULT_OK.
        assertTrue(choose.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(choose).resultCode)
        val chosen = shadowOf(choose).resultIntent
        val uploads = chosen.getParcelableArrayListExtra<com.bratevex.models.room.model.moments.MomentUpload>("EXTRA_MOMENT_UPLOADS").orEmpty()
        // On failure the extras' keys are the message; the uploads must be exactly garden's URI.
        assertEquals(chosen.extras!!.keySet().joinToString(), listOf(garden.toString()), uploads.map { it.uri })
    }

    /**
     * Photos picked by finger from a phone folder (a local source, as
     * AuthorizePhotoSourceActivity opens the folder chooser): the picked photo's cell shows a mark
     * while the other's pixels stay the same, the selection bar takes the toolbar's place without
     * moving the grid, and the result holds the picked photo alone.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aPickedPhotoIsMarkedUnderTheSelectionBarInTheToolbarsPlaceAndAloneReturned() {
        // Both photos are in "Trips", so the grid has two cells: beach's is tapped and garden's is
        // left alone.
        TestMediaStore.insertPhoto("beach", TestMediaStore.colors[0], 1_000_000L, album = "Trips")
        val garden = TestMediaStore.insertPhoto("garden", TestMediaStore.colors[3], 2_000_000L, album = "Trips")
        val authorize = launch<com.bratevex.core.activity.AuthorizePhotoSourceActivity>(
            Intent(app, com.bratevex.core.activity.AuthorizePhotoSourceActivity::class.java)
                .putExtra("EXTRA_DATA_SOURCE_TYPE", DataSourceType.LOCAL))
        // The folder chooser is the activity that AuthorizePhotoSourceActivity started for a
        // result; launch builds it from that intent.
        val choose = launch<com.bratevex.core.activity.ChooseLocalPhotosFolderActivity>(shadowOf(authorize).nextStartedActivityForResult.intent)
        val list = choose.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        JobTests.tap((0 until list.childCount).map(list::getChildAt)
            .single { it.findViewById<android.widget.TextView>(R.id.name).text == "Trips" })
        val photos = choose.supportFragmentManager.findFragmentByTag("local_photos")!!.requireView()
        val bar = photos.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertEquals(app.getString(R.string.choose_photos), bar.title.toString())
        val grid = photos.findViewById<android.widget.GridView>(R.id.grid_view)
        assertEquals(2, grid.childCount)
        val decor = choose.window.decorView
        fun shot(): android.graphics.Bitmap = android.graphics.Bitmap.createBitmap(decor.width, decor.height,
            android.graphics.Bitmap.Config.ARGB_8888).also { decor.draw(android.graphics.Canvas(it)) }
        // Copies the view's rectangle out of a full-window screenshot, starting at the view's
        // window position with a stride of the view's width.
        fun cell(screen: android.graphics.Bitmap, view: android.view.View): IntArray {
            val at = IntArray(2).also(view::getLocationInWindow)
            return IntArray(view.width * view.height).also { screen.getPixels(it, 0, view.width, at[0], at[1], view.width, view.height) }
        }
        // The first laid-out cell is the one picked and the second is the control; the picked
        // cell's photo is what the result must hold.
        val (picked, other) = grid.getChildAt(0) to grid.getChildAt(1)
        // Positions and the screenshot are taken before the pick, so the later checks can show
        // that nothing moved except the bar.
        val gridTop = IntArray(2).also(grid::getLocationInWindow)[1]
        val barTop = IntArray(2).also(bar::getLocationInWindow)[1]
        val before = shot()

        JobTests.tap(picked)
        // A grid's item click comes once its pressed state has shown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration().toLong()))
        settle()

        val modeBar = decor.findViewById<android.view.View>(androidx.appcompat.R.id.action_mode_bar)
        assertTrue(modeBar.isShown)
        // The action-mode bar must take the same top and the same height as the toolbar it covers.
        assertEquals(listOf(barTop, bar.height), listOf(IntArray(2).also(modeBar::getLocationInWindow)[1], modeBar.height))
        assertEquals(gridTop, IntArray(2).also(grid::getLocationInWindow)[1])
        val after = shot()
        // The assertion messages describe the failure case: an unchanged other cell and a changed
        // picked cell are what pass.
        assertTrue("the other photo's cell changed", cell(before, other).contentEquals(cell(after, other)))
        assertTrue("the picked photo shows no mark", !cell(before, picked).contentEquals(cell(after, picked)))

        // The add button finishes the chooser with the picked items.
        JobTests.tap(photos.findViewById(R.id.add_photos_button))
        assertEquals(Activity.RESULT_OK, shadowOf(choose).resultCode)
        val uploads = shadowOf(choose).resultIntent
            .getParcelableArrayListExtra<com.bratevex.models.room.model.moments.MomentUpload>("EXTRA_MOMENT_UPLOADS").orEmpty()
        // Only garden's URI is returned, although beach is in the same folder.
        assertEquals(listOf(garden.toString()), uploads.map { it.uri })
    }

    /**
     * A phone folder's photo grid offers no add button before a pick: its foot,
     * where the button shows once a photo is picked, is drawn plain, and a finger there leaves the
     * grid open; after a pick the button is drawn there with the pick's count.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aFoldersGridOffersNoAddButtonBeforeAPickAndShowsItAfter() {
        TestMediaStore.insertPhoto("beach", TestMediaStore.colors[0], 1_000_000L, album = "Trips")
        TestMediaStore.insertPhoto("garden", TestMediaStore.colors[3], 2_000_000L, album = "Trips")
        val authorize = launch<com.bratevex.core.activity.AuthorizePhotoSourceActivity>(
            Intent(app, com.bratevex.core.activity.AuthorizePhotoSourceActivity::class.java)
                .putExtra("EXTRA_DATA_SOURCE_TYPE", DataSourceType.LOCAL))
        val choose = launch<com.bratevex.core.activity.ChooseLocalPhotosFolderActivity>(shadowOf(authorize).nextStartedActivityForResult.intent)
        val list = choose.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        JobTests.tap((0 until list.childCount).map(list::getChildAt)
            .single { it.findViewById<android.widget.TextView>(R.id.name).text == "Trips" })
        val photos = choose.supportFragmentManager.findFragmentByTag("local_photos")!!.requireView()
        val grid = photos.findViewById<android.widget.GridView>(R.id.grid_view)
        val decor = choose.window.decorView
        fun shot(): android.graphics.Bitmap = android.graphics.Bitmap.createBitmap(decor.width, decor.height,
            android.graphics.Bitmap.Config.ARGB_8888).also { decor.draw(android.graphics.Canvas(it)) }
        val before = shot()
        val shown = JobTests.texts(choose)
        assertTrue(shown.toString(), shown.none { it.startsWith("Add ") })
        // A finger at the foot of the screen, 24dp above the grid screen's bottom.
        val x = decor.width / 2f
        // The tap point is 24dp above the bottom of the photos screen; at xxhdpi the density is 3,
        // so that is 72px above its lower edge.
        val y = IntArray(2).also(photos::getLocationInWindow)[1] + photos.height - 24 * app.resources.displayMetrics.density
        val down = android.os.SystemClock.uptimeMillis()
        // A down and an up at the same point, 50ms apart, make a plain tap that goes through the
        // real touch dispatch.
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        settle()
        // Before any pick, the tap at the foot must leave the folder screen open.
        assertTrue("a tap before any pick closed the folder screen", !choose.isFinishing)

        JobTests.tap(grid.getChildAt(0))
        // A grid's item click comes once its pressed state has shown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration().toLong()))
        settle()
        val add = photos.findViewById<android.widget.Button>(R.id.add_photos_button)
        // One pick gives the one-photo label; the texts are the failure message.
        assertTrue(JobTests.texts(choose).toString(), app.getString(R.string.add_one_photo) in JobTests.texts(choose))
        val at = IntArray(2).also(add::getLocationInWindow)
        // Passes when the earlier tap point lies within the button's rows, which proves that the
        // first tap landed where the button now is.
        assertTrue("the add button lies away from the tapped foot", y.toInt() in at[1] until at[1] + add.height)
        val after = shot()
        // A full-width band at the button's top, as tall as the button, cut from a screenshot.
        fun strip(screen: android.graphics.Bitmap) = IntArray(decor.width * add.height)
            .also { screen.getPixels(it, 0, decor.width, 0, at[1], decor.width, add.height) }
        // Before the pick the band holds a single color, so nothing was drawn in it.
        assertTrue("the foot was drawn with a button before the pick", strip(before).distinct().size == 1)
        // After the pick the same band differs, so the button is now drawn there.
        assertTrue("the add button is not drawn after the pick", !strip(before).contentEquals(strip(after)))
    }

    /**
     * One test server serves the whole class; it starts before the first test and stops after the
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
}
