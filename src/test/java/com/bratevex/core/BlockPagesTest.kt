package com.bratevex.core

import android.widget.Button
import android.view.ViewGroup
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.open
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.texts
import com.bratevex.core.activity.BlockActivity
import com.bratevex.stubs.server.BlocksApi
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * CMS block pages past the pages link: the page the server holds under the name is shown
 * with its title, its body blocks and its footer buttons, whose links open; a name the server
 * doesn't know says so and leaves.
 */
@RunWith(RobolectricTestRunner::class)
class BlockPagesTest {

    @Test
    fun thePageShowsItsBlocksAndItsFooterButtonOpensItsLink() {
        // The child with ContainerLayout "0" holds the footer's buttons: a Type "1" block with
        // Text and ActionUri. The other child's Type "2" title is expected in the page's body.
        BlocksApi.putPage(StandInServer.store(), "spring", """
            {"ID": 1, "Title": "Spring ideas", "Children": [
              {"ID": 2, "Children": [ {"ID": 3, "Type": "2", "Title": "Books for spring"} ]},
              {"ID": 4, "ContainerLayout": "0", "Children": [
                {"ID": 5, "Type": "1", "Text": "Start a book", "ActionUri": "bratevex://create"} ]}
            ]}""".trimIndent())

        // open turns the link into an intent; the !! fails the test at once if the link resolves
        // to nothing.
        val page = launch<BlockActivity>(open("bratevex://pages/spring")!!)

        val shown = texts(page)
        assertTrue(shown.toString(), shown.contains("Spring ideas"))
        assertTrue(shown.toString(), shown.contains("Books for spring"))
        val footer = page.findViewById<ViewGroup>(R.id.footer)
        val button = footer.getChildAt(0) as Button
        assertEquals("Start a book", button.text.toString())
        button.performClick()
        // The click starts an activity whose data is the button's ActionUri. nextStartedActivity
        // takes that intent off the queue.
        assertEquals("bratevex://create", shadowOf(page).nextStartedActivity.data.toString())
    }

    /** A page whose only block is its footer shows the footer's button over an empty body. */
    @Test
    fun aPageOfAFooterAloneShowsItsButton() {
        BlocksApi.putPage(StandInServer.store(), "winter", """
            {"ID": 1, "Title": "Winter ideas", "Children": [
              {"ID": 4, "ContainerLayout": "0", "Children": [
                {"ID": 5, "Type": "1", "Text": "Start a book", "ActionUri": "bratevex://create"} ]}
            ]}""".trimIndent())

        val page = launch<BlockActivity>(open("bratevex://pages/winter")!!)

        assertEquals("Start a book", (page.findViewById<ViewGroup>(R.id.footer).getChildAt(0) as Button).text.toString())
        // The footer block is not counted as a body row, so this page's list holds no items.
        assertEquals(0, page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun aPageTheServerDoesNotHaveSaysSo() {
        // The link still resolves for a name the server lacks; the failed lookup happens inside
        // the activity.
        launch<BlockActivity>(open("bratevex://pages/no_such_page")!!)
        // The fetch must finish before the toast is read; otherwise the latest toast would not be
        // the error.
        settle()

        assertEquals(app.getString(R.string.error_generic), ShadowToast.getTextOfLatestToast())
    }

    /** A footer of two buttons lays them side by side, each showing its text and opening its link by finger. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aFootersTwoButtonsSitSideBySideAndEachOpensItsLinkByFinger() {
        BlocksApi.putPage(StandInServer.store(), "autumn", """
            {"ID": 1, "Title": "Autumn ideas", "Children": [
              {"ID": 2, "Children": [ {"ID": 3, "Type": "2", "Title": "Books for autumn"} ]},
              {"ID": 4, "ContainerLayout": "0", "Children": [
                {"ID": 5, "Type": "1", "Text": "Start a book", "ActionUri": "bratevex://create"},
                {"ID": 6, "Type": "1", "Text": "See the store", "ActionUri": "bratevex://store"} ]}
            ]}""".trimIndent())

        val page = launch<BlockActivity>(open("bratevex://pages/autumn")!!)

        val footer = page.findViewById<ViewGroup>(R.id.footer)
        assertEquals(2, footer.childCount)
        val (start, store) = (0..1).map { footer.getChildAt(it) as Button }
        assertEquals(listOf("Start a book", "See the store"), listOf(start.text.toString(), store.text.toString()))
        // This is the button's visible rectangle in window coordinates. It is used both for the
        // side-by-side check and for the failure messages.
        fun place(view: android.view.View) = android.graphics.Rect().also { view.getGlobalVisibleRect(it) }
        for (button in listOf(start, store)) {
            // The first text line must fit within the width minus both paddings, so each label is
            // drawn whole and not cut.
            assertTrue("${button.text} is ${place(button)}", button.isShown && button.width > 0 && button.height > 0 &&
                button.layout.getLineWidth(0) <= button.width - button.totalPaddingLeft - button.totalPaddingRight)
        }
        // The first button ends at or before the second begins, on the same top edge, so they form
        // one row in link order.
        assertTrue("${place(start)} then ${place(store)}", place(start).right <= place(store).left && place(start).top == place(store).top)
        for ((button, link) in listOf(start to "bratevex://create", store to "bratevex://store")) {
            // This is a finger tap rather than performClick, so the button must take touch events
            // where it is laid out.
            JobTests.tap(button)
            // Each tap starts one activity and this reads it off the queue, so every pass checks
            // only its own link. If nothing started, ?. yields "null" and the equality fails.
            assertEquals(link, shadowOf(page).nextStartedActivity?.data.toString())
        }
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
