package com.bratevex.core

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.room.Room
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.activity.EditCaptionActivity
import com.bratevex.core.activity.PageDetailsActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.database.BratevexDatabase
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.SettingsClient
import com.bratevex.stubs.server.MomentsApi
import com.bratevex.utils.Preferences
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J13 (page editing) from its start: a volume's page in the page details, opened as the series
 * editor opens it (EditSeriesBookFragment); its caption button opens the caption screen with the
 * page (which has none yet), and the caption the screen hands back reaches the server for that
 * page only.
 */
@RunWith(RobolectricTestRunner::class)
class PageDetailsTest {

    @Test
    fun aCaptionEditedFromThePageDetailsReachesTheServerForThatPage() {
        signUp()
        // The caption limits the app keeps from the server's settings at start (SettingsCallback).
        val settings = JobTests.client(SettingsClient::class.java).getSettings().execute().body()!!
        Preferences.setCaptionSizes(app, settings.getCaptionSizes())
        val groupId = createBook("Summer", BookCreationModelType.SIXTY_PAGE_SERIES)
        val pages = JobTests.addPhotos(groupId, "lake", "hill")
        // The volume's pages as the series editor's load leaves them in the app's store.
        val database = Room.databaseBuilder(app, BratevexDatabase::class.java, "bratevexRoom.db")
            .fallbackToDestructiveMigration().allowMainThreadQueries().build()
        pages.forEachIndexed { i, page ->
            page.groupId = groupId
            page.volumeNumber = 1
            page.position = i
            page.mediaId = page.media?.mediaId
            database.momentDao().insert(page)
        }
        database.close()

        val details = launch<PageDetailsActivity>(Intent(app, PageDetailsActivity::class.java)
            .putExtra(PageDetailsActivity.EXTRA_GROUP_ID, groupId)
            .putExtra(PageDetailsActivity.EXTRA_BOOK_ID, "b1")
            .putExtra(PageDetailsActivity.EXTRA_VOLUME_NUMBER, 1)
            .putExtra(PageDetailsActivity.EXTRA_TYPE, BookCreationModelType.SIXTY_PAGE_SERIES)
            .putExtra(PageDetailsActivity.EXTRA_PAGE, 0)
            .putExtra(PageDetailsActivity.EXTRA_BOOK_SIZE, BookSize.SIZE_8X8))

        val button = details.findViewById<TextView>(R.id.edit_caption)
        assertEquals(app.getString(R.string.add_caption), button.text.toString())
        button.performClick()
        val forCaption = shadowOf(details).nextStartedActivityForResult
        assertEquals(EditCaptionActivity::class.java.name, forCaption.intent.component!!.className)
        assertEquals(pages[0].id, forCaption.intent.getParcelableExtra<Moment>("EXTRA_MOMENT")!!.id)

        val screen = launch<EditCaptionActivity>(forCaption.intent)
        screen.findViewById<EditText>(R.id.caption_text).setText("Hello")
        screen.findViewById<View>(R.id.done_button).performClick()
        shadowOf(details).receiveResult(forCaption.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle()

        assertEquals("Hello", MomentsApi.caption(pages[0].id))
        assertEquals(null, MomentsApi.caption(pages[1].id))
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
