package com.bratevex.core

import android.content.Intent
import android.net.Uri
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.client
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.open
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.started
import com.bratevex.core.JobTests.texts
import com.bratevex.core.activity.ActionUriActivity
import com.bratevex.core.activity.AddPhotosActivity
import com.bratevex.core.activity.HangingWallPrintActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.editbook.CustomPrintsActivity
import com.bratevex.models.enums.BookCreationModelType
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
 * J26 (wall décor and prints) from the program's own starts: bratevex://begincreate for a hanging
 * canvas has Home create it on the server, and its editor asks for the canvas's photo; a canvas
 * opened from its bratevex://bookinfo link goes into the cart as the server's canvas product; a custom
 * prints book opens from its bratevex://bookinfo link in the prints editor. (Wall tiles:
 * BeginCreateTest.)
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
            editor.findViewById<android.view.View>(R.id.cta).performClick()
            settle()
        }

        val items = client(ShoppingCartClient::class.java).getCartItems(JobTests.cartId()).execute().body()!!
        assertEquals(ids, items.map { it.groupId })
        assertEquals(listOf("Hanging canvas 16x20", "Hanging canvas 16x20"), items.map { it.product!!.name })
        assertEquals(listOf(59.0, 59.0), items.map { it.product!!.price })
    }

    @Test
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
