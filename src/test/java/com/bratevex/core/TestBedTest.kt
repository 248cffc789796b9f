package com.bratevex.core

import android.content.Intent
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.clickText
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.started
import com.bratevex.core.JobTests.texts
import com.bratevex.core.activity.TestBedActivity
import com.bratevex.core.checkout.subs.SubCheckoutActivity
import com.bratevex.core.flutter.FlutterSubsForAllActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The test bed, as `am start -n` opens it: its launch button opens the Flutter subscription
 * flow, its "Text" button the subscription checkout, which opens with no checkout row stored.
 */
@RunWith(RobolectricTestRunner::class)
class TestBedTest {

    @Test
    fun theButtonsOpenTheSubscriptionFlowAndItsCheckout() {
        signUp()
        val bed = launch<TestBedActivity>(Intent().setClassName(app, TestBedActivity::class.java.name))

        bed.findViewById<android.view.View>(R.id.launch).performClick()
        launch<FlutterSubsForAllActivity>(started(FlutterSubsForAllActivity::class.java, bed))

        clickText(bed.window.decorView, "Text")
        val checkout = launch<SubCheckoutActivity>(started(SubCheckoutActivity::class.java, bed))
        assertTrue(texts(checkout).containsAll(listOf(app.getString(R.string.subs_checkout_type_of_subscription), app.getString(R.string.subs_checkout_primary_continue))))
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
