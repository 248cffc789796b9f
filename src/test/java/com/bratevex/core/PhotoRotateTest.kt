package com.bratevex.core

import android.content.Intent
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
import com.bratevex.models.enums.CaptionType
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.database.BratevexDatabase
import com.bratevex.models.room.model.media.Media
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.stubs.server.MediaApi
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J13 (photo editing) from its start: a volume's photo page in the page details, opened as the
 * series editor opens it; the overflow sheet's "Rotate photo" opens the simple editor for that
 * page, and its rotate button reaches the server for the page's photo.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoRotateTest {

    @Test
    fun aPhotoRotatedFromThePageDetailsReachesTheServerForThatPage() {
        signUp()
        val groupId = createBook("Summer", BookCreationModelType.SIXTY_PAGE_SERIES)
        // The volume's page as the series editor's load leaves it in the app's store.
        val database = Room.databaseBuilder(app, BratevexDatabase::class.java, "bratevexRoom.db")
            .fallbackToDestructiveMigration().allowMainThreadQueries().build()
        database.momentDao().insert(Moment().apply {
            setId(9201L)
            setGroupId(groupId)
            setVolumeNumber(1)
            setPosition(0)
            setPageLayoutType(PageLayoutType.NORMAL)
            setCaptionType(CaptionType.PHOTO_CAPTION)
            setMediaId(7301L)
            setMedia(Media().apply { mediaId = 7301L })
        })
        database.close()

        val details = launch<PageDetailsActivity>(Intent(app, PageDetailsActivity::class.java)
            .putExtra(PageDetailsActivity.EXTRA_GROUP_ID, groupId)
            .putExtra(PageDetailsActivity.EXTRA_BOOK_ID, "b1")
            .putExtra(PageDetailsActivity.EXTRA_VOLUME_NUMBER, 1)
            .putExtra(PageDetailsActivity.EXTRA_TYPE, BookCreationModelType.SIXTY_PAGE_SERIES)
            .putExtra(PageDetailsActivity.EXTRA_PAGE, 0)
            .putExtra(PageDetailsActivity.EXTRA_BOOK_SIZE, BookSize.SIZE_8X8))

        details.findViewById<View>(R.id.overflow).performClick()
        settle()
        val grid = grid(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val rotate = (0 until grid.adapter.count)
            .first { (grid.adapter.getItem(it) as? MenuItem)?.itemId == R.id.rotate_photo }
        grid.performItemClick(null, rotate, grid.adapter.getItemId(rotate))
        val editor = shadowOf(details).nextStartedActivity
        assertEquals(SimpleEditorActivity::class.java.name, editor.component!!.className)

        val screen = launch<SimpleEditorActivity>(editor)
        screen.findViewById<View>(R.id.rotate).performClick()
        settle()

        assertEquals(listOf(7301L), MediaApi.rotations(9201L))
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
