package com.bratevex.core

import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.client
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.texts
import com.bratevex.core.contributor.ContributorActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.invitations.JoinGroup
import com.bratevex.network.InviteCodesClient
import com.bratevex.network.api.Api
import com.bratevex.utils.Preferences
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J41 (contributors): the owner of a shared book opens its contributors (as the editors and the
 * dev command `contrib <id>` do) and sees the people in it, then their updates.
 */
@RunWith(RobolectricTestRunner::class)
class ContributorsTest {

    @Test
    fun theOwnerSeesTheBooksContributorsAndTheirUpdates() {
        signUp(name = "Ada Lovelace")
        val friendToken = Preferences.accessToken(app)
        signUp(name = "Grace Hopper")
        val ownerToken = Preferences.accessToken(app)
        val bookId = createBook("Family 2026", BookCreationModelType.CUSTOM_BOOK)
        val code = client(InviteCodesClient::class.java).linkForGroup(bookId).execute().body()!!.link!!.substringAfterLast('/')
        // The friend joins with the book's code, as the invite does.
        Preferences.setAccessToken(app, friendToken)
        Api.clear()
        client(InviteCodesClient::class.java).joinGroup(JoinGroup(code)).execute()
        Preferences.setAccessToken(app, ownerToken)
        Api.clear()

        val screen = launch<ContributorActivity>(ContributorActivity.newIntent(app, bookId, false))

        val shown = texts(screen)
        assertTrue(shown.toString(), shown.any { it.contains("Ada Lovelace") })
        val pager = screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager)
        pager.currentItem = 1
        settle()
        // The Updates tab lists the server's join action of the friend.
        val tab = screen.supportFragmentManager.fragments.filterIsInstance<com.bratevex.core.contributor.ContributorUpdatesFragment>().single()
        val updates = texts(tab.requireView())
        val joined = app.getString(R.string.contributor_actions_group_joined, "")
        assertTrue(updates.toString(), updates.any { it.startsWith(joined) && it.contains("Ada") })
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
