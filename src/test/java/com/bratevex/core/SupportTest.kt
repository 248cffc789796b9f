package com.bratevex.core

import android.view.View
import android.widget.TextView
import com.bratevex.core.activity.SupportActivity
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * bratevex://help opens support, which shows the support hours the server's app string
 * "bratevex.support-hours" holds, and today's exception message.
 */
@RunWith(RobolectricTestRunner::class)
class SupportTest {

    private fun support(): SupportActivity {
        val intent = Jobs.open("bratevex://help")!!
        assertEquals(SupportActivity::class.java.name, intent.component!!.className)
        return Jobs.start<SupportActivity>(intent).get()
    }

    private fun SupportActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * First with no hours on the server (the default weekday hours, no message), then with the
     * hours and an exception for today that the server's string holds.
     */
    @Test
    fun theHelpLinkShowsTheServersHoursAndTodaysException() {
        Jobs.guest()
        val plain = support()
        assertTrue(plain.text(R.id.hoursValue1).startsWith("6am-10pm"))
        assertEquals(View.GONE, plain.findViewById<View>(R.id.exceptionMessageLabel).visibility)

        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val today = iso.format(Date())
        StandInServer.store().putAppString(
            "bratevex", "bratevex.support-hours",
            """{"weekdayHours":{"start":"2026-01-05T09:00:00Z","end":"2026-01-05T17:00:00Z"},
               "exceptions":[{"date":"$today","message":{"message":"Closed for the holidays"}}]}"""
        )

        val screen = support()

        assertEquals(screen.getString(R.string.support_weekday_label), screen.text(R.id.hoursLabel1))
        assertTrue(screen.text(R.id.hoursValue1).isNotBlank())
        // No Saturday and no Sunday hours: one "weekend" row, closed.
        assertEquals(screen.getString(R.string.support_weekend_label), screen.text(R.id.hoursLabel2))
        assertEquals(screen.getString(R.string.support_hours_closed), screen.text(R.id.hoursValue2))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.hoursLabel3).visibility)
        assertEquals("Closed for the holidays", screen.text(R.id.exceptionMessageLabel))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.exceptionMessageLabel).visibility)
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
