package com.bratevex.core

import android.view.View
import android.widget.TextView
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.open
import com.bratevex.core.activity.ProductCompareActivity
import com.bratevex.duplo.DuploProductDetailsActivity
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The duplo product details page (bratevex://duploexplainer), as the comparison screen's book button
 * opens it: the page shows the server's duplo content for products.book, its floating call to
 * action launches the content's action URI. A key= given wins over the product; a blank product opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DuploExplainerTest {

    @Test
    fun theComparisonsBookButtonOpensTheBookDetailsFromTheServer() {
        // The first entry has only text and becomes the single row in the container. The entry
        // with an actionURI feeds the floating call to action instead: its text becomes the drawer
        // title and its title becomes the button label, as the assertions below check.
        StandInServer.store().putDuplo("products.book", "v1",
            """[{"id":1,"text":"Photo books made for you"},
               {"id":3,"title":"Start your book","text":"From 20 pages","actionURI":"bratevex://begincreate?product=3"}]""")

        val compare = launch<ProductCompareActivity>(open("bratevex://compare")!!)
        JobTests.tap(compare.findViewById(R.id.standardBookCta))
        // nextStartedActivity takes the intent the compare screen started, and its data is the
        // explainer link. The next lines resolve that link separately, the way an opened link
        // would be.
        val link = shadowOf(compare).nextStartedActivity.data!!.toString()
        assertEquals("bratevex://duploexplainer?product=book", link)

        val intent = open(link)!!
        assertEquals(DuploProductDetailsActivity::class.java.name, intent.component!!.className)
        val details = launch<DuploProductDetailsActivity>(intent)

        val container = details.findViewById<android.view.ViewGroup>(R.id.container)
        // There is one child, not two, because the entry with the action gets no row in the
        // container.
        assertEquals(1, container.childCount)
        assertEquals("Photo books made for you",
            container.getChildAt(0).findViewById<TextView>(R.id.textView).text.toString())
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.floatingCta).visibility)
        assertEquals("From 20 pages", details.findViewById<TextView>(R.id.drawer_title).text.toString())
        val cta = details.findViewById<TextView>(R.id.cta)
        assertEquals("Start your book", cta.text.toString())
        JobTests.tap(cta)
        assertEquals("bratevex://begincreate?product=3", shadowOf(details).nextStartedActivity.data.toString())
    }

    /** A row of four badges shows the first three, one in each of its three places. */
    @Test
    fun aRowOfFourBadgesShowsTheFirstThree() {
        // One entry holds four badges and the page has three places, so the fourth, Mini, must
        // appear in no text shown.
        StandInServer.store().putDuplo("products.book", "v1",
            """[{"badges":[{"title":"Soft cover"},{"title":"Hard cover"},{"title":"Layflat"},{"title":"Mini"}]}]""")

        val details = launch<DuploProductDetailsActivity>(open("bratevex://duploexplainer?product=book")!!)

        val shown = JobTests.texts(details)
        assertTrue(shown.toString(), shown.containsAll(listOf("Soft cover", "Hard cover", "Layflat")) && "Mini" !in shown)
    }

    @Test
    fun anExplicitKeyWinsOverTheProductAndABlankProductOpensNothing() {
        // Both key and product are given. EXTRA_KEY carries the key, so the product does not
        // decide the content.
        val intent = open("bratevex://duploexplainer?key=onboarding.tiles.series&product=book")!!
        assertEquals(DuploProductDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals("onboarding.tiles.series", intent.getStringExtra("EXTRA_KEY"))

        // %20 decodes to a space, which is a blank product, so open returns null instead of an
        // intent.
        assertNull(open("bratevex://duploexplainer?product=%20"))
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
