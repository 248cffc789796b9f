package com.bratevex.core

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.tap
import com.bratevex.core.activity.CollagePickerActivity
import com.bratevex.core.activity.EditCaptionActivity
import com.bratevex.core.activity.PageDetailsActivity
import com.bratevex.core.adapter.CollageLayoutAdapter
import com.bratevex.core.view.CropView
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CropType
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.database.BratevexDatabase
import com.bratevex.models.room.model.media.AddMedia
import com.bratevex.models.room.model.media.AddMediaImage
import com.bratevex.models.room.model.media.AddMediaImages
import com.bratevex.models.room.model.media.AddMediaRequest
import com.bratevex.models.room.model.media.Rect
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.MediaClient
import com.bratevex.network.MomentsClient
import com.bratevex.network.SettingsClient
import com.bratevex.photoeditor.EditImageActivity
import com.bratevex.stubs.server.MomentsApi
import com.bratevex.stubs.server.StandInServer
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.updateFeatures
import ja.burhanrashid52.photoeditor.PhotoEditorView
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Page editing from its start: a volume's page in the page details, opened as the series
 * editor opens it (EditSeriesBookFragment); its caption button opens the caption screen with the
 * page (which has none yet), and the caption the screen hands back reaches the server for that
 * page only; edited again as a caption page, it moves to a page of its own, and from there back
 * onto the photo. The edited photo is drawn and saved with native graphics (a real PNG file).
 * On a phone's screen, as a finger reaches the controls.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PageDetailsTest {

    @Test
    fun aCaptionEditedFromThePageDetailsReachesTheServerForThatPage() {
        signUp()
        // The caption limits the app keeps from the server's settings at start (SettingsCallback).
        val settings = JobTests.client(SettingsClient::class.java).getSettings().execute().body()!!
        Preferences.setCaptionSizes(app, settings.getCaptionSizes())
        val groupId = createBook("Summer", BookCreationModelType.SIXTY_PAGE_SERIES)
        val pages = storeVolume(groupId, "lake", "hill")
        val details = openDetails(groupId)

        val button = details.findViewById<TextView>(R.id.edit_caption)
        assertEquals(app.getString(R.string.add_caption), button.text.toString())
        // The location panel's overlay shows only with the panel: the caption button takes the tap.
        assertEquals(View.GONE, details.findViewById<View>(R.id.edit_background).visibility)
        tap(button)
        val forCaption = shadowOf(details).nextStartedActivityForResult
        assertEquals(EditCaptionActivity::class.java.name, forCaption.intent.component!!.className)
        assertEquals(pages[0].id, forCaption.intent.getParcelableExtra<Moment>("EXTRA_MOMENT")!!.id)

        val screen = launch<EditCaptionActivity>(forCaption.intent)
        screen.findViewById<EditText>(R.id.caption_text).setText("Hello")
        tap(screen.findViewById(R.id.done_button))
        shadowOf(details).receiveResult(forCaption.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle()

        assertEquals("Hello", MomentsApi.caption(pages[0].id))
        assertEquals(null, MomentsApi.caption(pages[1].id))
        // The page, opened again, has its caption now.
        val again = openDetails(groupId)
        assertEquals(app.getString(R.string.edit_caption), again.findViewById<TextView>(R.id.edit_caption).text.toString())

        // Edited again as a caption page: the caption moves to a page of its own after the photo.
        tap(again.findViewById(R.id.edit_caption))
        val forPage = shadowOf(again).nextStartedActivityForResult
        val pageScreen = launch<EditCaptionActivity>(forPage.intent)
        tap(pageScreen.findViewById(R.id.caption_option_caption_page_image))
        pageScreen.findViewById<EditText>(R.id.caption_text).setText("Hello again")
        tap(pageScreen.findViewById(R.id.done_button))
        shadowOf(again).receiveResult(forPage.intent, shadowOf(pageScreen).resultCode, shadowOf(pageScreen).resultIntent)
        settle()
        val volume = JobTests.volume(groupId)
        assertEquals(listOf(pages[0].id, volume[1].id, pages[1].id), volume.map { it.id })
        assertEquals(volume[1].id, volume[0].continuationMomentId)
        assertEquals("Hello again", MomentsApi.caption(volume[1].id))
        // The page details list the caption page right after its photo: swiped to, its caption made
        // a photo caption again is the photo's caption, and the caption page is gone.
        val list = again.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, list.adapter!!.itemCount)
        assertWhollyOnScreen(list)
        list.scrollToPosition(1)
        settle()
        assertEquals(volume[1].id, again.mCurrentMoment!!.id)
        tap(again.findViewById(R.id.edit_caption))
        settle()
        val forBack = shadowOf(again).nextStartedActivityForResult
        assertEquals(volume[1].id, forBack.intent.getParcelableExtra<Moment>("EXTRA_MOMENT")!!.id)
        val backScreen = launch<EditCaptionActivity>(forBack.intent)
        tap(backScreen.findViewById(R.id.caption_option_photo_caption_image))
        // The caption page's screen edits its words in the note box, which opens empty for it.
        backScreen.findViewById<EditText>(R.id.note_text).setText("Hello back")
        tap(backScreen.findViewById(R.id.done_button))
        shadowOf(again).receiveResult(forBack.intent, shadowOf(backScreen).resultCode, shadowOf(backScreen).resultIntent)
        settle()
        assertEquals(listOf(pages[0].id, pages[1].id), JobTests.volume(groupId).map { it.id })
        assertEquals("Hello back", MomentsApi.caption(pages[0].id))
        assertEquals(2, list.adapter!!.itemCount)

        // Hidden: the page opened again says so in its hat, and a tap on the hat opens the caption screen.
        val hide = openDetails(groupId)
        tap(hide.findViewById(R.id.edit_caption))
        val forHide = shadowOf(hide).nextStartedActivityForResult
        val hideScreen = launch<EditCaptionActivity>(forHide.intent)
        tap(hideScreen.findViewById(R.id.caption_option_hidden_image))
        tap(hideScreen.findViewById(R.id.done_button))
        shadowOf(hide).receiveResult(forHide.intent, shadowOf(hideScreen).resultCode, shadowOf(hideScreen).resultIntent)
        settle()
        val hidden = openDetails(groupId)
        assertEquals(app.getString(R.string.hidden_caption_info), hidden.findViewById<TextView>(R.id.left_info_label).text.toString())
        tap(hidden.findViewById(R.id.info_hat_layout))
        val reopened = shadowOf(hidden).nextStartedActivityForResult
        assertEquals(EditCaptionActivity::class.java.name, reopened.intent.component!!.className)
        assertEquals(pages[0].id, reopened.intent.getParcelableExtra<Moment>("EXTRA_MOMENT")!!.id)
    }

    /**
     * The layout chooser names its three buttons, Normal, Fit and Full, and the one tapped is the
     * page's layout on the server. The overflow sheet of a page: a filter picked among the server's
     * previews is the page's photo on the next load; a location typed in is the page's, and is
     * offered again among the recent names; "Edit photo" sends the saved photo, which replaces the
     * page's photo.
     */
    @Test
    fun aPageTakesALayoutAFilterALocationAndAnEditedPhoto() {
        signUp()
        // The server's batch-filters test on, as the app reads the A/B values at start (SettingsCallback).
        StandInServer.store().setAbTest("Android", "AndroidBatchPhotoFiltersEnabled", true)
        JobTests.client(SettingsClient::class.java).getAbValues("Android").execute().body()!!.updateFeatures(app)
        val groupId = createBook("Winter", BookCreationModelType.SIXTY_PAGE_SERIES)
        val pages = storeVolume(groupId, "snow", "ice")
        val details = openDetails(groupId)

        // Each layout button has its name below it.
        fun centre(view: View) = IntArray(2).also(view::getLocationOnScreen)[0] + view.width / 2
        val chooser = listOf(R.id.normal_layout_image to R.id.normal_label, R.id.fit_layout_image to R.id.fit_label, R.id.full_layout_image to R.id.full_label)
        assertEquals(listOf("Normal", "Fit", "Full"), chooser.map { (button, label) ->
            val name = details.findViewById<TextView>(label)
            assertWhollyOnScreen(details.findViewById(button))
            assertWhollyOnScreen(name)
            assertTrue(Math.abs(centre(details.findViewById(button)) - centre(name)) <= 1)
            name.text.toString()
        })
        tap(details.findViewById(R.id.fit_layout_image))
        assertEquals(PageLayoutType.FIT, JobTests.volume(groupId)[0].pageLayoutType)

        menu(details, R.id.edit_filter)
        val filters = details.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
        val list = filters.findViewById<RecyclerView>(R.id.recyclerView)
        // One preview fills the sheet's width: the list is scrolled to the third, "Warm".
        list.scrollToPosition(2)
        settle()
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.filterName).text == "Warm" }.let { tap(it) }
        tap(filters.findViewById(R.id.doneButton))
        settle()
        val filtered = JobTests.volume(groupId)[0].skewyPageUrl!!
        assertTrue(filtered, filtered.endsWith("?filter=2"))
        assertEquals(filtered, details.mCurrentMoment!!.skewyPageUrl)

        menu(details, R.id.edit_location)
        tap(details.findViewById(R.id.location_name))
        details.findViewById<EditText>(R.id.location_name).setText("Lisbon")
        tap(details.findViewById(R.id.location_done))
        val moments = JobTests.client(MomentsClient::class.java)
        assertEquals("Lisbon", moments.getLocation(pages[0].id).execute().body()!!.locationName)
        assertEquals(null, moments.getLocation(pages[1].id).execute().body()!!.locationName)
        menu(details, R.id.edit_location)
        assertEquals("Lisbon", details.findViewById<TextView>(R.id.location_name_0).text.toString())
        assertEquals("Lisbon", details.findViewById<EditText>(R.id.location_name).text.toString())
        tap(details.findViewById(R.id.edit_background))
        assertEquals(View.GONE, details.findViewById<View>(R.id.location_name_layout).visibility)

        menu(details, R.id.edit_photo)
        val forEdit = shadowOf(details).nextStartedActivityForResult
        assertEquals(EditImageActivity::class.java.name, forEdit.intent.component!!.className)
        val editor = launch<EditImageActivity>(forEdit.intent)
        // The photo shows in the editor before it is saved.
        val source = editor.findViewById<PhotoEditorView>(R.id.photoEditorView).source
        repeat(20) { if (source.drawable == null) settle() }
        // The screen has no tool of its own that adds to the photo: a text is added through its
        // editor as the library's tools do; undo takes it off, redo puts it back.
        val photoEditor = EditImageActivity::class.java.getDeclaredField("mPhotoEditor")
            .apply { isAccessible = true }.get(editor) as ja.burhanrashid52.photoeditor.PhotoEditor
        val view = editor.findViewById<PhotoEditorView>(R.id.photoEditorView)
        val bare = view.childCount
        photoEditor.addText("Hi", android.graphics.Color.RED)
        assertEquals(bare + 1, view.childCount)
        tap(editor.findViewById(R.id.imgUndo))
        assertEquals(bare, view.childCount)
        tap(editor.findViewById(R.id.imgRedo))
        assertEquals(bare + 1, view.childCount)
        tap(editor.findViewById(R.id.imgSave))
        shadowOf(details).receiveResult(forEdit.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        settle()
        val replaced = JobTests.volume(groupId)[0].media!!
        assertTrue(replaced.mediaId != pages[0].media!!.mediaId)
        assertEquals(replaced.photo!!.fullUrl, details.mCurrentMoment!!.getFullUrl())

        // Opened again, the editor's close hands nothing back.
        menu(details, R.id.edit_photo)
        val closing = launch<EditImageActivity>(shadowOf(details).nextStartedActivityForResult.intent)
        tap(closing.findViewById(R.id.imgClose))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closing).resultCode)
        assertTrue(closing.isFinishing)
    }

    /**
     * A book of three pages opened at its second page, as the series editor opens a page tapped in it:
     * a layout tapped there is that page's on the server, and the pager still shows that page, now with
     * the new layout, under its own title; the chooser goes on with that page.
     */
    @Test
    fun aLayoutTappedOnTheSecondOfThreePagesLeavesThatPageShown() {
        signUp()
        val groupId = createBook("Harbour", BookCreationModelType.SIXTY_PAGE_SERIES)
        val pages = storeVolume(groupId, "boat", "pier", "gull")
        val details = openDetails(groupId, page = 1)
        val list = details.findViewById<RecyclerView>(R.id.recyclerView)
        val title = details.findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.title)
        fun shown() = (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        assertEquals(1, shown())
        assertEquals("Page num: 2", title.text.toString())

        tap(details.findViewById(R.id.fit_layout_image))
        settle()
        assertEquals(listOf(PageLayoutType.NORMAL, PageLayoutType.FIT, PageLayoutType.NORMAL), JobTests.volume(groupId).map { it.pageLayoutType })
        assertEquals(1, shown())
        assertEquals("Page num: 2", title.text.toString())
        val page = (list.adapter as com.bratevex.core.adapter.MomentPageAdapter).getMoment(1)!!
        assertEquals(pages[1].id, page.id)
        assertEquals(PageLayoutType.FIT, page.pageLayoutType)
        assertTrue(page === details.mCurrentMoment)

        // The next layout tapped is again the second page's.
        tap(details.findViewById(R.id.normal_layout_image))
        settle()
        assertEquals(listOf(PageLayoutType.NORMAL, PageLayoutType.NORMAL, PageLayoutType.NORMAL), JobTests.volume(groupId).map { it.pageLayoutType })
        assertEquals(1, shown())
    }

    /**
     * A square photo's page: the layout chooser offers Normal and Full, each with its name under it and
     * no Fit between them; Full tapped is the page's layout on the server.
     */
    @Test
    fun aSquarePhotosChooserOffersNormalAndFull() {
        signUp()
        val groupId = createBook("Autumn", BookCreationModelType.SIXTY_PAGE_SERIES)
        storeVolume(groupId, "leaf", width = 1000, height = 1000)
        val details = openDetails(groupId)

        fun centre(view: View) = IntArray(2).also(view::getLocationOnScreen)[0] + view.width / 2
        assertEquals(listOf("Normal", "Full"), JobTests.texts(details.findViewById<View>(R.id.layout_layout)))
        for ((button, label) in listOf(R.id.normal_layout_image to R.id.normal_label, R.id.full_layout_image to R.id.full_label)) {
            assertWhollyOnScreen(details.findViewById(button))
            assertWhollyOnScreen(details.findViewById(label))
            assertTrue(Math.abs(centre(details.findViewById(button)) - centre(details.findViewById(label))) <= 1)
        }
        tap(details.findViewById(R.id.full_layout_image))
        assertEquals(PageLayoutType.FULL, JobTests.volume(groupId)[0].pageLayoutType)
    }

    /**
     * A Full page's "Crop": the cropper opens on the photo, and its check mark applies the crop shown,
     * which the server keeps with that page; the page opened again has its crop back, and its cropper
     * opens for that crop, sized from the page's physical crop (README: why it shows the whole photo).
     */
    @Test
    fun aCropAppliedToAFullPageIsKeptAndComesBack() {
        signUp()
        val groupId = createBook("Coast", BookCreationModelType.SIXTY_PAGE_SERIES)
        val pages = storeVolume(groupId, "cliff", "bay")
        val details = openDetails(groupId)
        tap(details.findViewById(R.id.full_layout_image))
        tap(details.findViewById(R.id.crop))
        val cropper = details.findViewById<CropView>(R.id.crop_view)
        repeat(20) { if (cropper.visibility != View.VISIBLE || cropper.originalWidth == 0f) settle() }
        tap(details.findViewById(R.id.crop_confirm_button))

        fun kept(page: Moment) = JobTests.client(MediaClient::class.java).cropRect(page.media!!.mediaId,
            CropType.STANDARD_PAGE_LAYOUT.ordinal, BookCreationModelType.SIXTY_PAGE_SERIES.ordinal, page.id).execute().body()!!.cropRect
        fun sides(rect: Rect) = listOf(rect.x, rect.y, rect.width, rect.height)
        val applied = kept(pages[0])!!
        assertTrue(applied.width > 0 && applied.height > 0)
        // The photo (1200x900) as shown, fitted into the page, is cropped about its centre.
        assertEquals(listOf(600f, 450f), listOf(applied.x + applied.width / 2, applied.y + applied.height / 2).map { Math.round(it).toFloat() })
        assertEquals(null, kept(pages[1]))

        val again = openDetails(groupId)
        repeat(20) { if (again.mCurrentMoment?.media?.cropRect == null) settle() }
        assertEquals(sides(applied), sides(again.mCurrentMoment!!.media!!.cropRect!!))
        tap(again.findViewById(R.id.crop))
        val reopened = again.findViewById<CropView>(R.id.crop_view)
        repeat(20) { if (reopened.originalWidth == 0f) settle() }
        assertEquals(View.VISIBLE, reopened.visibility)
        // The cropper opened on a kept crop hides the page's hat, as it does only for a crop it restores.
        assertEquals(View.INVISIBLE, again.findViewById<View>(R.id.info_hat_layout).visibility)
        // It is sized from the page's physical crop the server answers: a Full page's photo fills the
        // page, the whole of its width and height (1, which the cropper takes as .999), square.
        fun sized() = reopened.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        repeat(20) { if (sized().matchConstraintPercentWidth == 0f) settle() }
        assertEquals("1.0:1.0", sized().dimensionRatio)
        assertEquals(listOf(0.999f, 0.999f), listOf(sized().matchConstraintPercentWidth, sized().matchConstraintPercentHeight))
        assertEquals(reopened.width, reopened.height)
    }

    /**
     * The collage layouts, opened as the book editor opens them for a collage page (its "Add
     * collage"): the last layout's row, swiped to, is the layout handed back with its number of photos.
     */
    @Test
    fun aCollageLayoutIsPickedByItsRow() {
        signUp()
        val groupId = createBook("Spring", BookCreationModelType.CUSTOM_BOOK)
        val picker = launch<CollagePickerActivity>(CollagePickerActivity.newIntent(app, groupId, BookSize.SIZE_8X8))
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        val layouts = (list.adapter as CollageLayoutAdapter).currentList
        assertTrue(layouts.size > 2)
        list.scrollToPosition(layouts.size - 1)
        settle()
        tap(list.findViewHolderForAdapterPosition(layouts.size - 1)!!.itemView)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent
        assertEquals(layouts.last().id.toInt(), picked.getIntExtra("COLLAGE_TYPE_ID", -1))
        assertEquals(layouts.last().layoutModel!!.imageItems!!.size, picked.getIntExtra("EXTRA_MAX_PHOTOS", -1))
    }

    /** The view lies on the screen whole, as a finger finds it. */
    private fun assertWhollyOnScreen(view: View) {
        val shown = android.graphics.Rect()
        assertTrue(view.getGlobalVisibleRect(shown))
        assertEquals(view.height, shown.height())
    }

    /**
     * The book's first volume with the photos (files of 1200x900 on the phone unless sized otherwise, added by their
     * addresses as the photo picker adds them), as the series editor's load leaves it in the app's store.
     */
    private fun storeVolume(groupId: Long, vararg photos: String, width: Int = 1200, height: Int = 900): List<Moment> {
        val medias = photos.map { name ->
            val file = File(app.cacheDir, "$name.png")
            file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val image = AddMediaImage(Uri.fromFile(file).toString(), width, height)
            AddMedia(name, "image", null, AddMediaImages(image, image), null, null)
        }
        assertEquals(true, JobTests.client(MomentsClient::class.java)
            .addMedia(AddMediaRequest(groupId, medias, MediaUploadType.MANUAL, true)).execute().body()!!.success)
        val pages = JobTests.volume(groupId)
        val database = Room.databaseBuilder(app, BratevexDatabase::class.java, "bratevexRoom.db")
            .fallbackToDestructiveMigration().allowMainThreadQueries().build()
        pages.forEachIndexed { i, page ->
            page.groupId = groupId
            page.volumeNumber = 1
            page.position = i
            page.mediaId = page.media?.mediaId
            page.mediaPhotoUri = page.media?.photo?.iPhoneFeed // as MomentsRepository stores a loaded page
            database.momentDao().insert(page)
        }
        database.close()
        return pages
    }

    /** The page details of the volume's page (the first unless given), opened as the series editor opens them (EditSeriesBookFragment). */
    private fun openDetails(groupId: Long, page: Int = 0): PageDetailsActivity =
        launch(Intent(app, PageDetailsActivity::class.java)
            .putExtra(PageDetailsActivity.EXTRA_GROUP_ID, groupId)
            .putExtra(PageDetailsActivity.EXTRA_BOOK_ID, "b1")
            .putExtra(PageDetailsActivity.EXTRA_VOLUME_NUMBER, 1)
            .putExtra(PageDetailsActivity.EXTRA_TYPE, BookCreationModelType.SIXTY_PAGE_SERIES)
            .putExtra(PageDetailsActivity.EXTRA_PAGE, page)
            .putExtra(PageDetailsActivity.EXTRA_BOOK_SIZE, BookSize.SIZE_8X8))

    /** Taps the overflow and the sheet's entry. */
    private fun menu(details: PageDetailsActivity, item: Int) {
        tap(details.findViewById(R.id.overflow))
        val grid = grid(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val at = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as? MenuItem)?.itemId == item }
        tap(grid.getChildAt(at - grid.firstVisiblePosition))
        // A grid's entry takes its click after its pressed state has shown, a moment later.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        settle()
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
