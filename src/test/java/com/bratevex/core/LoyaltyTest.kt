package com.bratevex.core

import android.content.Intent
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.texts
import com.bratevex.core.loyalty.activity.LoyaltyHubActivity
import com.bratevex.stubs.server.LoyaltyApi
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J36 (loyalty): the hub, started as the system starts the declared activity, shows the person's
 * points from the server's account and the program's rewards.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyTest {

    @Test
    fun theHubShowsThePointsAndTheRewards() {
        val me = signUp()
        val loyalty = LoyaltyApi.state(StandInServer.store())
        loyalty.addReward(71, "Free shipping", "Shipping on us", 200)
        loyalty.addReward(72, "A free mini book", "One mini book on us", 500)
        loyalty.credit(me, 150, "First order")
        loyalty.credit(me, 150, "Second order")

        val hub = launch<LoyaltyHubActivity>(Intent().setClassName(app, LoyaltyHubActivity::class.java.name))

        val shown = texts(hub)
        assertTrue(shown.toString(), shown.any { it.contains("300") })
        assertTrue(shown.toString(), shown.containsAll(listOf("Free shipping", "A free mini book")))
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
