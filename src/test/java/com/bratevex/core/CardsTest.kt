package com.bratevex.core

import android.content.Intent
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.started
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.cards.CardInfoActivity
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
 * J25 (greeting cards) one step past the card-shop links: Home with a template and an accent
 * colour (what the shop's template pick hands it) creates the card on the server with that colour
 * and the default envelope address, and shows it under the template's name.
 */
@RunWith(RobolectricTestRunner::class)
class CardsTest {

    @Before
    fun setUp() {
        // Animations off, as on a test device: Home's "creating" spinner is an infinite Compose
        // transition, and the host's idle would run its frames for ever.
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        signUp()
        StandInServer.store().cards().apply {
            addCategory(5, "Birthday")
            addTemplate(42, "Balloons", 5, true)
            addTemplate(900, "Plain back", 5, false)
        }
    }

    private fun cardFromHome(templateId: Int, colorId: Int): CardInfoActivity {
        val home = launch<HomeActivity>(Intent(app, HomeActivity::class.java)
            .putExtra("EXTRA_TEMPLATE_ID", templateId)
            .putExtra("EXTRA_ACCENT_COLOR_ID", colorId))
        return launch(started(CardInfoActivity::class.java, home))
    }

    @Test
    fun aTemplateAndColourFromTheShopBecomeANewCard() {
        val before = StandInServer.store().cards().cardIds().size

        val card = cardFromHome(42, 3)

        val ids = StandInServer.store().cards().cardIds()
        assertEquals(before + 1, ids.size)
        val id = ids.last()
        assertEquals(3, StandInServer.store().cards().accentColorId(id))
        assertEquals(app.getString(R.string.card_default_address), StandInServer.store().cards().address(id))
        assertEquals("Balloons", card.supportActionBar?.title?.toString() ?: card.title.toString())
    }

    @Test
    fun aTemplateTheServerDoesNotHaveMakesNoCard() {
        val before = StandInServer.store().cards().cardIds().size

        val card = cardFromHome(77, 3)

        assertEquals(before, StandInServer.store().cards().cardIds().size)
        assertTrue(!card.isFinishing)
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
