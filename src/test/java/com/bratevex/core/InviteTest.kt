package com.bratevex.core

import org.junit.Assert.assertTrue

import com.bratevex.network.utils.BratevexLogoutCallback

import com.bratevex.network.api.Api

import com.bratevex.network.InviteCodesClient

import com.bratevex.core.contributor.InvitedContributorActivity

import android.app.Activity
import android.content.Intent
import android.widget.Button
import com.bratevex.core.Jobs.app
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.activity.MainActivity
import com.bratevex.core.chatfeed.activity.ChatFeedInvitationReceivedActivity
import com.bratevex.core.editbook.CustomBookActivity
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.onboarding.OnboardingMultiplayerActivity
import com.bratevex.stubs.server.StandInServer
import com.bratevex.utils.Preferences
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A chat-feed invite (Branch type InviteUser) joins the inviter's book chat and the book.
 * A user with an account joins at once from the launcher; a guest goes through the invitation
 * screen and creating an account. A book invite (GroupInvite) to a series feed lands a guest on the
 * multiplayer welcome and joins a member at once.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class InviteTest {

    /** A book of the inviter with its chat feed; returns the book id and the feed's invite code. */
    private fun invitersBook(email: String): Pair<Long, String> {
        Jobs.member("Grace Hopper", email, "cobol-1959")
        val inviter = Preferences.personLongId(app)!!
        val book = Jobs.book("Family 2026")
        val feed = StandInServer.store().chatFeeds().addFeed("Family 2026", inviter, book.id)
        return book.id to "feed$feed"
    }

    /** The Branch link as the launcher receives it once its startup has run. */
    private fun follow(params: String): Intent {
        val launcher = Jobs.start<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).get()
        shadowOf(app).clearNextStartedActivities()
        launcher.onBranchInit(JSONObject(params).put("+clicked_branch_link", true), null)
        Jobs.settle()
        return Jobs.next()!!
    }

    @Test
    fun aFeedInviteWithAnUnknownCodeOpensTheAppAsUsual() {
        Jobs.member("Ada Lovelace", "invitee2@example.org", "engine-1843")

        val opened = follow("""{"type":"InviteUser","invite_code":"feed999"}""")

        assertEquals(HomeActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun aMemberFollowingAFeedInviteJoinsAndSeesTheBook() {
        val (bookId, code) = invitersBook("inviter1@example.org")
        Jobs.member("Ada Lovelace", "invitee1@example.org", "engine-1843")

        val opened = follow("""{"type":"InviteUser","invite_code":"$code"}""")

        assertEquals(CustomBookActivity::class.java.name, opened.component!!.className)
        assertEquals(bookId, opened.getLongExtra("EXTRA_GROUP_ID", -1))
    }

    /**
     * A book invite (Branch type GroupInvite) to an ordinary book: the invitation shows the owner and
     * the book; joining opens Home on it. An unknown code opens the app as usual.
     */
    @Test
    fun aBookInviteShowsTheOwnerAndJoiningOpensTheBook() {
        Jobs.member("Grace Hopper", "inviter4@example.org", "cobol-1959")
        val book = Jobs.book("Paris 2026")
        val codes = Api.getClient(app, InviteCodesClient::class.java, object : BratevexLogoutCallback {
            override fun logout() {}
        })
        val code = codes.linkForGroup(book.id).execute().body()!!.link!!.substringAfterLast('/')
        Jobs.member("Ada Lovelace", "invitee4@example.org", "engine-1843")

        assertEquals(HomeActivity::class.java.name, follow("""{"type":"GroupInvite","invite_code":"nope"}""").component!!.className)

        val opened = follow("""{"type":"GroupInvite","invite_code":"$code"}""")
        assertEquals(InvitedContributorActivity::class.java.name, opened.component!!.className)
        val screen = Jobs.start<InvitedContributorActivity>(opened).get()
        val shown = JobTests.texts(screen)
        assertTrue(shown.toString(), shown.contains("Grace Hopper") && shown.contains("inviter4@example.org"))
        // The explanation ends with the book's title in quotes, and just the quoted title is bold.
        val explained = screen.findViewById<android.widget.TextView>(R.id.inviterExplainer).text as android.text.Spanned
        val bold = explained.getSpans(0, explained.length, android.text.style.StyleSpan::class.java).single()
        assertEquals("\"Paris 2026\"", explained.subSequence(explained.getSpanStart(bold), explained.getSpanEnd(bold)).toString())
        // The cover shows the book's picture from the server: a book of no photos, a plain square (6x6).
        val cover = screen.findViewById<android.view.View>(R.id.cover).findViewById<android.widget.ImageView>(R.id.imageView)
        repeat(20) { if (cover.drawable == null) Jobs.settle() }
        val picture = (cover.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        assertEquals(picture.width, picture.height)
        // It reads top to bottom: the cover, the text, the inviter, then Join, all on the screen.
        val tops = listOf(R.id.cover, R.id.inviterExplainer, R.id.inviterInfo, R.id.continueButton).map { id ->
            val r = android.graphics.Rect()
            assertTrue(screen.findViewById<android.view.View>(id).getGlobalVisibleRect(r) && r.height() > 0)
            r.top
        }
        assertEquals(tops.sorted(), tops)
        assertEquals(tops.size, tops.toSet().size)
        shadowOf(app).clearNextStartedActivities()

        JobTests.tap(screen.findViewById<Button>(R.id.continueButton))
        Jobs.settle()

        val home = Jobs.next()!!
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(book.id, home.getLongExtra("EXTRA_GROUP_ID", -1))
    }

    /** A guest: the invitation → create an account → the book of the feed opens. */
    @Test
    fun aGuestJoinsAfterCreatingAnAccount() {
        val (bookId, code) = invitersBook("inviter3@example.org")
        Jobs.guest()

        val screen = Jobs.start<ChatFeedInvitationReceivedActivity>(
            ChatFeedInvitationReceivedActivity.newIntent(app, code)
        ).get()
        // Its picture and logo show above "Continue".
        for (id in listOf(R.id.image, R.id.logo)) {
            val picture = screen.findViewById<android.view.View>(id)
            assertTrue(picture.isShown && picture.width > 0 && picture.height > 0)
        }
        JobTests.tap(screen.findViewById<Button>(R.id.continueButton))
        val login = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(LoginFragment.LoginUIState.CREATE, login.getSerializableExtra(LoginActivity.EXTRA_UI_STATE))
        shadowOf(app).clearNextStartedActivities()

        // What the sign-up screen leaves behind: an account signed in, and RESULT_OK.
        Jobs.member("Ada Lovelace", "invitee3@example.org", "engine-1843")
        shadowOf(screen).receiveResult(login, Activity.RESULT_OK, null)
        Jobs.settle()

        val opened = Jobs.next()!!
        assertEquals(CustomBookActivity::class.java.name, opened.component!!.className)
        assertEquals(bookId, opened.getLongExtra("EXTRA_GROUP_ID", -1))
    }

    /** A book invite (GroupInvite) to the inviter's book that the server holds as a series feed. */
    private fun seriesFeedInvite(email: String): Pair<Long, String> {
        val (bookId, code) = invitersBook(email)
        StandInServer.store().series().setSeriesFeed(bookId)
        val link = Api.getClient(app, InviteCodesClient::class.java, object : BratevexLogoutCallback {
            override fun logout() {}
        }).linkForGroup(bookId).execute().body()!!.link!!
        return bookId to """{"type":"GroupInvite","invite_code":"${link.substringAfterLast('/')}"}"""
    }

    /** A guest following a series feed's invite lands on the multiplayer welcome; creating an account joins and opens the book. */
    @Test
    fun aGuestFollowingASeriesFeedInviteLandsOnTheMultiplayerWelcome() {
        val (bookId, params) = seriesFeedInvite("inviter5@example.org")
        Jobs.guest()
        Preferences.setPersonEmail(app, null) // the guest's phone, not the inviter's

        val opened = follow(params)

        assertEquals(OnboardingMultiplayerActivity::class.java.name, opened.component!!.className)
        val landing = Jobs.start<OnboardingMultiplayerActivity>(opened).get()
        JobTests.tap(landing.findViewById(R.id.cta))
        val login = shadowOf(landing).nextStartedActivityForResult.intent
        assertEquals(LoginFragment.LoginUIState.CREATE, login.getSerializableExtra(LoginActivity.EXTRA_UI_STATE))
        Jobs.member("Ada Lovelace", "invitee5@example.org", "engine-1843")
        shadowOf(landing).receiveResult(login, Activity.RESULT_OK, null)
        Jobs.settle()

        val book = Jobs.next()!!
        assertEquals(CustomBookActivity::class.java.name, book.component!!.className)
        assertEquals(bookId, book.getLongExtra("EXTRA_GROUP_ID", -1))
    }

    /** A member following a series feed's invite joins at once and sees the book. */
    @Test
    fun aMemberFollowingASeriesFeedInviteJoinsAndSeesTheBook() {
        val (bookId, params) = seriesFeedInvite("inviter6@example.org")
        Jobs.member("Ada Lovelace", "invitee6@example.org", "engine-1843")

        val opened = follow(params)

        assertEquals(CustomBookActivity::class.java.name, opened.component!!.className)
        assertEquals(bookId, opened.getLongExtra("EXTRA_GROUP_ID", -1))
        val shown = JobTests.texts(Jobs.start<CustomBookActivity>(opened).get()).toString()
        assertTrue(shown, shown.contains("Family 2026") && shown.contains("2 Contributors"))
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
