package com.bratevex.core

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.tap
import com.bratevex.core.JobTests.texts
import com.bratevex.core.widgets.BratevexWidgetConfigureActivity
import com.bratevex.core.widgets.BratevexWidgetProvider
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.minis.AddSubChildRequest
import com.bratevex.models.room.model.minis.NewSubBook
import com.bratevex.network.GroupsClient
import com.bratevex.stubs.server.StandInServer
import com.haroldadmin.cnradapter.NetworkResponse
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import com.bratevex.utils.PreferencesHelper
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home-screen widget: the launcher adds the widget and opens its configure screen, which
 * lists the person's active series and subscriptions from the server with their latest volume's
 * pages (a subscription's month books are not offered); the one picked is stored for the widget
 * and shown in it, its bar filled with the pages, and its next update shows the
 * pages added since. With nothing to show, the screen offers to create a book.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class WidgetTest {

    private fun configure(): Pair<Int, BratevexWidgetConfigureActivity> {
        val manager = AppWidgetManager.getInstance(app)
        val widgetId = shadowOf(manager).createWidget(BratevexWidgetProvider::class.java, com.bratevex.R.layout.widget_bratevex)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setPackage(app.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        assertEquals(BratevexWidgetConfigureActivity::class.java.name,
            app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return widgetId to launch(intent)
    }

    @Test
    fun thePickedSeriesIsStoredForTheWidgetAndShownInIt() {
        signUp()
        val seriesId = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        JobTests.addPhotos(seriesId, "park", "lake", "snow", "dune")
        // A series the server holds as a series feed is not offered.
        StandInServer.store().series().setSeriesFeed(createBook("Family feed", BookCreationModelType.SIXTY_PAGE_SERIES))
        // A monthly minis subscription whose book of this month has two photos.
        val subscriptionId = createBook("Our year", BookCreationModelType.SUBSCRIPTION_BOOK_GROUP)
        StandInServer.store().addProduct(31, "monthly-mini-sub", "Monthly Minis", 8.99, "USD")
        JobTests.placeOrder(31L to subscriptionId)
        val now = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
        val month = (runBlocking {
            JobTests.client(GroupsClient::class.java).addSubscriptionChild(AddSubChildRequest(subscriptionId, now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR)))
        } as NetworkResponse.Success<NewSubBook, *>).body.newBook!!
        JobTests.addPhotos(month.groupId, "beach", "pier")
        val (widgetId, screen) = configure()

        val add = screen.findViewById<View>(R.id.addButton)
        // Nothing picked yet.
        assertTrue(!add.isEnabled)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        fun option(title: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(title) }
        assertTrue(texts(option("Our year")).contains(app.getString(R.string.widget_progress_details, 2, 30, month.title)))
        assertTrue(texts(option("Everyday moments")).contains(app.getString(R.string.widget_progress_details, 4, 60, "Volume 1")))
        // The subscription is offered, not its month's own book, nor the series feed.
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue((0 until list.childCount).none { texts(list.getChildAt(it)).contains("Family feed") })
        // A tap on an option's preview's add-photos button (its words "Add photos") or its
        // selection mark picks the option.
        assertEquals("Add photos", option("Our year").findViewById<android.widget.Button>(R.id.addPhotos).text.toString())
        tap(option("Our year").findViewById(R.id.addPhotos))
        assertTrue(add.isEnabled)
        tap(option("Everyday moments").findViewById(R.id.selectedImage))
        tap(add)
        settle()

        assertEquals("PROGRESS", PreferencesHelper.get("widget_${widgetId}_type", "", app))
        assertEquals("$seriesId|${BookCreationModelType.SIXTY_PAGE_SERIES.ordinal}",
            PreferencesHelper.get("widget_${widgetId}_details", "", app))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId)
        assertEquals("Everyday moments", widget.findViewById<android.widget.TextView>(R.id.title).text.toString())
        assertEquals("Add photos", widget.findViewById<android.widget.Button>(R.id.addPhotos).text.toString())
        assertEquals(app.getString(R.string.widget_progress_details, 4, 60, "Volume 1"), widget.findViewById<android.widget.TextView>(R.id.details).text.toString())
        // The bar fills with the volume's pages.
        val bar = widget.findViewById<android.widget.ProgressBar>(R.id.progress)
        assertEquals(listOf(false, 4, 60), listOf(bar.isIndeterminate, bar.progress, bar.max))

        // Two more photos, then the launcher's next update of the widget shows them.
        JobTests.addPhotos(seriesId, "fog", "rain")
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, BratevexWidgetProvider::class.java))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId)))
        settle()
        assertEquals(app.getString(R.string.widget_progress_details, 6, 60, "Volume 1"),
            shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById<android.widget.TextView>(R.id.details).text.toString())
    }

    @Test
    fun withoutActiveBooksTheScreenOffersToCreateOne() {
        signUp()
        val (_, screen) = configure()

        assertEquals(app.getString(R.string.widget_secondary_text_empty),
            screen.findViewById<android.widget.TextView>(R.id.secondaryText).text.toString())
        // Its card holds the widget's placeholder preview.
        assertTrue(texts(screen.findViewById(R.id.widget)).contains(app.getString(R.string.widget_placeholder_title)))
        tap(screen.findViewById(R.id.addButton))

        assertEquals("bratevex://create", shadowOf(app).nextStartedActivity.data.toString())
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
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
