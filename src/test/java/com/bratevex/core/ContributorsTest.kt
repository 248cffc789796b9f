package com.bratevex.core

import android.view.View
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
 * dev command `contrib <id>` do) and sees the people in it, then their updates; another book's
 * updates keep the first book's.
 */
@RunWith(RobolectricTestRunner::class)
class ContributorsTest {

    @Test
    fun theOwnerSeesTheBooksContributorsAndTheirUpdates() {
        signUp(name = "Ada Lovelace")
        val friendToken = Preferences.accessToken(app)
        signUp(name = "Grace Hopper")
        val ownerToken = Preferences.accessToken(app)
        // The friend joins each book with its code, as the invite does, and adds the photos (as the
        // photo picker's other sources do, not the camera roll).
        fun sharedBook(title: String, vararg photos: String): Long {
            val bookId = createBook(title, BookCreationModelType.CUSTOM_BOOK)
            val code = client(InviteCodesClient::class.java).linkForGroup(bookId).execute().body()!!.link!!.substringAfterLast('/')
            Preferences.setAccessToken(app, friendToken)
            Api.clear()
            client(InviteCodesClient::class.java).joinGroup(JoinGroup(code)).execute()
            if (photos.isNotEmpty()) JobTests.addPhotos(bookId, *photos)
            Preferences.setAccessToken(app, ownerToken)
            Api.clear()
            return bookId
        }
        val bookId = sharedBook("Family 2026", "park", "lake")
        val tripId = sharedBook("Trip 2026", "dune")
        val joined = app.getString(R.string.contributor_actions_group_joined, "")
        val added = app.getString(R.string.contributor_actions_photos_added, "", "").substringBefore(',')
        fun updates(bookId: Long): View {
            val screen = launch<ContributorActivity>(ContributorActivity.newIntent(app, bookId, false))
            assertTrue(texts(screen).toString(), texts(screen).any { it.contains("Ada Lovelace") })
            screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem = 1
            settle()
            return screen.supportFragmentManager.fragments.filterIsInstance<com.bratevex.core.contributor.ContributorUpdatesFragment>().single().requireView()
        }

        // The Updates tab lists the server's join action of the friend and the two photos added.
        val tab = updates(bookId)
        fun familyUpdates() {
            val shown = texts(tab)
            assertTrue(shown.toString(), shown.any { it.startsWith(joined) && it.contains("Ada") })
            assertTrue(shown.toString(), shown.any { it.startsWith(added) && it.contains("Ada") && it.endsWith(", 2 " + app.getString(R.string.photos)) })
        }
        familyUpdates()
        // The other book's Updates (its own join and photo) leave the first book's stored actions in place.
        val trip = texts(updates(tripId))
        assertTrue(trip.toString(), trip.any { it.startsWith(joined) } && trip.any { it.startsWith(added) && it.endsWith(", 1 " + app.getString(R.string.photo)) })
        settle()
        familyUpdates()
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
