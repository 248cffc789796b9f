/*
 * Launches the caption editor with the extras a page's details screen supplies, then reads the
 * result the editor sets. captionScreen first copies the server's caption size settings into
 * Preferences. It then builds a Moment whose media carries the caption the field should show. Both
 * tests start from that screen: Done is expected to return RESULT_OK with the new caption and the
 * same moment, and Cancel to return RESULT_CANCELED and finish.
 */
package com.bratevex.core

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.launch
import com.bratevex.core.activity.EditCaptionActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.media.Media
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.SettingsClient
import com.bratevex.utils.Preferences
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Page editing: the caption screen as a book page's details open it, with the photo's
 * caption; Done hands the edited caption back for the page, Cancel hands nothing back.
 */
@RunWith(RobolectricTestRunner::class)
class EditCaptionTest {

    private fun captionScreen(): EditCaptionActivity {
        // The caption limits the app keeps from the server's settings at start (SettingsCallback).
        val settings = JobTests.client(SettingsClient::class.java).getSettings().execute().body()!!
        // The sizes are stored before launch, so they are already in Preferences when the screen
        // opens, as after an app start.
        Preferences.setCaptionSizes(app, settings.getCaptionSizes())
        val page = Moment().apply {
            // The id 77 is checked on the returned moment, which shows that the same page comes
            // back with the new caption.
            id = 77L
            media = Media().apply { caption = "At the lake" }
        }
        // The extras PageDetailsActivity puts on it.
        return launch(Intent(app, EditCaptionActivity::class.java)
            .putExtra("EXTRA_MOMENT", page)
            .putExtra("EXTRA_GROUP_ID", 5001L)
            .putExtra("EXTRA_BOOK_ID", "b1")
            .putExtra("EXTRA_BOOK_SIZE", BookSize.SIZE_8X8)
            .putExtra("EXTRA_GROUP_TYPE", BookCreationModelType.CUSTOM_BOOK))
    }

    @Test
    fun doneHandsBackTheEditedCaptionOfThePage() {
        val screen = captionScreen()
        val text = screen.findViewById<EditText>(R.id.caption_text)
        assertEquals("At the lake", text.text.toString())

        text.setText("Hello")
        JobTests.tap(screen.findViewById(R.id.done_button))

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertEquals("Hello", result.getStringExtra("EXTRA_CAPTION"))
        // The moment travels back in the result beside the caption, so the caller can tell which
        // page the caption belongs to.
        assertEquals(77L, result.getParcelableExtra<Moment>("EXTRA_MOMENT")!!.id)
    }

    @Test
    fun cancelHandsNothingBack() {
        val screen = captionScreen()
        screen.findViewById<EditText>(R.id.caption_text).setText("Hello")

        JobTests.tap(screen.findViewById(R.id.cancel_button))

        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        // Cancel both sets RESULT_CANCELED and closes the screen, even though the field was
        // edited.
        assertEquals(true, screen.isFinishing)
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
