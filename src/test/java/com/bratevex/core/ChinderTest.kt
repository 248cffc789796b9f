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
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.stubs.server.UploadsApi
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J19 (swipe-to-add for a camera-roll series) into J43: the camera's photos come up one by one;
 * the ones swiped right are queued for upload to the series once every photo is swiped, the ones
 * swiped left are not.
 */
@RunWith(RobolectricTestRunner::class)
class ChinderTest {

    /** A tap as the Buttonizer's gesture detector sees one. */
    private fun tap(view: View) {
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // The card flies out before the swipe counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
    }

    /** The screen's own button (each card holds views with the same ids). */
    private fun button(screen: ChinderActivity, id: Int): View {
        val root = screen.findViewById<ViewGroup>(R.id.root_view)
        return (0 until root.childCount).map { root.getChildAt(it) }.first { it.id == id }
    }

    @Test
    fun thePhotosSwipedRightAreQueuedForTheSeries() {
        RecordingJobScheduler.enqueued.clear()
        signUp()
        // What the camera-roll start screen sends for "the last months" of a new series (its host,
        // begincreate, has set the series type): Home makes the series with its camera-roll source.
        Bratevex.groupCreationManager.type = BookCreationModelType.SIXTY_PAGE_SERIES
        val home = launch<HomeActivity>(Intent(app, HomeActivity::class.java)
            .putExtra("EXTRA_IS_NEW_BOOK", true)
            .putExtra("EXTRA_TITLE", "My photos")
            .putExtra("EXTRA_CHINDER_START", System.currentTimeMillis() - 86_400_000))
        val seriesId = started(SeriesActivity::class.java, home).getParcelableExtra<NewBook>("EXTRA_NEW_BOOK")!!.group!!.id
        val source = client(DataSourcesClient::class.java).getDataSources(seriesId).execute().body()!!.dataSources!!.single()
        assertEquals(DataSourceType.LOCAL, source.type)
        TestMediaStore.install()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val start = System.currentTimeMillis() - 3_600_000
        (0 until 3).forEach { TestMediaStore.insertPhoto("camera$it", TestMediaStore.colors[it], start + it * 60_000L) }

        val screen = launch<ChinderActivity>(Intent(app, ChinderActivity::class.java)
            .putExtra("EXTRA_GROUP_ID", seriesId)
            .putExtra("EXTRA_GROUP_TITLE", "My photos")
            .putExtra("EXTRA_FIRST_TIME", true))
        // A first time shows the coach marks, in the server's app strings.
        assertEquals("Swipe left to skip", screen.findViewById<android.widget.TextView>(R.id.coach_swipe_left_text).text.toString())
        screen.findViewById<View>(R.id.chinder_coach_background).performClick()

        // The series screen that opens it has the series in the app's database (Chinder reads it
        // from there and attaches its swipes once it is loaded).
        screen.fetchGroup(seriesId, true).observe(screen) {}
        settle()
        tap(button(screen, R.id.right))
        tap(button(screen, R.id.left))
        tap(button(screen, R.id.right))
        runQueuedWork()

        assertEquals(2, UploadsApi.uploadedPaths(seriesId).size)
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
