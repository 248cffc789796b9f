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
import org.junit.Assert.assertFalse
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
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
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

    /**
     * The opt-in's Continue leads through its three pages to the terms dialog, whose Join stays
     * off until its box is ticked (and again once it is unticked); Join then joins on the server.
     */
    @Test
    fun theOptInJoinsOnlyOnceTheTermsAreTicked() {
        val me = signUp()
        val optIn = launch<com.bratevex.core.loyalty.LoyaltyOptInActivity>(
            Intent().setClassName(app, com.bratevex.core.loyalty.LoyaltyOptInActivity::class.java.name))
        repeat(3) {
            JobTests.tap(optIn.findViewById<android.view.View>(R.id.button))
            JobTests.settle()
        }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val join = dialog.findViewById<android.view.View>(R.id.button)
        val box = dialog.findViewById<android.widget.CheckBox>(R.id.checkbox)
        assertFalse(join.isEnabled)
        JobTests.tap(box)
        assertTrue(join.isEnabled)
        JobTests.tap(box)
        assertFalse(join.isEnabled)
        assertFalse(LoyaltyApi.state(StandInServer.store()).joined(me))

        JobTests.tap(box)
        JobTests.tap(join)
        JobTests.settle()

        assertTrue(LoyaltyApi.state(StandInServer.store()).joined(me))
        assertTrue(optIn.isFinishing)
    }

    /**
     * The onboarding's Continue leads through its three pages to the join dialog, whose Join stays
     * off until the agreement box is ticked (and again once it is unticked); Join then joins.
     */
    @Test
    fun theOnboardingJoinsOnlyOnceTheAgreementIsTicked() {
        val me = signUp()
        val onboarding = launch<com.bratevex.core.loyalty.activity.LoyaltyOnboardingActivity>(
            Intent().setClassName(app, com.bratevex.core.loyalty.activity.LoyaltyOnboardingActivity::class.java.name)
                .putExtra("EXTRA_STATUS", com.bratevex.models.room.model.loyalty.LoyaltyStatus(com.bratevex.models.enums.LoyaltyMembership.NON_MEMBER, 0, 0)))
        repeat(3) {
            JobTests.tap(onboarding.findViewById<android.view.View>(R.id.continue_button))
            JobTests.settle()
        }
        val dialog = (onboarding.supportFragmentManager.findFragmentByTag("JoinFragment") as androidx.fragment.app.DialogFragment).requireView()
        val join = dialog.findViewById<android.view.View>(R.id.join_button)
        val box = dialog.findViewById<android.widget.CheckBox>(R.id.checkbox)
        assertFalse(join.isEnabled)
        JobTests.tap(box)
        assertTrue(join.isEnabled)
        JobTests.tap(box)
        assertFalse(join.isEnabled)
        assertFalse(LoyaltyApi.state(StandInServer.store()).joined(me))

        JobTests.tap(box)
        JobTests.tap(join)
        JobTests.settle()

        assertTrue(LoyaltyApi.state(StandInServer.store()).joined(me))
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
