package com.bratevex.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.CheckBox
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.clickText
import com.bratevex.core.JobTests.client
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.settle
import com.bratevex.core.activity.ActionUriActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.checkout.subs.SubCheckoutActivity
import com.bratevex.core.gdpr.view.GdprView
import com.bratevex.core.view.BreakfastTextInputView
import com.bratevex.network.GroupsClient
import com.bratevex.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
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
 * J21 (subscribe): a guest's begincreate of the monthly subscription asks them to sign up first,
 * then opens the subscription checkout: its options step, then the review step, which makes the
 * subscription's book and shows the server's price of the chosen plan.
 */
@RunWith(RobolectricTestRunner::class)
class SubscribeTest {

    @Test
    fun aGuestSignsUpAndReachesTheSubscriptionReview() {
        val store = StandInServer.store()
        store.addProduct(41, "monthly-hard5x7-sub", "Hardcover Monthbook", 15.0, "USD")
        store.addProduct(42, "annual-monthly-hard5x7-sub", "Hardcover Monthbook, yearly", 150.0, "USD")
        store.addProduct(43, "monthly-soft5x7-sub", "Softcover Monthbook", 10.0, "USD")
        store.addProduct(44, "annual-monthly-soft5x7-sub", "Softcover Monthbook, yearly", 100.0, "USD")
        Jobs.guest()
        // The guest's first start: Home loads the products the app prices by SKU.
        launch<com.bratevex.core.activity.HomeActivity>(Intent(app, com.bratevex.core.activity.HomeActivity::class.java))

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://begincreate?product=10")).setPackage(app.packageName)
        val router = Robolectric.buildActivity(ActionUriActivity::class.java, link).setup().get()
        settle()
        val asked = shadowOf(router).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, asked.intent.component!!.className)
        val login = launch<LoginActivity>(asked.intent)
        login.findViewById<BreakfastTextInputView>(R.id.ssoNameLayout).text = "Rita Gomez"
        login.findViewById<BreakfastTextInputView>(R.id.emailAddressLayout).text = "rita@example.org"
        login.findViewById<BreakfastTextInputView>(R.id.passwordLayout).text = "monthly-1"
        Jobs.find(login.findViewById<GdprView>(R.id.gdprView), CheckBox::class.java)!!.isChecked = true
        login.findViewById<Button>(R.id.signInButton).performClick()
        settle()
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        shadowOf(router).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        settle()
        val checkout = shadowOf(router).nextStartedActivity
        assertEquals(SubCheckoutActivity::class.java.name, checkout.component!!.className)

        // Step 1 (annual hardcover by default), then step 2: the subscription's new book, priced by
        // the server. (Its address form needs the countries of /settings/countries, which another
        // part serves; the order is placed once an address and a payment method are chosen.)
        val screen = launch<SubCheckoutActivity>(checkout)
        assertTrue(JobTests.texts(screen).containsAll(listOf("Hardcover", "Softcover")))
        clickText(screen.window.decorView, app.getString(R.string.subs_checkout_primary_continue))
        val summary = JobTests.texts(screen)
        assertTrue(summary.toString(), summary.containsAll(listOf("Hardcover Monthbook, yearly", "$150.00",
            app.getString(R.string.subs_checkout_enter_shipping_address), app.getString(R.string.subs_checkout_primary_subscribe))))
        val groups = runBlocking { client(GroupsClient::class.java).getGroupsAsync(0, 10, null) }
        val books = (groups as com.haroldadmin.cnradapter.NetworkResponse.Success).body.groups!!
        assertEquals(1, books.size)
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
