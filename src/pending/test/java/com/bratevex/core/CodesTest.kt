package com.bratevex.core

import android.widget.Button
import android.widget.TextView
import com.bratevex.core.activity.EnterCodeActivity
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J35: codes. bratevex://code?code=..&action=execute opens the code screen, which looks the code
 * up at once: a coupon the server knows shows its details and is saved to the account; an
 * unknown one shows the server's refusal.
 */
@RunWith(RobolectricTestRunner::class)
class CodesTest {

    private fun enterCode(code: String): EnterCodeActivity {
        val intent = Jobs.open("bratevex://code?code=$code&action=execute")!!
        assertEquals(EnterCodeActivity::class.java.name, intent.component!!.className)
        return Jobs.start<EnterCodeActivity>(intent).get()
    }

    @Test
    fun aKnownCouponIsShownAndSavedToTheAccount() {
        StandInServer.store().addCoupon(7, "WELCOME10", "10% off your first book", 0.0, 10)
        Jobs.member("Grace Hopper", "coupon@example.org", "cobol-1959")

        val screen = enterCode("WELCOME10")
        val details = screen.supportFragmentManager.findFragmentByTag("code_details")
        assertNotNull(details)
        val view = details!!.requireView()
        assertEquals("WELCOME10", view.findViewById<TextView>(R.id.code).text.toString())

        view.findViewById<Button>(R.id.action_button).performClick()
        Jobs.settle()

        assertEquals(screen.getString(R.string.code_saved), Jobs.toast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anUnknownCodeShowsTheServersRefusal() {
        Jobs.member("Grace Hopper", "nocode@example.org", "cobol-1959")

        val screen = enterCode("NOSUCH")

        assertEquals("The code NOSUCH is not valid.", Jobs.toast())
        assertNull(screen.supportFragmentManager.findFragmentByTag("code_details"))
        assertFalse(screen.isFinishing)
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
