package com.bratevex.core

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.activity.EditCoverActivity
import com.bratevex.core.activity.EditCoverOptionsActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.groups.Group
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J14 (cover design): a custom book's cover tap opens the cover options (EditCoverClick's
 * EditCoverOptionsActivity.newIntent); "choose new cover" opens the cover editor with the book,
 * and the editor's new cover closes the options with RESULT_OK so the book editor reloads.
 */
@RunWith(RobolectricTestRunner::class)
class CoverOptionsTest {

    @Test
    fun chooseNewCoverOpensTheEditorWhoseNewCoverClosesTheOptions() {
        signUp()
        val group = Group().apply {
            id = createBook("Paris trip", BookCreationModelType.CUSTOM_BOOK)
            title = "Paris trip"
            type = BookCreationModelType.CUSTOM_BOOK
        }
        val options = launch<EditCoverOptionsActivity>(EditCoverOptionsActivity.newIntent(app, group, Book()))
        assertEquals("Paris trip", options.findViewById<TextView>(R.id.bookTitle).text.toString())

        options.findViewById<View>(R.id.editCoverChooseNew).performClick()

        val editor = shadowOf(options).nextStartedActivityForResult
        assertEquals(EditCoverActivity::class.java.name, editor.intent.component!!.className)
        assertEquals(group.id, editor.intent.getParcelableExtra<Group>("EXTRA_GROUP")!!.id)

        shadowOf(options).receiveResult(editor.intent, Activity.RESULT_OK, Intent())

        assertEquals(Activity.RESULT_OK, shadowOf(options).resultCode)
        assertTrue(options.isFinishing)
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
