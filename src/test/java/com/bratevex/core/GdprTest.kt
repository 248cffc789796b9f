package com.bratevex.core

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bratevex.core.Jobs.app
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.gdpr.fragment.GdprBottomSheet
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Privacy consent. Home asks a user who has not consented with the GDPR sheet; Done records
 * the consent on the server, and the next start of Home does not ask again.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GdprTest {

    @org.junit.Before
    fun animationsOff() {
        // Animations off, as on a test device: Home's infinite Compose spinner would keep the host from idling.
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    private fun home(): HomeActivity = Jobs.start<HomeActivity>(Intent(app, HomeActivity::class.java)).get()

    private fun HomeActivity.sheet() =
        supportFragmentManager.findFragmentByTag(GdprBottomSheet::class.java.simpleName) as GdprBottomSheet?

    @Test
    fun homeAsksOnceAndConsentIsKept() {
        Jobs.member("Grace Hopper", "gdpr@example.org", "cobol-1959")

        val first = home()
        val sheet = first.sheet()
        assertNotNull(sheet)
        assertEquals(first.getString(R.string.gdpr_bottom_sheet_title), sheet!!.requireView().findViewById<TextView>(R.id.title).text.toString())

        // The sheet reads from the top: its title, the consent box, then Done.
        val y = { id: Int -> IntArray(2).also(sheet.requireView().findViewById<View>(id)::getLocationOnScreen)[1] }
        assertTrue(y(R.id.title) < y(R.id.gdprView) && y(R.id.gdprView) < y(R.id.doneButton))

        JobTests.tap(sheet.requireView().findViewById(R.id.doneButton))
        Jobs.settle()
        assertNull(first.sheet())

        val second = home()
        assertNull(second.sheet())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("bratevex.server", StandInServer.start(0))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            StandInServer.stop()
            System.clearProperty("bratevex.server")
        }
    }
}
