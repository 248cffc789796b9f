package com.bratevex.core

import android.Manifest
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.activity.AddPhotosActivity
import com.bratevex.core.activity.CropActivity
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.network.MediaClient
import org.robolectric.Robolectric
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.tap
import android.widget.Spinner
import android.os.Looper
import java.time.Duration
import com.bratevex.core.bookcover.CoverFilterDialog
import com.bratevex.core.bookcover.CustomCoverTemplateActivity
import com.bratevex.models.room.model.books.Book
import com.bratevex.core.activity.EditCoverActivity
import com.bratevex.utils.extension.isHardcover
import com.bratevex.core.activity.ChooseCoverActivity
import com.bratevex.core.activity.ChooseMomentActivity
import com.bratevex.core.activity.EditCoverOptionsActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.editbook.CustomBookActivity
import com.bratevex.models.enums.CoverPickerOption
import com.bratevex.models.room.model.groups.CoverPickerOptionModel
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.BooksClient
import com.bratevex.network.GroupsClient
import com.bratevex.stubs.server.StandInServer
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import com.bratevex.models.enums.BookCreationModelType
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
 * Cover design: a custom book's cover "Edit" in its editor opens the cover options for its
 * stored cover (EditCoverClick's EditCoverOptionsActivity.newIntent, with the cover's physical crop);
 * "choose new cover" opens the cover editor with the book, whose cropper has the cover's shape (an
 * 8x8 book's square, a 5x7 book's 5:7) on the cover card, its photo covering it so Apply keeps a crop of that shape,
 * and the editor's new cover closes the options with RESULT_OK so the book editor reloads.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CoverOptionsTest {

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun chooseNewCoverOpensTheEditorWhoseNewCoverClosesTheOptions() {
        signUp()
        val id = createBook("Paris trip", BookCreationModelType.CUSTOM_BOOK, com.bratevex.models.enums.BookSize.SIZE_8X8)
        // The cover: a 2400x1600 photo on the phone, added by its address (the stand-in's photos/ ones don't load).
        val photo = java.io.File(app.cacheDir, "tower.png")
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(2400, 1600, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val image = com.bratevex.models.room.model.media.AddMediaImage(android.net.Uri.fromFile(photo).toString(), 2400, 1600)
        JobTests.client(com.bratevex.network.MomentsClient::class.java).addMedia(com.bratevex.models.room.model.media.AddMediaRequest(id,
            listOf(com.bratevex.models.room.model.media.AddMedia("tower", "image", null, com.bratevex.models.room.model.media.AddMediaImages(image, image), null, null)),
            com.bratevex.models.enums.MediaUploadType.MANUAL, true)).execute()
        JobTests.addPhotos(id, "river")
        val home = launch<HomeActivity>(JobTests.open("bratevex://bookinfo?groupid=$id")!!)
        val book = launch<CustomBookActivity>(JobTests.started(CustomBookActivity::class.java, home))
        // The editor's page of the cover photo shows it (its tile's image, of the page's size).
        fun tiles(v: View): List<android.widget.ImageView> = if (v.id == R.id.volumePageImageView) listOf(v as android.widget.ImageView)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tiles(g.getChildAt(it)) } } ?: emptyList()
        repeat(20) { if (tiles(book.window.decorView).all { it.drawable == null }) JobTests.settle() }
        assertTrue(tiles(book.window.decorView).any { it.drawable != null })
        tapEditCover(book)
        val forOptions = JobTests.started(EditCoverOptionsActivity::class.java, book)
        assertTrue(forOptions.hasExtra("EXTRA_PHYSICAL_CROP_INFO"))
        val options = launch<EditCoverOptionsActivity>(forOptions)
        assertEquals("Paris trip", options.findViewById<TextView>(R.id.bookTitle).text.toString())
        // The cover's preview takes the room above "choose new cover"; its images take its height.
        val cover = options.findViewById<View>(R.id.coverView)
        val pages = cover.findViewById<RecyclerView>(R.id.coverRecyclerView)
        assertTrue("${cover.height} ${pages.getChildAt(0)?.height}", cover.height > 0 && pages.childCount > 0 && pages.getChildAt(0).height >= cover.height)

        tap(options.findViewById(R.id.editCoverChooseNew))

        val editor = shadowOf(options).nextStartedActivityForResult
        assertEquals(EditCoverActivity::class.java.name, editor.intent.component!!.className)
        assertEquals(id, editor.intent.getParcelableExtra<Group>("EXTRA_GROUP")!!.id)

        // The editor's cover card has the cover's shape, and its cropper fills the card (.999 of each
        // side, which ConstraintLayout rounds each its own way, a pixel apart).
        val cropping = launch<EditCoverActivity>(editor.intent)
        val cropper = cropping.findViewById<View>(R.id.cropView)
        val card = cropping.findViewById<View>(R.id.fullCover)
        assertTrue("${cropper.width}x${cropper.height} on ${card.width}x${card.height}",
            card.width == card.height && Math.abs(cropper.width - cropper.height) <= 1 && cropper.height >= card.height - 2)

        // The photo opens covering the cropper, centred: Apply keeps the square in the photo's middle.
        repeat(20) { if ((cropper as android.widget.ImageView).drawable == null) JobTests.settle() }
        tap(cropping.findViewById(R.id.editCoverApplyCrop))
        JobTests.settle()
        val cropType = if (editor.intent.getParcelableExtra<Group>("EXTRA_GROUP")!!.isHardcover(app)) com.bratevex.models.enums.CropType.HARDCOVER else com.bratevex.models.enums.CropType.SOFTCOVER
        val kept = JobTests.client(MediaClient::class.java).cropRect(editor.intent.getParcelableExtra<Book>("EXTRA_BOOK")!!.coverMediaId,
            cropType.ordinal, BookCreationModelType.CUSTOM_BOOK.ordinal, null).execute().body()!!.cropRect!!
        assertTrue("${kept.x},${kept.y} ${kept.width}x${kept.height}", Math.abs(kept.width - kept.height) <= 2 && Math.abs(2 * kept.x + kept.width - 2400) <= 4 && kept.height <= 1600)

        shadowOf(options).receiveResult(editor.intent, Activity.RESULT_OK, Intent())

        assertEquals(Activity.RESULT_OK, shadowOf(options).resultCode)
        assertTrue(options.isFinishing)

        // A 5x7 book's cropper is 5:7.
        val tall = createBook("Lake days", BookCreationModelType.CUSTOM_BOOK, com.bratevex.models.enums.BookSize.SIZE_5X7)
        JobTests.addPhotos(tall, "pier")
        val tallBook = launch<CustomBookActivity>(JobTests.started(CustomBookActivity::class.java, launch<HomeActivity>(JobTests.open("bratevex://bookinfo?groupid=$tall")!!)))
        tapEditCover(tallBook)
        val tallOptions = launch<EditCoverOptionsActivity>(JobTests.started(EditCoverOptionsActivity::class.java, tallBook))
        tap(tallOptions.findViewById(R.id.editCoverChooseNew))
        val tallCropper = launch<EditCoverActivity>(shadowOf(tallOptions).nextStartedActivityForResult.intent).findViewById<View>(R.id.cropView)
        assertEquals("${tallCropper.width}x${tallCropper.height}", 5f / 7, tallCropper.width.toFloat() / tallCropper.height, 0.005f)
    }

    /** The editor's list scrolled to the cover's row, whose Edit is tapped. */
    private fun tapEditCover(book: CustomBookActivity) {
        fun list(view: View): androidx.recyclerview.widget.RecyclerView? =
            (view as? androidx.recyclerview.widget.RecyclerView)?.takeIf { it.adapter is com.bratevex.core.editbook.EditBookAdapter }
                ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        list(book.window.decorView)!!.scrollToPosition(JobTests.editorList(book).getCurrentList().indexOfFirst { it is com.bratevex.core.editbook.EditBookAdapter.CoverRow })
        JobTests.settle()
        JobTests.tap(book.findViewById(R.id.editCover))
    }

    /**
     * The options, title and colour, sit side by side on the screen, each a finger's height with its
     * icon's room. The title option offers the server's title options; the one tapped is the book's
     * on the server; close takes the title options away.
     */
    @Test
    fun aTitleOptionTappedIsKeptForTheCover() {
        signUp()
        val id = createBook("Paris trip", BookCreationModelType.CUSTOM_BOOK)
        JobTests.addPhotos(id, "tower")
        val home = launch<HomeActivity>(JobTests.open("bratevex://bookinfo?groupid=$id")!!)
        val book = launch<CustomBookActivity>(JobTests.started(CustomBookActivity::class.java, home))
        tapEditCover(book)
        val options = launch<EditCoverOptionsActivity>(JobTests.started(EditCoverOptionsActivity::class.java, book))

        val row = options.findViewById<RecyclerView>(R.id.optionsRecyclerView)
        val cells = (0 until row.childCount).map { row.getChildAt(it) }
        assertEquals(listOf(app.getString(R.string.book_title), app.getString(R.string.book_color)), cells.map { it.findViewById<TextView>(R.id.title).text.toString() })
        cells.forEach { cell ->
            val shown = android.graphics.Rect()
            assertTrue(cell.getGlobalVisibleRect(shown) && shown.width() == cell.width && shown.height() == cell.height)
            assertTrue(cell.height >= 48 * app.resources.displayMetrics.density && cell.findViewById<View>(R.id.icon).width > 0)
        }
        assertTrue(cells[0].right <= cells[1].left)

        // The title row opens its options once the server's are stored (the list takes them after the colors).
        fun shown(text: String) = ArrayList<View>().also { options.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        val end = System.currentTimeMillis() + 10_000
        while (!shown("Title on the front") && System.currentTimeMillis() < end) {
            tap(clickable(options.window.decorView.findViewWithText(app.getString(R.string.book_title))))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertTrue(JobTests.texts(options).toString(), shown("Title on the front"))
        tap(clickable(options.window.decorView.findViewWithText("Title on the front")))
        val kept = kotlinx.coroutines.runBlocking { JobTests.client(GroupsClient::class.java).getBookLayoutOptionsAsync(id) }
        assertEquals(1, (kept as com.haroldadmin.cnradapter.NetworkResponse.Success).body.bookLayoutOptions!!.bookCoverTitleOption)
        assertEquals(Activity.RESULT_OK, shadowOf(options).resultCode)
        val close = options.findViewById<View>(R.id.close)
        tap(close)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.INVISIBLE, close.visibility)
        assertEquals(1f, options.findViewById<View>(R.id.optionsRecyclerView).alpha)
    }

    /**
     * From the cover editor of a book with two photos (the book as its editor loads it, its cover
     * photo with its size): "choose new cover" offers a photo of the book; a photo of another book
     * is refused ("failed to update cover") and the picker stays, the book's own second photo
     * becomes its cover on the server.
     */
    @Test
    fun aPhotoOfTheBookBecomesItsCover() {
        signUp()
        val other = createBook("Garden", BookCreationModelType.CUSTOM_BOOK)
        val strange = JobTests.addPhotos(other, "roses")[0]
        val id = createBook("Paris trip", BookCreationModelType.CUSTOM_BOOK)
        val pages = JobTests.addPhotos(id, "tower", "river")
        val book = JobTests.client(BooksClient::class.java).getBooks(id, 0, 1, "asc").execute().body()!!.books!![0]
        val group = JobTests.client(GroupsClient::class.java).getGroup(id).execute().body()!!.group!!
        assertEquals(pages[0].media!!.mediaId, book.coverMediaId)

        val editor = launch<EditCoverActivity>(Intent(app, EditCoverActivity::class.java)
            .putExtra("EXTRA_BOOK", book).putExtra("EXTRA_GROUP", group))
        assertFalse(editor.isFinishing)
        tap(editor.findViewById(R.id.editCoverChooseNew))
        JobTests.settle()
        val forPicker = shadowOf(editor).nextStartedActivityForResult
        assertEquals(ChooseCoverActivity::class.java.name, forPicker.intent.component!!.className)
        val options = forPicker.intent.getSerializableExtra("EXTRA_COVER_PICKER_OPTIONS") as List<*>
        assertTrue(options.any { (it as CoverPickerOptionModel).coverPickerOption == CoverPickerOption.PHOTO_FROM_MY_BOOK })

        val picker = launch<ChooseCoverActivity>(forPicker.intent)
        fun choose(page: Moment) {
            // The picker's "photo from my book" row opens the book's photos, which hand back the one tapped.
            tap(clickable(picker.window.decorView.findViewWithText("A photo from my book")))
            val forMoment = shadowOf(picker).nextStartedActivityForResult
            assertEquals(ChooseMomentActivity::class.java.name, forMoment.intent.component!!.className)
            shadowOf(picker).receiveResult(forMoment.intent, Activity.RESULT_OK,
                Intent().putExtra("EXTRA_MOMENT", page.apply { mediaId = media!!.mediaId }))
            JobTests.settle()
        }
        choose(strange)
        assertEquals(app.getString(R.string.failed_to_update_cover), ShadowToast.getTextOfLatestToast())
        assertEquals(0L, StandInServer.store().books().coverOf(id))
        choose(pages[1])
        assertEquals(pages[1].media!!.mediaId, StandInServer.store().books().coverOf(id))
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

        // A picker opened without a book does nothing with a photo picked, and leaves no progress showing.
        val bare = launch<ChooseCoverActivity>(Intent(app, ChooseCoverActivity::class.java)
            .putParcelableArrayListExtra("EXTRA_COVER_PICKER_OPTIONS", arrayListOf<CoverPickerOptionModel>()))
        bare.setCoverAndCrop(pages[0].media!!.mediaId, null, false)
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    /**
     * "Other sources" in the cover picker: a camera-roll photo picked there is uploaded into the
     * book on the server and becomes its cover; the crop screen opens on it and its crop is kept.
     */
    @Test
    fun aCameraRollPhotoBecomesTheCoverAndIsCropped() {
        signUp()
        TestMediaStore.install()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION)
        TestMediaStore.insertPhoto("sunset", TestMediaStore.colors[2], System.currentTimeMillis())
        val id = createBook("Lake house", BookCreationModelType.CUSTOM_BOOK)
        val before = JobTests.addPhotos(id, "dock", "boat").map { it.id }
        val book = JobTests.client(BooksClient::class.java).getBooks(id, 0, 1, "asc").execute().body()!!.books!![0]
        val group = JobTests.client(GroupsClient::class.java).getGroup(id).execute().body()!!.group!!
        val editor = launch<EditCoverActivity>(Intent(app, EditCoverActivity::class.java)
            .putExtra("EXTRA_BOOK", book).putExtra("EXTRA_GROUP", group))
        tap(editor.findViewById(R.id.editCoverChooseNew))
        JobTests.settle()
        val picker = launch<ChooseCoverActivity>(shadowOf(editor).nextStartedActivityForResult.intent)

        // An activity started for a result, run as the system runs it: its result goes back once it is gone.
        fun <A : Activity> forResult(from: Activity, type: Class<A>, use: (A) -> Unit) {
            val request = shadowOf(from).nextStartedActivityForResult
            assertEquals(type.name, request.intent.component!!.className)
            val screen = Robolectric.buildActivity(type, request.intent).setup()
            JobTests.settle()
            use(screen.get())
            JobTests.settle()
            val result = shadowOf(screen.get())
            screen.pause().stop().destroy()
            shadowOf(from).receiveResult(request.intent, result.resultCode, result.resultIntent)
            JobTests.settle()
        }
        tap(clickable(picker.window.decorView.findViewWithText(app.getString(R.string.other_sources))))
        forResult(picker, AddPhotosActivity::class.java) { sources ->
            tap(clickable(sources.window.decorView.findViewWithText(app.getString(R.string.photo_source_photos_label))))
            forResult(sources, UniversalPhotoPickerActivity::class.java) { photos ->
                val grid = photos.supportFragmentManager.findFragmentByTag("PhotosFragment")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
                tap((0 until grid.childCount).firstNotNullOf { grid.getChildAt(it).findViewById<View>(R.id.image) })
            }
        }
        JobTests.runQueuedWork()
        // The upload's page is stored on a worker thread, then the picker sets it as the cover.
        repeat(50) { if (StandInServer.store().books().coverOf(id) == 0L) { Thread.sleep(100); JobTests.settle() } }

        assertEquals(1, com.bratevex.stubs.server.UploadsApi.uploadedPaths(id).size)
        val uploaded = JobTests.volume(id).single { it.id !in before }
        assertEquals(uploaded.media!!.mediaId, StandInServer.store().books().coverOf(id))
        forResult(picker, CropActivity::class.java) { tap(it.binding.done) }
        val crop = JobTests.client(MediaClient::class.java).cropRect(uploaded.media!!.mediaId,
            book.getApiCropType(picker.intent.getBooleanExtra("EXTRA_HARDCOVER", false)).ordinal, BookCreationModelType.CUSTOM_BOOK.ordinal, null).execute().body()!!
        assertTrue(ShadowToast.getTextOfLatestToast(), crop.cropRect!!.width > 0)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertTrue(picker.isFinishing)
    }

    /**
     * "Designer covers" in a custom book's cover picker: the server's templates show with their
     * designers; the filter's collection (the dialog's Done) leaves that designer's template alone,
     * and the template tapped is the book's cover template on the server, the picker closing with
     * the book showing the template's cover.
     */
    @Test
    fun aDesignerTemplateTappedBecomesTheCover() {
        signUp()
        StandInServer.store().books().addCoverTemplate(701, "Wildflowers", "Anna Lee", "Birthday", "Wedding")
        StandInServer.store().books().addCoverTemplate(702, "Harbor", "Ben Ott", "Travel")
        val id = createBook("Sea days", BookCreationModelType.CUSTOM_BOOK)
        JobTests.addPhotos(id, "pier")
        val book = JobTests.client(BooksClient::class.java).getBooks(id, 0, 1, "asc").execute().body()!!.books!![0]
        val group = JobTests.client(GroupsClient::class.java).getGroup(id).execute().body()!!.group!!
        val editor = launch<EditCoverActivity>(Intent(app, EditCoverActivity::class.java)
            .putExtra("EXTRA_BOOK", book).putExtra("EXTRA_GROUP", group))
        tap(editor.findViewById(R.id.editCoverChooseNew))
        JobTests.settle()
        val picker = launch<ChooseCoverActivity>(shadowOf(editor).nextStartedActivityForResult.intent)
        tap(clickable(picker.window.decorView.findViewWithText(app.getString(R.string.cover_designer_options_button))))
        val forTemplates = shadowOf(picker).nextStartedActivityForResult
        assertEquals(CustomCoverTemplateActivity::class.java.name, forTemplates.intent.component!!.className)
        val templates = launch<CustomCoverTemplateActivity>(forTemplates.intent)
        assertFalse(ShadowToast.getTextOfLatestToast(), templates.isFinishing)
        val grid = templates.findViewById<RecyclerView>(R.id.recycler_view)
        fun cells() = (0 until grid.childCount).map { grid.getChildAt(it) }
        fun names() = cells().map { it.findViewById<TextView>(R.id.name).text.toString() }
        // The list takes the stored previews after its diff (another thread) and a frame: each is waited for, bounded.
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); JobTests.settle() }
        }
        waitFor { names().size == 2 }
        assertEquals(listOf("Wildflowers", "Harbor"), names())
        assertEquals("Ben Ott", cells()[1].findViewById<TextView>(R.id.designer).text.toString())

        tap(templates.findViewById(R.id.filterButton))
        val filter = templates.supportFragmentManager.fragments.filterIsInstance<CoverFilterDialog>().single().requireView()
        val collections = filter.findViewById<Spinner>(R.id.coverSpinner)
        collections.setSelection((0 until collections.count).first { collections.getItemAtPosition(it) == "Ben Ott" })
        JobTests.settle()
        tap(filter.findViewById(R.id.doneButton))
        waitFor { names().size == 1 }
        assertEquals(listOf("Harbor"), names())
        assertEquals("Ben Ott", templates.findViewById<TextView>(R.id.filterButton).text.toString())

        tap(cells()[0].findViewById(R.id.container))
        assertEquals(Activity.RESULT_OK, shadowOf(templates).resultCode)
        assertTrue(templates.isFinishing)
        shadowOf(picker).receiveResult(forTemplates.intent, Activity.RESULT_OK, shadowOf(templates).resultIntent)
        JobTests.settle()
        assertEquals(702L, StandInServer.store().books().templateOf(id))
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val covered = shadowOf(picker).resultIntent.getParcelableExtra<Book>("EXTRA_BOOK")!!.skewyUrl!!
        assertTrue(covered, covered.contains("covertemplates/702/"))
    }

    /** A cover bundle the server refuses (one it does not offer): the picker says so and stays open, with nothing chosen. */
    @Test
    fun aCoverBundleTheServerRefusesLeavesThePickerOpen() {
        signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        val book = JobTests.client(BooksClient::class.java).getBooks(id, 0, 1, "asc").execute().body()!!.books!![0]
        val bundle = CoverPickerOptionModel().apply { coverPickerOption = CoverPickerOption.COVER_BUNDLE; displayText = "Linen covers"; coverBundleId = 99 }
        val picker = launch<ChooseCoverActivity>(Intent(app, ChooseCoverActivity::class.java).putExtra("EXTRA_GROUP_ID", id)
            .putExtra("EXTRA_BOOK", book).putExtra("EXTRA_APP_STRINGS", com.bratevex.models.room.model.app.AppStrings())
            .putParcelableArrayListExtra("EXTRA_COVER_PICKER_OPTIONS", arrayListOf(bundle)))
        tap(clickable(picker.window.decorView.findViewWithText("Linen covers")))
        JobTests.settle()
        assertEquals(app.getString(R.string.failed_to_update_cover), ShadowToast.getTextOfLatestToast())
        assertFalse(picker.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
    }

    /** A 6x6 book's category of cover options: a photo of the book chosen in it is cropped at the 6x6 cover's width. */
    @Test
    fun aPhotoChosenInACategoryIsCroppedAtTheBooksWidth() {
        signUp()
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        val pages = JobTests.addPhotos(id, "tower", "river")
        val book = JobTests.client(BooksClient::class.java).getBooks(id, 0, 1, "asc").execute().body()!!.books!![0]
        val fromBook = CoverPickerOptionModel().apply { coverPickerOption = CoverPickerOption.PHOTO_FROM_MY_BOOK; displayText = "A photo from my book" }
        val category = CoverPickerOptionModel().apply { coverPickerOption = CoverPickerOption.CATEGORY; displayText = "Photos"; children = listOf(fromBook) }
        val picker = launch<ChooseCoverActivity>(Intent(app, ChooseCoverActivity::class.java).putExtra("EXTRA_GROUP_ID", id)
            .putExtra("EXTRA_BOOK", book).putExtra("EXTRA_APP_STRINGS", com.bratevex.models.room.model.app.AppStrings())
            .putExtra("EXTRA_BOOK_SIZE", com.bratevex.models.enums.BookSize.SIZE_6X6)
            .putParcelableArrayListExtra("EXTRA_COVER_PICKER_OPTIONS", arrayListOf(category)))
        tap(clickable(picker.window.decorView.findViewWithText("Photos")))
        val inCategory = launch<ChooseCoverActivity>(shadowOf(picker).nextStartedActivityForResult.intent)
        tap(clickable(inCategory.window.decorView.findViewWithText("A photo from my book")))
        shadowOf(inCategory).receiveResult(shadowOf(inCategory).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("EXTRA_MOMENT", pages[1].apply { mediaId = media!!.mediaId }))
        JobTests.settle()
        val crop = shadowOf(inCategory).nextStartedActivityForResult.intent
        assertEquals(CropActivity::class.java.name, crop.component!!.className)
        assertEquals(4.5f, crop.getFloatExtra("EXTRA_IMAGE_WIDTH", 0f))
    }

    private fun View.findViewWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    private fun clickable(view: View): View = if (view.isClickable) view else clickable(view.parent as View)

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = JobTests.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = JobTests.stopServer()
    }
}
