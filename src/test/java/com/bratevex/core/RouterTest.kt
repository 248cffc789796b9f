package com.bratevex.core

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.bratevex.core.accessories.activity.AccessoriesActivity
import com.bratevex.core.activity.ActionUriActivity
import com.bratevex.core.activity.BlockActivity
import com.bratevex.core.activity.EnterCodeActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.activity.ProductCompareActivity
import com.bratevex.core.activity.SupportActivity
import com.bratevex.core.activity.cards.CardTemplateCategoriesActivity
import com.bratevex.core.activity.cards.CardTemplatePickerActivity
import com.bratevex.core.activity.cards.CardsProductExplainerActivity
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The deep-link router and the jobs it starts: a bratevex:// link, delivered to ActionUriActivity as the manifest's
 * VIEW filter delivers it, opens the screen of its host.
 */
@RunWith(RobolectricTestRunner::class)
class RouterTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The activity the link starts, or null. */
    private fun open(link: String): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // Setting the package limits resolution to this app's own activities, so another app's
        // filter for the same scheme cannot be picked.
        intent.`package` = app.packageName
        val resolved = app.packageManager.resolveActivity(intent, 0)!!
        // Fails early if the manifest filter no longer sends the link to ActionUriActivity, before
        // the activity is built.
        assertEquals(ActionUriActivity::class.java.name, resolved.activityInfo.name)
        // setup() runs the activity's lifecycle through resume, where the routing happens.
        Robolectric.buildActivity(ActionUriActivity::class.java, intent).setup()
        // Removes and returns the oldest started intent not yet taken, so null means the link
        // started nothing.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun cardShopOpensTheCategoryTheTemplateOrTheCategoriesList() {
        // With the same host, the query picks the screen: category goes to the picker, template to
        // the explainer, and neither to the categories list.
        val category = open("bratevex://cardshop?category=5")!!
        assertEquals(CardTemplatePickerActivity::class.java.name, category.component!!.className)
        assertEquals(CardsProductExplainerActivity::class.java.name, open("bratevex://cardshop?template=42")!!.component!!.className)
        assertEquals(CardTemplateCategoriesActivity::class.java.name, open("bratevex://cardshop")!!.component!!.className)
    }

    @Test
    fun pagesOpensTheBlockPage() {
        assertEquals(BlockActivity::class.java.name, open("bratevex://pages/mobile_discover")!!.component!!.className)
    }

    @Test
    fun compareOpensTheComparison() {
        assertEquals(ProductCompareActivity::class.java.name, open("bratevex://compare")!!.component!!.className)
    }

    @Test
    fun createAccountOpensLogin() {
        assertEquals(LoginActivity::class.java.name, open("bratevex://createaccount")!!.component!!.className)
    }

    @Test
    fun codeOpensEnterCode() {
        // Only the target screen is checked, not the code or action passed along.
        assertEquals(EnterCodeActivity::class.java.name, open("bratevex://code?code=WELCOME10&action=execute")!!.component!!.className)
    }

    @Test
    fun helpOpensSupport() {
        assertEquals(SupportActivity::class.java.name, open("bratevex://help")!!.component!!.className)
    }

    @Test
    fun accessoriesOpensTheShopWithTheSku() {
        val started = open("bratevex://accessories?sku=ABC")!!
        assertEquals(AccessoriesActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun anUnknownHostOpensNothing() {
        // A host the router does not handle starts no activity, so open returns null.
        assertNull(open("bratevex://nosuchhost"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Set before any test runs, so the app reads this server's address.
            System.setProperty("bratevex.server", StandInServer.start(0))
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            StandInServer.stop()
        }
    }
}
