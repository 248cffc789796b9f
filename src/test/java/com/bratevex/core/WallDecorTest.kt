package com.bratevex.core

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.net.Uri
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.client
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.open
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.started
import com.bratevex.core.JobTests.tap
import com.bratevex.core.JobTests.texts
import com.bratevex.core.activity.ActionUriActivity
import com.bratevex.core.activity.AddPhotosActivity
import com.bratevex.core.activity.HangingWallPrintActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.editbook.CustomPrintsActivity
import com.bratevex.core.photosource.PhotoSourceType
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.core.photosource.photoSourceForType
import com.bratevex.core.walltile.WallTileActivity
import com.bratevex.core.walltile.WallTileAdapter
import com.bratevex.core.walltile.WallTileCropActivity
import com.bratevex.models.enums.CropType
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.network.MediaClient
import com.bratevex.network.ShoppingCartClient
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Wall décor and prints from the program's own starts: bratevex://begincreate for a hanging
 * canvas has Home create it on the server, and its editor asks for the canvas's photo; a canvas
 * opened from its bratevex://bookinfo link goes into the cart as the server's canvas product; a custom
 * prints book opens from its bratevex://bookinfo link in the prints editor; two camera-roll photos,
 * each picked for a tile of a new wall tile and cropped, show in the tile grid and go into the cart
 * at the tiles' price; a tile's crop removes it.
 */
@RunWith(RobolectricTestRunner::class)
class WallDecorTest {

    @Test
    fun aNewHangingCanvasAsksForItsPhoto() {
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        signUp()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://begincreate?product=${BookCreationModelType.HANGING_PRINT.ordinal}"))
            .setPackage(app.packageName)
        val router = Robolectric.buildActivity(ActionUriActivity::class.java, link).setup().get()
        settle()
        val create = started(HomeActivity::class.java, router)
        assertEquals(app.getString(R.string.product_title_hanging_canvas), create.getStringExtra("EXTRA_TITLE"))

        val canvas = started(HangingWallPrintActivity::class.java, launch<HomeActivity>(create))
        assertTrue(canvas.getBooleanExtra("IS_NEW_BOOK", false))
        val editor = launch<HangingWallPrintActivity>(canvas)

        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(AddPhotosActivity::class.java.name, pick.intent.component!!.className)
        assertEquals(canvas.getLongExtra("EXTRA_GROUP_ID", -2), pick.intent.getLongExtra("EXTRA_GROUP_ID", -1))
    }

    @Test
    fun twoHangingCanvasesGoIntoTheCartAsTheServersCanvasProduct() {
        signUp()
        StandInServer.store().addProduct(1401, "HANGING-16X20", "Hanging canvas 16x20", 59.0, "USD", BookCreationModelType.HANGING_PRINT.ordinal)
        val ids = listOf(createBook("Living room", BookCreationModelType.HANGING_PRINT), createBook("Hallway", BookCreationModelType.HANGING_PRINT))

        for (id in ids) {
            val home = open("bratevex://bookinfo?groupid=$id")!!
            val editor = launch<HangingWallPrintActivity>(started(HangingWallPrintActivity::class.java, launch<HomeActivity>(home)))
            // The orientation button is in reach of a finger (a canvas without a photo has no crop to turn).
            tap(editor.findViewById(R.id.orientation))
            editor.findViewById<android.view.View>(R.id.cta).performClick()
            settle()
        }

        val items = client(ShoppingCartClient::class.java).getCartItems(JobTests.cartId()).execute().body()!!
        assertEquals(ids, items.map { it.groupId })
        assertEquals(listOf("Hanging canvas 16x20", "Hanging canvas 16x20"), items.map { it.product!!.name })
        assertEquals(listOf(59.0, 59.0), items.map { it.product!!.price })
    }

    /** On a phone: the prints editor's bar offers Select (Done only in select mode), and with 12 prints its order button fills the cart. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aCustomPrintsBookOpensInThePrintsEditor() {
        signUp()
        val id = createBook("Beach prints", BookCreationModelType.CUSTOM_PRINTS)
        JobTests.addPhotos(id, "shell", "pier")

        val home = open("bratevex://bookinfo?groupid=$id")!!
        val prints = started(CustomPrintsActivity::class.java, launch<HomeActivity>(home))
        assertEquals(id, prints.getLongExtra("EXTRA_GROUP_ID", -1))

        val editor = launch<CustomPrintsActivity>(prints)
        assertTrue(texts(editor).toString(), texts(editor).contains("Beach prints"))
        assertEquals(2, JobTests.editorPages(editor))
        JobTests.scrollToEnd(editor)
        assertTrue(texts(editor).toString(), texts(editor).contains("2 pages"))
        assertTrue(texts(editor).toString(), "Select" in texts(editor) && "Done" !in texts(editor))

        StandInServer.store().addProduct(61, "PRINT-4X6", "Prints 4x6", 0.29, "USD", BookCreationModelType.CUSTOM_PRINTS.ordinal)
        JobTests.addPhotos(id, *Array(10) { "wave$it" })
        val full = launch<CustomPrintsActivity>(prints)
        tap(full.findViewById<android.view.View>(R.id.orderButton).findViewById(R.id.backgroundButton))
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(full).peekNextStartedActivity() == null && System.currentTimeMillis() < end) settle()
        assertTrue(started(HomeActivity::class.java, full).getBooleanExtra("EXTRA_SHOW_CART", false))
        val items = client(ShoppingCartClient::class.java).getCartItems(JobTests.cartId()).execute().body()!!
        assertEquals(listOf(id to "Prints 4x6"), items.map { it.groupId to it.product!!.name })
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun twoPhotosPickedAndCroppedAsWallTilesGoIntoTheCart() {
        signUp()
        StandInServer.store().addProduct(1501, "WALL-TILE-8X8", "Wall tile 8x8", 15.0, "USD", BookCreationModelType.WALL_TILE.ordinal)
        TestMediaStore.install()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION)
        val now = System.currentTimeMillis()
        (0 until 2).forEach { TestMediaStore.insertPhoto("tile$it", TestMediaStore.colors[it], now - it * 60_000L) }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://begincreate?product=${BookCreationModelType.WALL_TILE.ordinal}"))
            .setPackage(app.packageName)
        val router = Robolectric.buildActivity(ActionUriActivity::class.java, link).setup().get()
        settle()
        val forTiles = started(WallTileActivity::class.java, launch<HomeActivity>(started(HomeActivity::class.java, router)))
        val tiles = launch<WallTileActivity>(forTiles)
        val groupId = forTiles.getLongExtra("EXTRA_GROUP_ID", -1)

        // An activity the tile grid started for a result, run as the system runs it: its result
        // goes back to the grid once it has finished and is gone.
        fun <A : android.app.Activity> forResult(type: Class<A>, use: (A) -> Unit) {
            val request = shadowOf(tiles).nextStartedActivityForResult
            assertEquals(type.name, request.intent.component!!.className)
            val screen = Robolectric.buildActivity(type, request.intent).setup()
            settle()
            use(screen.get())
            settle()
            val result = shadowOf(screen.get())
            screen.pause().stop().destroy()
            shadowOf(tiles).receiveResult(request.intent, result.resultCode, result.resultIntent)
            settle()
        }
        // A tile's photo: picked from the camera roll (once left with nothing picked), then cropped.
        fun pickAndCrop(add: View, photo: Int?) {
            tap(add)
            forResult(UniversalPhotoPickerActivity::class.java) { picker ->
                picker.onSourceClicked(PhotoSourceType.LOCAL.photoSourceForType(picker, picker.options))
                settle()
                val grid = picker.supportFragmentManager.findFragmentByTag("PhotosFragment")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
                val cells = (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<View>(R.id.image) }
                // One photo a tile: the picker closes itself on the first.
                if (photo != null) cells[photo].performClick() else picker.onBackPressed()
            }
            if (photo == null) return
            JobTests.runQueuedWork()
            forResult(WallTileCropActivity::class.java) { tap(it.binding.done) }
        }
        fun shown() = (tiles.binding.recyclerView.adapter as WallTileAdapter?)?.currentList.orEmpty().filter { it.id > 0 }

        pickAndCrop(tiles.binding.initialAdd, null)
        assertTrue(tiles.binding.initialAdd.isShown)
        pickAndCrop(tiles.binding.initialAdd, 0)
        assertEquals(1, shown().size)
        // The grid's add-tile cell after the first tile.
        pickAndCrop(tiles.binding.recyclerView.getChildAt(1), 1)
        assertEquals(JobTests.volume(groupId).map { it.id }, shown().map { it.id })
        assertEquals(2, shown().size)
        val media = client(MediaClient::class.java)
        assertTrue(shown().all { media.cropRect(it.media!!.mediaId, CropType.WALL_TILE.ordinal, BookCreationModelType.WALL_TILE.ordinal, null).execute().body()!!.cropRect != null })

        assertTrue(tiles.binding.cta.text.toString(), tiles.binding.cta.text.contains("2 tiles | "))
        // From two tiles on, the grid's add cell is still in reach of a finger.
        val grid = tiles.binding.recyclerView
        val cells = (grid.adapter as WallTileAdapter).currentList
        pickAndCrop((0 until grid.childCount).map(grid::getChildAt).first { cells[grid.getChildAdapterPosition(it)].id == -999L }, null)
        assertEquals(2, shown().size)

        tiles.binding.cta.performClick()
        settle()
        val line = client(ShoppingCartClient::class.java).getCartItems(JobTests.cartId()).execute().body()!!.single()
        assertEquals(groupId, line.groupId)
        assertEquals("Wall tile 8x8", line.product!!.name)
        assertEquals(2, line.group!!.totalPageCount)
        assertEquals(30f, line.price!!.subTotal)

        // A tile tapped opens its crop, whose Remove tile (confirmed) takes it off the wall tile.
        val (removed, kept) = shown().map { it.id }
        tap((0 until grid.childCount).map(grid::getChildAt).first { (grid.adapter as WallTileAdapter).currentList[grid.getChildAdapterPosition(it)].id == removed })
        forResult(WallTileCropActivity::class.java) { crop ->
            tap(crop.binding.removeTile)
            val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            tap(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        }
        assertEquals(listOf(kept), JobTests.volume(groupId).map { it.id })
    }

    /**
     * A new hanging canvas's photo choice (AddPhotosActivity) shows its own bar alone at
     * the top of the screen, no app bar ("Bratevex") above it, and its Photos source opens the
     * phone's photos.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aNewHangingCanvassPhotoChoiceShowsItsOwnBarAlone() {
        signUp()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://begincreate?product=${BookCreationModelType.HANGING_PRINT.ordinal}"))
            .setPackage(app.packageName)
        val router = Robolectric.buildActivity(ActionUriActivity::class.java, link).setup().get()
        settle()
        val editor = launch<HangingWallPrintActivity>(started(HangingWallPrintActivity::class.java, launch<HomeActivity>(started(HomeActivity::class.java, router))))
        val sources = Robolectric.buildActivity(AddPhotosActivity::class.java, shadowOf(editor).nextStartedActivityForResult.intent).setup().get()
        settle()

        assertEquals(null, sources.supportActionBar)
        val shown = texts(sources)
        assertTrue(shown.toString(), app.getString(R.string.app_name) !in shown)
        val bar = sources.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertEquals(0, IntArray(2).also(bar::getLocationInWindow)[1])
        assertEquals(shown.toString(), 1, shown.count { it == bar.title.toString() })
        var label = ArrayList<View>().also { sources.window.decorView.findViewsWithText(it, app.getString(R.string.photo_source_photos_label), View.FIND_VIEWS_WITH_TEXT) }.first()
        while (!label.isClickable) label = label.parent as View
        tap(label)
        assertEquals(UniversalPhotoPickerActivity::class.java.name, shadowOf(sources).nextStartedActivityForResult.intent.component!!.className)
    }

    /** Back on a new hanging canvas that has no photo yet closes its editor. */
    @Test
    fun backOnANewHangingCanvasWithoutAPhotoClosesIt() {
        signUp()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://begincreate?product=${BookCreationModelType.HANGING_PRINT.ordinal}"))
            .setPackage(app.packageName)
        val router = Robolectric.buildActivity(ActionUriActivity::class.java, link).setup().get()
        settle()
        val editor = launch<HangingWallPrintActivity>(started(HangingWallPrintActivity::class.java, launch<HomeActivity>(started(HomeActivity::class.java, router))))
        editor.onBackPressed()
        assertTrue(editor.isFinishing)
    }

    /** Back on a new wall tile book that has no tile yet closes its editor. */
    @Test
    fun backOnANewWallTileBookWithoutATileClosesIt() {
        signUp()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://begincreate?product=${BookCreationModelType.WALL_TILE.ordinal}"))
            .setPackage(app.packageName)
        val router = Robolectric.buildActivity(ActionUriActivity::class.java, link).setup().get()
        settle()
        val tiles = launch<WallTileActivity>(started(WallTileActivity::class.java, launch<HomeActivity>(started(HomeActivity::class.java, router))))
        tiles.onBackPressed()
        assertTrue(tiles.isFinishing)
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
