package com.bratevex.core

import com.bratevex.network.DataSourcesClient

import com.bratevex.models.room.model.groups.NewBook

import com.bratevex.models.enums.DataSourceType

import com.bratevex.core.series.activity.SeriesActivity

import com.bratevex.core.activity.HomeActivity

import com.bratevex.core.JobTests.started

import com.bratevex.core.JobTests.client

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.runQueuedWork
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.activity.ChinderActivity
import com.bratevex.core.series.activity.ChinderExplainerActivity
import android.content.pm.PackageManager
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.stubs.server.UploadsApi
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Swipe-to-add for a camera-roll series into the upload queue: the camera's photos come up one by one as
 * cards that show them; a long press zooms a card's photo, a drag or a button swipes the card; the
 * ones swiped right are queued for upload to the series once every photo is swiped, the ones
 * swiped left are not.
 */
@RunWith(RobolectricTestRunner::class)
class ChinderTest {

    /** A finger's tap (or a press held for holdMillis), and what it starts played out. */
    private fun tap(view: View, holdMillis: Long = 0) {
        JobTests.tap(view, holdMillis)
        // The card flies out before the swipe counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
    }

    /** A finger put on the view's centre, moved dx to the side in steps and lifted, through the window. */
    private fun drag(view: View, dx: Float) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..10) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20L, MotionEvent.ACTION_MOVE, x + dx * step / 10, y, 0))
        }
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 250, MotionEvent.ACTION_UP, x + dx, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
    }

    /** The screen's own button (each card holds views with the same ids). */
    private fun button(screen: ChinderActivity, id: Int): View {
        val root = screen.findViewById<ViewGroup>(R.id.root_view)
        return (0 until root.childCount).map { root.getChildAt(it) }.first { it.id == id }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun thePhotosSwipedRightAreQueuedForTheSeries() {
        RecordingJobScheduler.enqueued.clear()
        TestMediaStore.install()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION)
        val now = System.currentTimeMillis()
        (0 until 3).forEach { TestMediaStore.insertPhoto("camera$it", TestMediaStore.colors[it], now - 3_000 + it * 1_000L) }
        // The start screen's "This year": Home makes the series with its camera-roll source.
        val seriesIntent = seriesFromOption("This year (${java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)})")
        val seriesId = seriesIntent.getParcelableExtra<NewBook>("EXTRA_NEW_BOOK")!!.group!!.id
        val source = client(DataSourcesClient::class.java).getDataSources(seriesId).execute().body()!!.dataSources!!.single()
        assertEquals(DataSourceType.LOCAL, source.type)

        // The series screen opens Chinder by itself the first time, and then counts the photos
        // still to swipe in a status row: a finger on the row's words opens Chinder again.
        val series = launch<SeriesActivity>(seriesIntent)
        assertTrue(started(ChinderActivity::class.java, series).getBooleanExtra("EXTRA_FIRST_TIME", false))
        val rows = series.supportFragmentManager.fragments.filterIsInstance<com.bratevex.core.series.fragment.SeriesFragment>()
            .single().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val status = (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }
            .filterIsInstance<com.bratevex.core.series.viewholder.SeriesStatusRowViewHolder>().single().itemView
        val words = status.findViewById<android.widget.TextView>(R.id.title)
        assertTrue(words.text.toString(), words.text.endsWith(": 3"))
        tap(words)
        assertTrue(!started(ChinderActivity::class.java, series).getBooleanExtra("EXTRA_FIRST_TIME", true))

        val screen = launch<ChinderActivity>(Intent(app, ChinderActivity::class.java)
            .putExtra("EXTRA_GROUP_ID", seriesId)
            .putExtra("EXTRA_GROUP_TITLE", "My photos")
            .putExtra("EXTRA_FIRST_TIME", true))
        // A first time shows the coach marks, in the server's app strings.
        assertEquals("Swipe left to skip", screen.findViewById<android.widget.TextView>(R.id.coach_swipe_left_text).text.toString())
        tap(screen.findViewById(R.id.chinder_coach_background))

        // The series screen that opens it has the series in the app's database (Chinder reads it
        // from there and attaches its swipes once it is loaded).
        screen.fetchGroup(seriesId, true).observe(screen) {}
        settle()
        // The top card fills most of the room between the header and the buttons, its photo shown.
        val stack = screen.findViewById<ViewGroup>(R.id.tinder_stack_layout)
        val card = stack.getChildAt(stack.childCount - 1)
        assertTrue("${card.width}x${card.height} in ${stack.height}", card.width > 0 && card.height > stack.height / 2)
        val image = card.findViewById<android.widget.ImageView>(R.id.iv)
        assertTrue(image.drawable != null && image.width > 0 && image.height > 0)
        // A long press zooms its photo over the screen; a tap on the photo puts it back.
        val photo = screen.findViewById<View>(R.id.photo)
        tap(card, 1000)
        assertEquals(View.VISIBLE, photo.visibility)
        tap(photo)
        assertNotEquals(View.VISIBLE, photo.visibility)
        // A finger drags it off to the right; the buttons swipe the next two.
        drag(card, stack.width / 2f)
        assertTrue(card.parent == null)
        tap(button(screen, R.id.left))
        tap(button(screen, R.id.right))
        runQueuedWork()

        assertEquals(2, UploadsApi.uploadedPaths(seriesId).size)
    }

    /**
     * The swipe explainer as a person reaches it: a camera-roll series' begincreate link asks how to
     * add photos, and a finger on "Swipe-to-Add" opens it.
     */
    private fun explainer(): ChinderExplainerActivity {
        signUp()
        assertNull(JobTests.open("bratevex://begincreate?product=${BookCreationModelType.SIXTY_PAGE_SERIES.ordinal}&source=${DataSourceType.LOCAL.ordinal}"))
        val question = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        tap(question.getButton(android.content.DialogInterface.BUTTON_NEGATIVE))
        return launch(started(ChinderExplainerActivity::class.java))
    }

    /**
     * The start screen's options as Continue on the explainer shows them, checked to stand one under
     * another, each whole on the screen; a finger on the one titled [label] starts Home, which makes the
     * series and opens its series screen, whose intent is returned.
     */
    private fun seriesFromOption(label: String): Intent {
        val screen = explainer()
        tap(screen.findViewById(R.id.continue_button))
        val options = screen.findViewById<ViewGroup>(R.id.options_layout).let { list -> (0 until list.childCount).map(list::getChildAt) }
        val window = screen.window.decorView
        options.forEachIndexed { at, option ->
            val shown = android.graphics.Rect()
            assertTrue("$at: $shown", option.getGlobalVisibleRect(shown) && shown.width() == option.width && shown.height() == option.height && shown.right <= window.width && shown.bottom <= window.height)
            if (at > 0) assertTrue(option.top >= options[at - 1].bottom)
        }
        tap(options.single { it.findViewById<android.widget.TextView>(R.id.title).text.toString() == label })
        val home = launch<HomeActivity>(started(HomeActivity::class.java, screen))
        return started(SeriesActivity::class.java, home)
    }

    /**
     * With photos of this year, last year and earlier, the start screen offers the three ranges,
     * and each starts its series at its range's start (all photos from the first).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun eachStartOptionMakesTheSeriesFromItsRange() {
        TestMediaStore.install()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION)
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        listOf(0, 1, 3).forEach { back ->
            TestMediaStore.insertPhoto("year$back", TestMediaStore.colors[back], java.util.Calendar.getInstance().apply { add(java.util.Calendar.YEAR, -back) }.timeInMillis - 1_000)
        }
        listOf("This year ($year)", "Last year (${year - 1})", "All photos").forEachIndexed { index, label ->
            val seriesIntent = seriesFromOption(label)
            val seriesId = seriesIntent.getParcelableExtra<NewBook>("EXTRA_NEW_BOOK")!!.group!!.id
            val start = com.bratevex.utils.PreferencesHelper.get("chinder_stack_start_date_$seriesId", -1L, app)
            val startYear = java.util.Calendar.getInstance().apply { timeInMillis = start }.get(java.util.Calendar.YEAR)
            assertEquals(label, if (index == 2) 0L else year - index.toLong(), if (index == 2) start else startYear.toLong())
        }
    }

    /** Without photo access Continue stays off until the photo-access box's request is granted. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun withoutPhotoAccessContinueWaitsForTheAccessToBeGranted() {
        val screen = explainer()
        val shown = { JobTests.texts(screen.window.decorView) }
        val next = screen.findViewById<android.widget.Button>(R.id.continue_button)
        assertTrue(shown().toString(), shown().containsAll(listOf("Build your book by swiping", "Enable photos access", "Continue")))
        assertFalse(next.isEnabled)
        tap(next)
        assertFalse(shown().contains("Start adding photos from"))

        // A finger on the box asks for access; the person allows it.
        tap(screen.findViewById(R.id.photos_access_checkbox))
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        settle()
        assertTrue(next.isEnabled)
        tap(next)
        assertTrue(shown().toString(), shown().contains("Start adding photos from"))
    }

    /** With photo access the explainer draws no photo-access box, and Continue goes on at once. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun withPhotoAccessTheExplainerShowsNoAccessBoxAndContinueGoesOn() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION)
        val screen = explainer()
        val shown = { JobTests.texts(screen.window.decorView) }
        assertTrue(shown().toString(), shown().containsAll(listOf("Build your book by swiping", "Enable notifications", "Continue")))
        assertFalse(shown().contains("Enable photos access"))
        // The notifications box is drawn right under the body, where the hidden box would be.
        assertEquals(screen.findViewById<View>(R.id.body).bottom, screen.findViewById<View>(R.id.notifications_checkbox).top)
        tap(screen.findViewById(R.id.continue_button))
        assertTrue(shown().toString(), shown().contains("Start adding photos from"))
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
