package com.bratevex.core

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.utility.BreakfastDialogFragment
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
import org.robolectric.annotation.Config

/**
 * The jobs whose start is a developer command (the Debug Menu that Home's logo opens): `ad`
 * (account deletion) and `contrib <id>` (the contributors of a book).
 */
@RunWith(RobolectricTestRunner::class)
class DevCommandsTest {

    /** The commands are typed into the Debug Menu of a screen: they run with that activity. */
    private val screen by lazy {
        org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
    }

    /** Home's logo, held down on a phone, opens the Debug Menu; "ad" typed there and Go run the command. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun adOpensTheAccountDeletionWithoutASubscription() {
        JobTests.signUp()
        // Home shows its top bar on the Shop tab (the My Books tab hides it for its own header).
        val home = JobTests.launch<HomeActivity>(Intent(app, HomeActivity::class.java).putExtra("EXTRA_SHOW_CREATE", true))
        JobTests.consent(home)
        JobTests.tap(home.findViewById(R.id.logo), holdMillis = 1000)
        val menu = home.supportFragmentManager.fragments.single { it is BreakfastDialogFragment } as BreakfastDialogFragment
        val window = menu.requireDialog().window!!.decorView
        // The menu reads top to bottom: its title, the field, then Cancel and Go.
        val field = Jobs.find(window, EditText::class.java)!!
        val read = listOf<android.view.View>(window.findViewById(R.id.title), field, window.findViewById(R.id.btn_negative), window.findViewById(R.id.btn_positive))
        val tops = read.map { IntArray(2).also(it::getLocationInWindow)[1] }
        for (i in 1 until read.size) assertTrue("${read[i - 1]} above ${read[i]}", tops[i - 1] + read[i - 1].height <= tops[i] && read[i].height > 0)
        field.setText("ad")
        JobTests.tap(window.findViewById(R.id.btn_positive))

        val intent = JobTests.started(FlutterAccountDeletionActivity::class.java, home)
        assertTrue(intent.hasExtra("EXTRA_HAS_SUB"))
        assertFalse(intent.getBooleanExtra("EXTRA_HAS_SUB", true))
    }

    /** contrib <id> → the explainer, whose button shares the book's invite link from the server. */
    @Test
    fun contribOpensTheExplainerThatSharesTheInviteLink() {
        Jobs.member("Grace Hopper", "contrib@example.org", "cobol-1959")
        val book = Jobs.book("Summer 2026")

        Bratevex.onDevCommandInput("contrib ${book.id}", screen)
        val intent = Jobs.next()!!
        assertEquals(ContributorActivity::class.java.name, intent.component!!.className)

        val contributors = Jobs.start<ContributorActivity>(intent).get()
        val explainer = contributors.supportFragmentManager.fragments.single { it is ContributorInfoFragment }
        val share = explainer.requireView().findViewById<TextView>(R.id.done)
        assertEquals(contributors.getString(R.string.share_invite_link), share.text.toString())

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
        assertThrows(NumberFormatException::class.java) { Bratevex.onDevCommandInput("contrib abc", screen) }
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
