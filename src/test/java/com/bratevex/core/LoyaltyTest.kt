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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Loyalty: the hub, started as the system starts the declared activity, shows the person's
 * points from the server's account and the program's rewards. The dialogs' closes are a word in
 * their top corner, a finger's size.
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

        // A reward's sheet (nothing in the app opens it yet): its name reads above its action, and its close closes it.
        val reward = kotlinx.coroutines.runBlocking { JobTests.client(com.bratevex.network.LoyaltyClient::class.java).rewards() }
            .rewards!!.first { it.name == "Free shipping" }
        com.bratevex.loyalty.fragment.LoyaltyRewardDialogFragment.newInstance(reward, 300).show(hub.supportFragmentManager, "reward")
        JobTests.settle()
        val sheet = (hub.supportFragmentManager.findFragmentByTag("reward") as androidx.fragment.app.DialogFragment).requireView()
        val (name, action) = listOf(R.id.name, R.id.action_button).map { id ->
            android.graphics.Rect().also { assertTrue(sheet.findViewById<android.view.View>(id).getGlobalVisibleRect(it)) } }
        assertEquals("Free shipping", sheet.findViewById<android.widget.TextView>(R.id.name).text.toString())
        assertTrue("$name over $action", name.bottom <= action.top)
        closes(sheet.findViewById(R.id.close_button))
        assertNull(hub.supportFragmentManager.findFragmentByTag("reward"))
    }

    /** A dialog's close: its word (Close) shown on a plain shape, a finger's size in the dialog's top end corner; tapped. */
    private fun closes(close: android.view.View) {
        val art = (close as? android.widget.ImageView)?.drawable ?: (close as com.google.android.material.button.MaterialButton).icon
        assertEquals(app.getString(R.string.close), close.contentDescription)
        assertTrue(art.intrinsicWidth > 0)
        val (shown, dialog) = listOf(close, close.rootView).map { view -> android.graphics.Rect().also { assertTrue(view.getGlobalVisibleRect(it)) } }
        val finger = (48 * close.resources.displayMetrics.density).toInt()
        assertTrue("$shown in $dialog", shown.width() == finger && shown.height() == finger)
        assertTrue("$shown in $dialog", shown.right > dialog.right - finger && shown.top < dialog.top + finger)
        JobTests.tap(close)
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

    /** The terms dialog's close leaves the opt-in without joining. */
    @Test
    fun theOptInsTermsCloseLeavesWithoutJoining() {
        val me = signUp()
        val optIn = launch<com.bratevex.core.loyalty.LoyaltyOptInActivity>(
            Intent().setClassName(app, com.bratevex.core.loyalty.LoyaltyOptInActivity::class.java.name))
        repeat(3) { JobTests.tap(optIn.findViewById<android.view.View>(R.id.button)) }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()

        closes(dialog.findViewById(R.id.closeButton))

        assertFalse(dialog.isShowing)
        assertTrue(optIn.isFinishing)
        assertFalse(LoyaltyApi.state(StandInServer.store()).joined(me))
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
        fun joinDialog() = (onboarding.supportFragmentManager.findFragmentByTag("JoinFragment") as androidx.fragment.app.DialogFragment?)?.requireView()
        // Its close closes it; Continue offers it again.
        closes(joinDialog()!!.findViewById(R.id.close_button))
        assertNull(joinDialog())
        JobTests.tap(onboarding.findViewById<android.view.View>(R.id.continue_button))
        val dialog = joinDialog()!!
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

    /**
     * Forty rewards and twenty credits: a finger scrolls the hub's list until its last row (the
     * terms) is fully on the screen, and the history's, opened from the hub, until the last of its twenty credits is.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theHubsFortyRewardsAndTheHistorysTwentyCreditsScrollFullyOntoTheScreen() {
        val me = signUp()
        for (n in 1..40) LoyaltyApi.state(StandInServer.store()).addReward(100L + n, "Reward $n", "A reward", 1000)
        for (n in 1..20) LoyaltyApi.state(StandInServer.store()).credit(me, 10, "Credit $n")
        val hub = launch<LoyaltyHubActivity>(Intent().setClassName(app, LoyaltyHubActivity::class.java.name))
        JobTests.tap(hub.findViewById(R.id.historyButton))
        scrollsToItsLastRow(hub, app.getString(R.string.loyalty_hub_terms_button))
        val history = launch<com.bratevex.core.loyalty.activity.LoyaltyHistoryActivity>(
            JobTests.started(com.bratevex.core.loyalty.activity.LoyaltyHistoryActivity::class.java, hub))
        scrollsToItsLastRow(history, "Credit ")
        assertEquals(20, history.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvHistory).adapter!!.itemCount)
    }

    /**
     * The screen's list starts right under its toolbar; a finger drags it up until it ends, and its
     * last row then stands fully on the screen, showing a text that starts so.
     */
    private fun scrollsToItsLastRow(screen: android.app.Activity, text: String) {
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvHistory)
        val toolbar = screen.findViewById<android.view.View>(R.id.toolbar)
        fun top(view: android.view.View) = IntArray(2).also(view::getLocationOnScreen)[1]
        assertEquals(top(toolbar) + toolbar.height, top(list.getChildAt(0)))
        var drags = 0
        while (list.canScrollVertically(1) && drags++ < 30) {
            val shown = android.graphics.Rect().also { list.getGlobalVisibleRect(it) }
            val down = android.os.SystemClock.uptimeMillis()
            fun touch(action: Int, step: Int) = list.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 20L * step,
                action, shown.exactCenterX(), shown.bottom - 20f - (shown.height() - 40f) * step / 10, 0))
            touch(android.view.MotionEvent.ACTION_DOWN, 0)
            (1..10).forEach { touch(android.view.MotionEvent.ACTION_MOVE, it) }
            touch(android.view.MotionEvent.ACTION_UP, 10)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            JobTests.settle()
        }
        val row = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        val shown = android.graphics.Rect()
        assertTrue("row ${top(row)}+${row.height} in ${screen.window.decorView.height}",
            top(row) + row.height <= screen.window.decorView.height && row.getGlobalVisibleRect(shown) && shown.height() == row.height)
        assertTrue(texts(row).toString(), texts(row).any { it.startsWith(text) })
    }

    /** Back on the opt-in's first page leaves the opt-in, not an empty screen. */
    @Test
    fun backOnTheOptInLeavesIt() {
        signUp()
        val optIn = launch<com.bratevex.core.loyalty.LoyaltyOptInActivity>(
            Intent().setClassName(app, com.bratevex.core.loyalty.LoyaltyOptInActivity::class.java.name))
        optIn.onBackPressedDispatcher.onBackPressed()
        JobTests.settle()
        assertTrue(optIn.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = JobTests.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = JobTests.stopServer()
    }

    /** The hub's terms row opens the terms with both of their parts, each once. */
    @Test
    fun theHubsTermsShowBothPartsOfTheTerms() {
        signUp()
        LoyaltyApi.state(StandInServer.store()).addReward(81, "Free shipping", "Shipping on us", 200)
        StandInServer.store().putAppString("bratevex", "bratevex.loyalty.terms.v1.content1", "Points come with orders. ")
        StandInServer.store().putAppString("bratevex", "bratevex.loyalty.terms.v1.content2", "Points last a year.")
        val hub = launch<LoyaltyHubActivity>(Intent().setClassName(app, LoyaltyHubActivity::class.java.name))
        fun find(v: android.view.View): android.view.View? =
            if (v is android.widget.TextView && v.text.toString() == app.getString(R.string.loyalty_hub_terms_button)) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        JobTests.tap(find(hub.window.decorView)!!)
        val terms = launch<com.bratevex.core.gdpr.activity.AppStringActivity>(
            JobTests.started(com.bratevex.core.gdpr.activity.AppStringActivity::class.java, hub))
        JobTests.settle()
        assertEquals("Points come with orders. Points last a year.", terms.findViewById<android.widget.TextView>(R.id.content).text.toString())
    }
}
