/*
 * Checks that a photo shared from another app lands in the book picked in the dialog and is
 * uploaded. Each test first signs up, creates a book, installs the test media store, grants the
 * media permissions and clears the recorded jobs. `share` builds the intent the system's share
 * sheet would deliver, checks that the manifest routes it to ShareToBookActivity, and launches it.
 * One test follows the full path through the caption question, the book picker, the toast and the
 * queued upload; the other sends no image.
 */
package com.bratevex.core

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.runQueuedWork
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.texts
import com.bratevex.core.share.ShareToBookActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.stubs.server.UploadsApi
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Share to a book into the upload queue: a photo shared from another app, as the
 * system's share sheet delivers it, goes to the book picked in the dialog and is registered with
 * the server for upload.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ShareToBookTest {

    /**
     * Written by setUp; it is the id of the "Paris trip" book, so the upload count is read for the
     * book the row stands for.
     */
    private var bookId = 0L

    @Before
    fun setUp() {
        signUp()
        bookId = createBook("Paris trip", BookCreationModelType.CUSTOM_BOOK)
        TestMediaStore.install()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_MEDIA_LOCATION,
        )
        // Sign-up and book creation can enqueue jobs, so the list is cleared here and later reads
        // see only what the share enqueues.
        RecordingJobScheduler.enqueued.clear()
    }

    private fun share(stream: Uri?): ShareToBookActivity {
        val intent = Intent(Intent.ACTION_SEND).setType("image/jpeg").setPackage(app.packageName)
        // With a null stream the intent carries no EXTRA_STREAM at all;
        // aShareWithoutAnImageSaysSoAndCloses relies on this.
        stream?.let { intent.putExtra(Intent.EXTRA_STREAM, it) }
        // Resolving through the package manager tests the manifest's intent filter, so the test
        // fails if the filter stops matching an image/jpeg ACTION_SEND aimed at this package.
        assertEquals(ShareToBookActivity::class.java.name,
            app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return launch(intent)
    }

    @Test
    fun aSharedPhotoGoesToThePickedBookAndIsQueuedForUpload() {
        val photo = TestMediaStore.insertPhoto("shared", TestMediaStore.colors[0], System.currentTimeMillis())
        val activity = share(photo)

        // One photo: the caption question first.
        val caption = ShadowDialog.getLatestDialog() as AlertDialog
        JobTests.tap(caption.getButton(AlertDialog.BUTTON_NEGATIVE))

        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Rows are found by their text, not by position; `first` throws if no bound row shows the
        // book's title.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Paris trip") }
        JobTests.tap(row)

        assertEquals(app.getString(R.string.added_1_photo), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // The upload runs only when the queued work is run, so the server's record is read after
        // this call.
        runQueuedWork()
        // The photo reached the server's S3 stand-in and was marked uploaded.
        assertEquals(1, UploadsApi.uploadedPaths(bookId).size)
    }

    @Test
    fun aShareWithoutAnImageSaysSoAndCloses() {
        val activity = share(null)

        assertTrue(ShadowToast.showedToast(app.getString(R.string.failed_to_receive_image)))
        assertTrue(activity.isFinishing)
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
