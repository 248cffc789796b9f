package com.bratevex.core

import android.content.Intent
import android.widget.TextView
import com.bratevex.core.Jobs.app
import com.bratevex.core.contributor.ContributorActivity
import com.bratevex.core.contributor.ContributorInfoFragment
import com.bratevex.core.flutter.FlutterAccountDeletionActivity
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The jobs whose start is a developer command: J34 (`ad`, account deletion) and J41 (`contrib
 * <id>`, the contributors of a book).
 */
@RunWith(RobolectricTestRunner::class)
class DevCommandsTest {

    @Test
    fun adOpensTheAccountDeletionWithoutASubscription() {
        Bratevex.onDevCommandInput("ad", app)
        Jobs.settle()

        val intent = Jobs.next()!!
        assertEquals(FlutterAccountDeletionActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.hasExtra("EXTRA_HAS_SUB"))
        assertFalse(intent.getBooleanExtra("EXTRA_HAS_SUB", true))
    }

    /** contrib <id> → the explainer, whose button shares the book's invite link from the server. */
    @Test
    fun contribOpensTheExplainerThatSharesTheInviteLink() {
        Jobs.member("Grace Hopper", "contrib@example.org", "cobol-1959")
        val book = Jobs.book("Summer 2026")

        Bratevex.onDevCommandInput("contrib ${book.id}", app)
        val intent = Jobs.next()!!
        assertEquals(ContributorActivity::class.java.name, intent.component!!.className)

        val screen = Jobs.start<ContributorActivity>(intent).get()
        val explainer = screen.supportFragmentManager.fragments.single { it is ContributorInfoFragment }
        val share = explainer.requireView().findViewById<TextView>(R.id.done)
        assertEquals(screen.getString(R.string.share_invite_link), share.text.toString())

        share.performClick()
        Jobs.settle()

        val chooser = Jobs.next()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(StandInServer.baseUrl() + "invite/"))
    }

    /** The id must be a number; the code does not check it, so "contrib abc" throws. */
    @Test
    fun contribWithAWordThrows() {
        assertThrows(NumberFormatException::class.java) { Bratevex.onDevCommandInput("contrib abc", app) }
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
