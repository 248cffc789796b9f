package com.bratevex.core

import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.open
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.started
import com.bratevex.core.JobTests.texts
import com.bratevex.core.activity.BookColorPickerActivity
import com.bratevex.core.activity.BookTitleActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.CustomSizeCoverPickerActivity
import com.bratevex.core.editbook.CustomBookActivity
import com.bratevex.core.editbook.EditBookAdapter
import com.bratevex.core.editbook.LayflatBookActivity
import com.bratevex.models.enums.BookSize
import com.bratevex.network.GroupsClient
import com.bratevex.core.extension.getGroupId
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.stubs.server.StandInServer
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J12 for a layflat book: Home opens it in the layflat editor (Group.buildIntent), whose order
 * button asks for the layflat's own page minimum (20 pages while the server's prices don't say,
 * where a custom book asks for 30); a custom book's editor shows its pages and its size changes.
 */
@RunWith(RobolectricTestRunner::class)
class LayflatBookTest {

    @Test
    fun homeOpensALayflatBookInTheLayflatEditorWhichAsksForItsTwentyPages() {
        signUp()
        val id = createBook("Our wedding", BookCreationModelType.LAYFLAT)

        val home = launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!)

        val intent = started(LayflatBookActivity::class.java, home)
        assertEquals(id, intent.extras.getGroupId { })
        val editor = launch<LayflatBookActivity>(intent)
        val shown = texts(editor)
        assertTrue(shown.toString(), shown.contains(app.getString(R.string._pages_required_to_order, "20")))
    }

    /**
     * J12 for a custom book with two photos: Home opens its editor, which lists its two pages; the
     * second dragged before the first is the order the next load returns; the size picker (as the
     * book's settings open it) sets 8x8 on the server, which the book then has; the title screen
     * puts the title and dates on the book's spine, and the colour picker sets its cover colour.
     */
    @Test
    fun aCustomBookShowsItsPagesAndTakesANewSize() {
        signUp()
        StandInServer.store().addBookColor(3, "White", "FFFFFF", true, false)
        StandInServer.store().addBookColor(4, "Navy", "1F2A44", false, true)
        val id = createBook("Road trip", BookCreationModelType.CUSTOM_BOOK)
        val pages = JobTests.addPhotos(id, "coast", "desert").map { it.id }

        val home = launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!)
        val editor = launch<CustomBookActivity>(started(CustomBookActivity::class.java, home))
        assertEquals(2, JobTests.editorPages(editor))
        JobTests.scrollToEnd(editor)
        assertTrue(texts(editor).toString(), texts(editor).contains("2 pages"))

        // The second page dragged before the first (the list's drag callbacks): the next load has the new order.
        val list = JobTests.editorList(editor)
        val first = list.getCurrentList().indexOfFirst { it is EditBookAdapter.MomentItem && it.moment.id == pages[0] }
        list.onItemHighlight(first + 1, first)
        // The list and the server take the new order in the background: wait for each.
        repeat(60) { if ((list.getCurrentList()[first] as? EditBookAdapter.MomentItem)?.moment?.id != pages[1]) JobTests.settle() }
        list.onItemDropped(first + 1, first)
        repeat(60) { if (JobTests.volume(id).map { it.id } != pages.reversed()) JobTests.settle() }
        assertEquals(pages.reversed(), JobTests.volume(id).map { it.id })

        val picker = launch<CustomSizeCoverPickerActivity>(CustomSizeCoverPickerActivity.newIntent(app, id, BookSize.SIZE_6X6, false))
        picker.findViewById<android.view.View>(R.id.button_8x8).performClick()
        JobTests.settle()

        val group = JobTests.client(GroupsClient::class.java).getGroup(id).execute().body()!!.group!!
        assertEquals(BookSize.SIZE_8X8, group.bookSize)

        // The title screen (as the book's settings open it): the title on the spine, switched on,
        // and the dates typed for it are the book's.
        val title = launch<BookTitleActivity>(BookTitleActivity.newIntent(app, id))
        title.findViewById<android.widget.CompoundButton>(R.id.showSpineTitleSwitch).performClick()
        JobTests.settle()
        title.findViewById<android.widget.EditText>(R.id.spineDateRange).setText("2024 - 2025")
        title.findViewById<android.view.View>(R.id.cta).performClick()
        JobTests.settle()
        val spine = JobTests.client(GroupsClient::class.java).getGroup(id).execute().body()!!.group!!.book!!.spineOptions!!
        assertEquals(listOf(true, "2024 - 2025"), listOf(spine.showTitleOnSpine, spine.customSpineDateString))

        // The colour picker (as the book's settings open it) with the server's two colours: the
        // second picked is the colour the book's layout options give.
        val colors = launch<BookColorPickerActivity>(BookColorPickerActivity.newIntent(app, id, 3))
        colors.findViewById<android.view.View>(R.id.book_color_gray).performClick()
        JobTests.settle()
        val options = runBlocking { JobTests.client(GroupsClient::class.java).getBookLayoutOptionsAsync(id) }
        assertEquals(4, (options as NetworkResponse.Success<com.bratevex.models.room.model.books.BookLayoutOptionsResponse, *>).body.bookLayoutOptions!!.coverColorId)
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
