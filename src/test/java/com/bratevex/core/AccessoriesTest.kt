package com.bratevex.core

import android.view.View
import com.bratevex.core.JobTests.client
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.open
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.started
import com.bratevex.core.JobTests.texts
import com.bratevex.core.accessories.activity.AccessoriesActivity
import com.bratevex.core.accessories.activity.AccessoryActivity
import com.bratevex.core.accessories.adapter.AccessoryEntryRow
import com.bratevex.core.accessories.adapter.AccessoryRowType
import com.bratevex.core.accessories.view.AccessoryView
import com.bratevex.core.activity.HomeActivity
import com.bratevex.network.ShoppingCartClient
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Accessories from bratevex://accessories?sku=: the shop lists the server's accessories (one
 * entry a family, its colours from the family's products), opens the one the link names, and its
 * page adds the chosen product to the cart, which lists it at its price as an accessory; a product
 * out of stock can't be added.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AccessoriesTest {

    @Before
    fun setUp() {
        signUp()
        StandInServer.store().accessories().apply {
            addAccessory(501, "FRAME-8X8-BLACK", "Frame 8x8", 24.0, 501, "Black", "000000")
            addAccessory(502, "FRAME-8X8-WHITE", "Frame 8x8", 24.0, 501, "White", "FFFFFF")
            addAccessory(601, "STAND-OAK", "Book stand", 15.0, 601, null, null)
            setInStock(601, true)
        }
    }

    /** The shop from the link; returns the accessory page it opens for the link's sku. */
    private fun shopFor(sku: String): AccessoryActivity {
        val intent = open("bratevex://accessories?sku=$sku")!!
        assertEquals(AccessoriesActivity::class.java.name, intent.component!!.className)
        val shop = launch<AccessoriesActivity>(intent)

        val rows = shop.findViewById<AccessoryView>(R.id.accessory_view).adapter!!.rows
        assertEquals(listOf(AccessoryRowType.IMAGES, AccessoryRowType.HEADER, AccessoryRowType.ACCESSORY, AccessoryRowType.ACCESSORY),
            rows.map { it.rowType })
        val frame = (rows[2] as AccessoryEntryRow).accessory
        assertEquals(listOf(501L, 502L), frame.colors.map { it.productId })
        assertEquals(listOf("Black", "White"), frame.colors.map { it.name })
        assertEquals(24.0, frame.price, 0.001)
        assertTrue((rows[3] as AccessoryEntryRow).accessory.colors.isEmpty())
        return launch(started(AccessoryActivity::class.java, shop))
    }

    @Test
    fun twoLinkedAccessoriesGoIntoTheCartUnderTheirNamesAndPrices() {
        // The frame's page content (no detail blocks): the page then recommends the other accessory.
        StandInServer.store().putDuplo("products.accessory.501", "v1", "[]")

        val page = shopFor("FRAME-8X8-BLACK")
        val rows = page.findViewById<AccessoryView>(R.id.accessory_view).adapter!!.rows
        assertEquals(listOf(601L), rows.filterIsInstance<AccessoryEntryRow>().map { it.accessory.productId })
        JobTests.tap(page.findViewById(R.id.add_to_cart_button))
        JobTests.settle()
        assertTrue(started(HomeActivity::class.java, page).getBooleanExtra("EXTRA_SHOW_CART", false))

        val stand = shopFor("STAND-OAK")
        JobTests.tap(stand.findViewById(R.id.add_to_cart_button))
        JobTests.settle()

        val items = client(ShoppingCartClient::class.java).getCartItems(JobTests.cartId()).execute().body()!!
        assertEquals(listOf("Frame 8x8", "Book stand"), items.map { it.product!!.name })
        assertTrue(items.all { it.product!!.isAccessory })
        // The cart lists both at their prices and, as it holds accessories, offers a promo code.
        val home = launch<HomeActivity>(started(HomeActivity::class.java, stand))
        val cart = texts(home.supportFragmentManager.findFragmentByTag(HomeActivity.Tab.CART.name)!!.requireView())
        assertTrue(cart.toString(), cart.containsAll(listOf("$24.00", "$15.00", "$39.00 USD",
            JobTests.app.getString(R.string.cart_promo_code_enter_label))))
        assertTrue(cart.none { it == JobTests.app.getString(R.string.cart_item_spine_warning_header) })
    }

    @Test
    fun anAccessoryOutOfStockCannotBeAdded() {
        StandInServer.store().accessories().setInStock(601, false)

        // (The stand's page has no content on the server: the page shows without details.)
        val page = shopFor("STAND-OAK")

        assertEquals(View.GONE, page.findViewById<View>(R.id.add_to_cart_button).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.out_of_stock_button).visibility)
    }

    @Test
    fun anAccessoryInOneColourOpensItsPage() {
        // The stand in a single colour (setUp puts it back without one).
        StandInServer.store().accessories().addAccessory(601, "STAND-OAK", "Book stand", 15.0, 601, "Oak", "C8A165")

        val shop = launch<AccessoriesActivity>(open("bratevex://accessories?sku=STAND-OAK")!!)
        val page = launch<AccessoryActivity>(started(AccessoryActivity::class.java, shop))
        assertEquals(1, page.findViewById<android.view.ViewGroup>(R.id.colors).childCount)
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
