package com.bratevex.core

import android.content.Intent
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.room.Room
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.activity.PageDetailsActivity
import com.bratevex.core.activity.SimpleEditorActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.database.BratevexDatabase
import com.bratevex.stubs.server.MediaApi
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import org.robolectric.shadows.ShadowDialog

/**
 * Photo editing from its start: a volume's photo page in the page details, opened as the
 * series editor opens it; the overflow sheet's "Rotate photo" opens the simple editor for that
 * page, and its rotate button reaches the server for the page's photo; the page keeps its photo,
 * turned.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PhotoRotateTest {

    @Test
    fun aPhotoRotatedFromThePageDetailsReachesTheServerForThatPage() {
        signUp()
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

        JobTests.tap(details.findViewById(R.id.overflow))
        val grid = grid(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val rotate = (0 until grid.adapter.count)
            .first { (grid.adapter.getItem(it) as? MenuItem)?.itemId == R.id.rotate_photo }
        JobTests.tap(grid.getChildAt(rotate - grid.firstVisiblePosition))
        // A grid's entry takes its click after its pressed state has shown, a moment later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
        val editor = shadowOf(details).nextStartedActivity
        assertEquals(SimpleEditorActivity::class.java.name, editor.component!!.className)

        val screen = launch<SimpleEditorActivity>(editor)
        JobTests.tap(screen.findViewById(R.id.rotate))

        val photo = pages[0].media!!
        assertEquals(listOf(photo.mediaId), MediaApi.rotations(pages[0].id))
        // The page keeps its photo, turned: its width and height swap.
        val stored = Room.databaseBuilder(app, BratevexDatabase::class.java, "bratevexRoom.db")
            .fallbackToDestructiveMigration().allowMainThreadQueries().build()
        val rotated = stored.momentDao().getMomentByIdSync(pages[0].id)!!.media!!
        assertEquals(photo.mediaId, rotated.mediaId)
        assertEquals(listOf(900, 1200), listOf(rotated.photo!!.width, rotated.photo!!.height))
        stored.close()
    }

    private fun grid(view: View): GridView? {
        if (view is GridView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) grid(view.getChildAt(i))?.let { return it }
        return null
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
