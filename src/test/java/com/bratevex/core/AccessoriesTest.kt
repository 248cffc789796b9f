package com.bratevex.core

import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.open
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.accessories.activity.AccessoriesActivity
import com.bratevex.core.accessories.adapter.AccessoryRowType
import com.bratevex.core.accessories.view.AccessoryView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J28 (accessories) from bratevex://accessories?sku=: the shop opens with the sku to preselect and
 * shows its list (the inspiration images and the loading row until the server's accessories come).
 */
@RunWith(RobolectricTestRunner::class)
class AccessoriesTest {

    @Test
    fun theAccessoriesLinkOpensTheShopWithItsList() {
        signUp()

        val intent = open("bratevex://accessories?sku=FRAME-8X8-BLACK")!!
        assertEquals(AccessoriesActivity::class.java.name, intent.component!!.className)
        assertEquals("FRAME-8X8-BLACK", intent.getStringExtra("EXTRA_SELECTED_SKU"))
        val shop = launch<AccessoriesActivity>(intent)

        val view = shop.findViewById<AccessoryView>(R.id.accessory_view)
        assertEquals(listOf(AccessoryRowType.IMAGES, AccessoryRowType.LOADING), view.adapter!!.rows.map { it.rowType })
        assertEquals(2, view.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertFalse(shop.isFinishing)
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
