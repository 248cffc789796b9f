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
import android.app.Activity
import android.os.Looper
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import java.time.Duration
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.EditText
import android.widget.ListView
import com.bratevex.core.utility.BreakfastDialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.JobTests.settle
import com.bratevex.core.activity.AddPhotosActivity
import com.bratevex.core.activity.CollagePickerActivity
import com.bratevex.core.activity.EditCaptionActivity
import com.bratevex.core.activity.PageDetailsActivity
import com.bratevex.core.adapter.MomentPageAdapter
import com.bratevex.core.view.CollageView
import com.bratevex.core.photosource.PhotosAdapter
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.moments.CaptionEdit
import com.bratevex.network.MomentsClient
import com.bratevex.network.SettingsClient
import com.bratevex.stubs.server.MomentsApi
import com.bratevex.utils.Preferences
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.DragEventBuilder
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner

/**
 * A layflat book: Home opens it in the layflat editor (Group.buildIntent), whose order
 * button asks for the layflat's own page minimum (20 pages while the server's prices don't say,
 * where a custom book asks for 30) and, with them, adds it to the cart; a custom book's editor shows its pages and its size changes.
 */
@RunWith(RobolectricTestRunner::class)
class LayflatBookTest {

    /** On a phone: the add menu in its corner opens, and its Add photos opens the photo picker. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun homeOpensALayflatBookInTheLayflatEditorWhichAsksForItsTwentyPages() {
        signUp()
        val id = createBook("Our wedding", BookCreationModelType.LAYFLAT)

        val home = launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!)

        val intent = started(LayflatBookActivity::class.java, home)
        assertEquals(id, intent.extras.getGroupId { })
        val editor = launch<LayflatBookActivity>(intent)
        val shown = texts(editor)
        assertTrue(shown.toString(), shown.contains(app.getString(R.string._pages_required_to_order, "20")))

        val menu = editor.findViewById<com.github.clans.fab.FloatingActionMenu>(R.id.menu)
        JobTests.tap(menu.menuIconView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(menu.isOpened)
        JobTests.tap(editor.findViewById(R.id.itemAddPhotos))
        assertEquals(UniversalPhotoPickerActivity::class.java.name, shadowOf(editor).nextStartedActivityForResult.intent.component!!.className)

        // With its 20 pages, the order button puts the layflat product the server sells for it in the cart, which Home opens and lists.
        StandInServer.store().addProduct(41, "LF-12X12", "Layflat Book", 59.99, "USD", 11)
        JobTests.addPhotos(id, *Array(20) { "day$it" })
        val full = launch<LayflatBookActivity>(intent)
        // The button's words lie within it and are drawn over it: a finger on its title reaches the button.
        val order = full.findViewById<View>(R.id.orderButton)
        val background = order.findViewById<View>(R.id.backgroundButton)
        val button = android.graphics.Rect().also { background.getGlobalVisibleRect(it) }
        val title = android.graphics.Rect().also { order.findViewById<View>(R.id.title).getGlobalVisibleRect(it) }
        assertTrue("$title in $button", !title.isEmpty && button.contains(title) && background.z <= order.findViewById<View>(R.id.title).z)
        JobTests.tap(order.findViewById(R.id.title))
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(full).peekNextStartedActivity() == null && System.currentTimeMillis() < end) settle()
        val cart = launch<HomeActivity>(started(HomeActivity::class.java, full).also { assertTrue(it.getBooleanExtra("EXTRA_SHOW_CART", false)) })
        settle()
        assertTrue(texts(cart).toString(), texts(cart).containsAll(listOf("Our wedding", "1 x Layflat Book")))
    }

    /**
     * A custom book with two photos: Home opens its editor, which lists its two pages; the
     * second dragged before the first (not onto the options row, which is refused) is the order the
     * editor's list keeps from the app's store and the next load returns; the size picker (as the
     * book's settings open it) sets 8x8 on the server, which the book then has; the title screen
     * puts the title and dates on the book's spine, and the colour picker sets its cover colour.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aCustomBookShowsItsPagesAndTakesANewSize() {
        signUp()
        StandInServer.store().addBookColor(3, "White", "FFFFFF", true, false)
        StandInServer.store().addBookColor(4, "Navy", "1F2A44", false, true)
        val id = createBook("Road trip", BookCreationModelType.CUSTOM_BOOK)
        val pages = JobTests.addPhotos(id, "coast", "desert").map { it.id }

        val home = launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!)
        val editor = launch<CustomBookActivity>(started(CustomBookActivity::class.java, home))
        assertEquals(2, JobTests.editorPages(editor))
        // The cover's Edit and the first page, scrolled to in the editor's list and tapped, open the cover options and the page's details.
        val editorRows = editor.window.decorView.all(RecyclerView::class.java).single { it.adapter is EditBookAdapter }
        editorRows.scrollToPosition(JobTests.editorList(editor).getCurrentList().indexOfFirst { it is EditBookAdapter.CoverRow })
        settle()
        JobTests.tap(editor.findViewById(R.id.editCover))
        started(com.bratevex.core.activity.EditCoverOptionsActivity::class.java, editor)
        val firstRow = JobTests.editorList(editor).getCurrentList().indexOfFirst { it is EditBookAdapter.MomentItem && it.moment.id == pages[0] }
        // At the list's top: scrolled just into view, its middle would lie under the order button.
        (editorRows.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(firstRow, 0)
        settle()
        JobTests.tap(editorRows.findViewHolderForAdapterPosition(firstRow)!!.itemView)
        started(PageDetailsActivity::class.java, editor)
        JobTests.scrollToEnd(editor)
        assertTrue(texts(editor).toString(), texts(editor).contains("2 pages"))

        // The second page dragged before the first (the list's drag callbacks): the list and the next load have the new order.
        // The list takes the new order after its diff, and the server the drop, on other threads: each is waited for, bounded.
        val list = JobTests.editorList(editor)
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) JobTests.settle()
        }
        val first = list.getCurrentList().indexOfFirst { it is EditBookAdapter.MomentItem && it.moment.id == pages[0] }
        // A page held over a row that is no page (the book's options at the top) is refused there: that row can't be displaced.
        val rows = editor.window.decorView.all(RecyclerView::class.java).single { it.adapter is EditBookAdapter }
        rows.scrollToPosition(0)
        settle()
        assertTrue(list.getCurrentList()[0] !is EditBookAdapter.MomentItem)
        assertFalse(list.itemMovable(rows.findViewHolderForAdapterPosition(0)!!, 0))
        list.onItemHighlight(first + 1, first)
        waitFor { (list.getCurrentList()[first] as? EditBookAdapter.MomentItem)?.moment?.id == pages[1] }
        fun listed() = list.getCurrentList().filterIsInstance<EditBookAdapter.MomentItem>().map { it.moment }.filter { it.id in pages }
        val dragged = listed()
        list.onItemDropped(first + 1, first)
        waitFor { JobTests.volume(id).map { it.id } == pages.reversed() }
        assertEquals(pages.reversed(), JobTests.volume(id).map { it.id })
        // The drop is stored in the app too, and the list takes the stored rows back (new objects): they keep the
        // new order, with no reopening of the book.
        waitFor { listed().none { row -> dragged.any { it === row } } }
        assertTrue(listed().none { row -> dragged.any { it === row } })
        assertEquals(pages.reversed(), listed().map { it.id })

        val picker = launch<CustomSizeCoverPickerActivity>(CustomSizeCoverPickerActivity.newIntent(app, id, BookSize.SIZE_6X6, false))
        JobTests.tap(picker.findViewById(R.id.button_8x8))

        val group = JobTests.client(GroupsClient::class.java).getGroup(id).execute().body()!!.group!!
        assertEquals(BookSize.SIZE_8X8, group.bookSize)

        // The title screen (as the book's settings open it): the title on the spine, switched on,
        // and the dates typed for it are the book's.
        val title = launch<BookTitleActivity>(BookTitleActivity.newIntent(app, id))
        JobTests.tap(title.findViewById(R.id.showSpineTitleSwitch))
        title.findViewById<android.widget.EditText>(R.id.spineDateRange).setText("2024 - 2025")
        JobTests.tap(title.findViewById(R.id.cta))
        val spine = JobTests.client(GroupsClient::class.java).getGroup(id).execute().body()!!.group!!.book!!.spineOptions!!
        assertEquals(listOf(true, "2024 - 2025"), listOf(spine.showTitleOnSpine, spine.customSpineDateString))

        // The colour picker (as the book's settings open it) with the server's two colours: the
        // second picked is the colour the book's layout options give.
        val colors = launch<BookColorPickerActivity>(BookColorPickerActivity.newIntent(app, id, 3))
        JobTests.tap(colors.findViewById(R.id.book_color_gray))
        val options = runBlocking { JobTests.client(GroupsClient::class.java).getBookLayoutOptionsAsync(id) }
        assertEquals(4, (options as NetworkResponse.Success<com.bratevex.models.room.model.books.BookLayoutOptionsResponse, *>).body.bookLayoutOptions!!.coverColorId)
    }

    /**
     * Copy: in the editor of a book of three photos, the third dragged before the first, the cover
     * row's Select, all three photos tapped (each shows its mark) and the second tapped again (its mark goes), and Copy, "new 6x6 book" and a name (a blank one
     * sends nothing) make a new book of those two pages in the book's new order on the server, which the app then opens.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun twoPickedPagesBecomeANewBook() {
        signUp()
        val id = createBook("Road trip", BookCreationModelType.CUSTOM_BOOK)
        val pages = JobTests.addPhotos(id, "coast", "desert", "forest")
        val home = launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!)
        val editor = launch<CustomBookActivity>(started(CustomBookActivity::class.java, home))
        // The third page dragged before the first (the list's drag callbacks), stored on the server and in the app.
        val list = JobTests.editorList(editor)
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) settle()
        }
        val dragged = listOf(pages[2], pages[0], pages[1]).map { it.id }
        fun listed() = list.getCurrentList().filterIsInstance<EditBookAdapter.MomentItem>().map { it.moment }.filter { it.id in dragged }
        val before = listed()
        val first = list.getCurrentList().indexOfFirst { it is EditBookAdapter.MomentItem && it.moment.id == pages[0].id }
        list.onItemHighlight(first + 2, first)
        waitFor { (list.getCurrentList()[first] as? EditBookAdapter.MomentItem)?.moment?.id == pages[2].id }
        list.onItemDropped(first + 2, first)
        waitFor { JobTests.volume(id).map { it.id } == dragged && listed().none { row -> before.any { it === row } } }
        assertEquals(dragged, listed().map { it.id })
        val rows = editor.window.decorView.all(RecyclerView::class.java).single { it.adapter is EditBookAdapter }
        fun row(match: (Any?) -> Boolean): View {
            val at = JobTests.editorList(editor).getCurrentList().indexOfFirst(match)
            rows.scrollToPosition(at)
            settle()
            return rows.findViewHolderForAdapterPosition(at)!!.itemView
        }
        JobTests.tap(row { it is EditBookAdapter.CoverRow }.findViewById(R.id.select_button))
        // A tapped page shows its mark once the store's list comes back; a second tap clears it.
        fun page(id: Long) = row { it is EditBookAdapter.MomentItem && it.moment.id == id }
        fun marked(id: Long) = page(id).findViewById<View>(R.id.volumePageSelected).visibility == View.VISIBLE
        for (picked in pages) {
            JobTests.tap(page(picked.id))
            waitFor { marked(picked.id) }
            assertTrue("page ${picked.id} shows no mark", marked(picked.id))
        }
        JobTests.tap(page(pages[1].id))
        waitFor { !marked(pages[1].id) }
        assertEquals(listOf(true, false, true), pages.map { marked(it.id) })
        JobTests.tap(editor.findViewById(R.id.actionCopy))

        // The selected ids and the other books are read from the app's store on other threads before each dialog shows.
        fun dialog(tag: String): View {
            val end = System.currentTimeMillis() + 10_000
            while (editor.supportFragmentManager.findFragmentByTag(tag) == null && System.currentTimeMillis() < end) settle()
            val shown = editor.supportFragmentManager.findFragmentByTag(tag) as? BreakfastDialogFragment
                ?: throw AssertionError("no \"$tag\": ${editor.supportFragmentManager.fragments.map { it.tag }} ${texts(editor)}")
            return shown.requireDialog().window!!.decorView
        }
        JobTests.tap(dialog("add photos to").all(ListView::class.java).single().getChildAt(0))
        // A list's row takes its click after its pressed state has shown, a moment later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val naming = dialog("enter title")
        JobTests.tap(naming.findViewById(R.id.btn_positive))
        assertEquals(null, JobTests.nextStarted(editor))
        naming.all(EditText::class.java).single().setText("Best of the trip")
        JobTests.tap(naming.findViewById(R.id.btn_positive))

        val copy = started(CustomBookActivity::class.java, editor).extras.getGroupId { }
        assertEquals("Best of the trip", JobTests.client(GroupsClient::class.java).getGroup(copy).execute().body()!!.group!!.title)
        assertEquals(listOf(pages[2], pages[0]).map { it.feedUrl }, JobTests.volume(copy).map { it.feedUrl })
        assertEquals(3, JobTests.volume(id).size)
    }

    /**
     * Copy's dialog, cancelled, stays closed when the books change afterwards (as a sync or a
     * rename writes them), and Copy tapped again opens one dialog.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aCancelledCopyDialogStaysClosedWhenTheBooksChange() {
        signUp()
        val id = createBook("Road trip", BookCreationModelType.CUSTOM_BOOK)
        JobTests.addPhotos(id, "coast", "desert")
        val home = launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!)
        val editor = launch<CustomBookActivity>(started(CustomBookActivity::class.java, home))
        fun dialogs() = editor.supportFragmentManager.fragments.filter { it.tag == "add photos to" }
        val rows = editor.window.decorView.all(RecyclerView::class.java).single { it.adapter is EditBookAdapter }
        val cover = JobTests.editorList(editor).getCurrentList().indexOfFirst { it is EditBookAdapter.CoverRow }
        rows.scrollToPosition(cover)
        settle()
        JobTests.tap(rows.findViewHolderForAdapterPosition(cover)!!.itemView.findViewById(R.id.select_button))
        settle()
        fun copy() {
            JobTests.tap(editor.findViewById(R.id.actionCopy))
            val end = System.currentTimeMillis() + 10_000
            while (dialogs().isEmpty() && System.currentTimeMillis() < end) settle()
            assertEquals(1, dialogs().size)
            JobTests.tap((dialogs().single() as BreakfastDialogFragment).requireDialog().window!!.decorView.findViewById(R.id.btn_negative))
            settle()
            assertEquals(0, dialogs().size)
        }
        copy()
        copy()

        val fragment = editor.customBookFragment
        fragment.groupViewModel.updateGroup(fragment.group!!.apply { title = "Road trip 2026" })
        settle()

        assertEquals(0, dialogs().size)
    }

    /**
     * Collages and caption pages, from the editor's own menus: "Add collage", a layout and
     * two pages "from this book" make one collage page holding both photos (a page fewer), whose
     * cells in page details show them, their spinners gone once the page's own picture has loaded; its page details' "Convert to individual pages" gives the
     * two pages back; a photo's caption turned into a caption page becomes a page of its own after
     * the photo.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun twoPagesBecomeACollageAndAgainPagesAndACaptionGetsItsOwnPage() {
        signUp()
        val settings = JobTests.client(SettingsClient::class.java).getSettings().execute().body()!!
        Preferences.setCaptionSizes(app, settings.getCaptionSizes())
        val id = createBook("Camping", BookCreationModelType.CUSTOM_BOOK)
        val pages = JobTests.addPhotos(id, "tent", "lake", "fire").map { it.id }
        JobTests.client(MomentsClient::class.java).setCaption(CaptionEdit(pages[0], "Our tent")).execute()
        val home = launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!)
        val editor = launch<CustomBookActivity>(started(CustomBookActivity::class.java, home))

        // The add menu in its corner opened, its "Add collage" opens the collage layouts.
        val menu = editor.findViewById<com.github.clans.fab.FloatingActionMenu>(R.id.menu)
        JobTests.tap(menu.menuIconView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        JobTests.tap(editor.findViewById(R.id.itemAddCollage))
        val forLayout = shadowOf(editor).nextStartedActivityForResult
        val layouts = launch<CollagePickerActivity>(forLayout.intent)
        JobTests.tap(layouts.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView)
        shadowOf(editor).receiveResult(forLayout.intent, Activity.RESULT_OK, shadowOf(layouts).resultIntent)
        val forSource = shadowOf(editor).nextStartedActivityForResult
        val sources = launch<AddPhotosActivity>(forSource.intent)
        JobTests.tap(sources.window.decorView.all(TextView::class.java)
            .single { it.text.toString() == app.getString(R.string.photo_source_from_book_label) })
        val forPicker = shadowOf(sources).nextStartedActivityForResult
        val picker = launch<UniversalPhotoPickerActivity>(forPicker.intent)
        val grid = picker.supportFragmentManager.findFragmentByTag("PhotosFragment")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        for (chosen in pages.drop(1)) {
            val at = (grid.adapter as PhotosAdapter).snapshot().indexOfFirst { it?.id == chosen.toString() }
            JobTests.tap(grid.findViewHolderForAdapterPosition(at)!!.itemView.findViewById(R.id.image))
        }
        JobTests.tap(picker.findViewById(R.id.add_photos))
        shadowOf(sources).receiveResult(forPicker.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        shadowOf(editor).receiveResult(forSource.intent, Activity.RESULT_OK, shadowOf(sources).resultIntent)
        settle()

        val merged = JobTests.volume(id)
        assertEquals(listOf(PageLayoutType.NORMAL, PageLayoutType.COLLAGE_TWO_LAND), merged.map { it.pageLayoutType })
        assertEquals(setOf(pages[1], pages[2]), merged[1].collageMediaItems!!.map { it.id }.toSet())
        assertEquals(2, JobTests.editorPages(editor))

        val details = openPage(editor, merged[1].id)
        // Swiped to, the collage page is drawn from its stored layout: a cell for each of its two photos,
        // each showing its photo from the cell's media that the stored page keeps.
        val detailPages = details.findViewById<RecyclerView>(R.id.recyclerView)
        fun collage(): CollageView {
            detailPages.scrollToPosition(1)
            settle()
            return detailPages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.collageView)
        }
        fun cells() = collage().imageFrames.map { it.findViewById<ImageView>(R.id.image) }
        fun shown() = cells().map { it.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().substringAfter("[model=").substringBefore(", transcodeClass") }
        // The page is plain until its layout, asked of the server, is stored and read back on other threads: wait, bounded.
        val drawn = System.currentTimeMillis() + 20_000
        while (detailPages.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.collageView)?.visibility != View.VISIBLE
            && System.currentTimeMillis() < drawn) settle()
        assertEquals(View.VISIBLE, collage().visibility)
        assertEquals(2, collage().imageFrames.size)
        // The page's own picture (its SkewyPageUrl, a plain image of the page's size from the stand-in) loads
        // under the cells, and a second after it their spinners go: waited for, bounded, a second of the clock at a time.
        fun spinners() = collage().imageFrames.map { it.findViewById<View>(R.id.progress).visibility }
        fun spinnersGo() {
            val end = System.currentTimeMillis() + 20_000
            while (spinners() != listOf(View.GONE, View.GONE) && System.currentTimeMillis() < end) {
                settle()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
            assertEquals(listOf(View.GONE, View.GONE), spinners())
        }
        spinnersGo()
        assertTrue(collage().background.toString(), collage().background is RoundedBitmapDrawable)
        assertEquals(collage().width, (collage().background as RoundedBitmapDrawable).bitmap!!.width)
        val shown = shown()
        assertEquals(listOf("lake", "fire").map { "${StandInServer.baseUrl()}photos/$it.jpg" }.toSet(), shown.toSet())
        // A cell dropped on itself stays; dropped on the other cell, the two swap their photos, which the
        // page's stored cells then hold.
        fun drop(from: Int, to: Int) {
            cells()[to].dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(cells()[from]).build())
            settle()
        }
        drop(0, 0)
        assertEquals(shown, shown())
        drop(0, 1)
        // The swap's answer is stored and the pages reloaded on other threads: wait for them, bounded.
        fun stored() = (detailPages.adapter as MomentPageAdapter).getMoment(1)!!.collageMediaItems!!.sortedBy { it.index }.map { it.media?.photo?.feedUrl }
        val end = System.currentTimeMillis() + 20_000
        while (stored() != shown.reversed() && System.currentTimeMillis() < end) settle()
        assertEquals(shown.reversed(), stored())
        // The swap shows the two cells' spinners again until the page's picture has loaded once more.
        spinnersGo()
        assertTrue(texts(details).contains(app.getString(R.string.convert_to_individual_pages)))
        JobTests.tap(details.findViewById(R.id.unmergeCollage))
        assertEquals(pages.toSet(), JobTests.volume(id).map { it.id }.toSet())
        assertEquals(pages[0], JobTests.volume(id)[0].id)

        // The tent's caption becomes a caption page.
        val page = openPage(editor, pages[0])
        JobTests.tap(page.findViewById(R.id.edit_caption))
        val forCaption = shadowOf(page).nextStartedActivityForResult
        val caption = launch<EditCaptionActivity>(forCaption.intent)
        JobTests.tap(caption.findViewById(R.id.caption_option_caption_page_image))
        JobTests.tap(caption.findViewById(R.id.done_button))
        shadowOf(page).receiveResult(forCaption.intent, shadowOf(caption).resultCode, shadowOf(caption).resultIntent)
        settle()
        val withCaptionPage = JobTests.volume(id)
        assertEquals(listOf(false, true, false, false), withCaptionPage.map { it.isContinuation() })
        assertEquals("Our tent", withCaptionPage[1].text)
        assertEquals(withCaptionPage[1].id, withCaptionPage[0].continuationMomentId)
        assertEquals(null, MomentsApi.caption(pages[0]))
    }

    /**
     * The add menu's text page item ("Add text") opens the text page screen; its field, tapped by finger, takes
     * keys typed (Done off while it is empty, the counter following each key); Done adds the text
     * page at the book's end, on the server and in the editor's pages.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun addTextTypesATextPageIntoTheBook() {
        signUp()
        val id = createBook("Picnic", BookCreationModelType.CUSTOM_BOOK)
        JobTests.addPhotos(id, "basket", "meadow")
        val editor = launch<CustomBookActivity>(started(CustomBookActivity::class.java, launch<HomeActivity>(open("bratevex://bookinfo?groupid=$id")!!)))
        JobTests.tap(editor.findViewById<com.github.clans.fab.FloatingActionMenu>(R.id.menu).menuIconView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Text page", editor.findViewById<com.github.clans.fab.FloatingActionButton>(R.id.itemAddText).labelText)
        JobTests.tap(editor.findViewById(R.id.itemAddText))
        val forText = shadowOf(editor).nextStartedActivityForResult
        val screen = launch<com.bratevex.core.activity.TextPageActivity>(forText.intent)
        val field = screen.findViewById<TextView>(R.id.text)
        val done = screen.findViewById<View>(R.id.done_button)
        JobTests.tap(field)
        assertTrue(field.isFocused)
        assertFalse(done.isEnabled)
        JobTests.type(screen, "Hi")
        assertTrue(texts(screen).toString(), done.isEnabled && texts(screen).containsAll(listOf("Hi", "Remaining: 2197")))
        // Both keys taken back, the field is empty again: Done off.
        JobTests.type(screen, "\b\b")
        assertTrue(texts(screen).toString(), !done.isEnabled && "Remaining: 2199" in texts(screen))
        JobTests.type(screen, "A sunny day by the lake")
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("A sunny day by the lake", "Remaining: 2176")))
        JobTests.tap(done)
        shadowOf(editor).receiveResult(forText.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle()
        assertEquals(listOf(null, null, "A sunny day by the lake"), JobTests.volume(id).map { it.text })
        assertEquals(3, JobTests.editorPages(editor))
    }

    /** Taps the page's row in the book editor and opens the page details it starts. */
    private fun openPage(editor: Activity, momentId: Long): PageDetailsActivity {
        val list = editor.window.decorView.all(RecyclerView::class.java).single { it.adapter is EditBookAdapter }
        val row = JobTests.editorList(editor).getCurrentList()
            .indexOfFirst { it is EditBookAdapter.MomentItem && it.moment.id == momentId }
        list.scrollToPosition(row)
        settle()
        JobTests.tap(list.findViewHolderForAdapterPosition(row)!!.itemView)
        return launch(started(PageDetailsActivity::class.java, editor))
    }

    private fun <T : View> View.all(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
        else -> emptyList()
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
