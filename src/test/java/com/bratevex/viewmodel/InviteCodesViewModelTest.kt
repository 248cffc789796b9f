/*
 * Runs InviteCodesViewModel, over an InviteCodesRepository and an InviteCodesClient, against a
 * server started fresh for each test. Each test first has ownersBook sign up an owner, make a book
 * and read its code. It then signs up a friend, which replaces the access token in Preferences, so
 * the join runs as the friend. await runs the main looper until joinGroup's completion has run
 * exactly once and returns its value, the joined book or null.
 */
package com.bratevex.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bratevex.core.repository.InviteCodesRepository
import com.bratevex.core.viewmodel.InviteCodesViewModel
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.users.Create
import com.bratevex.network.GroupsClient
import com.bratevex.network.InviteCodesClient
import com.bratevex.network.UsersClient
import com.bratevex.network.api.Api
import com.bratevex.network.utils.BratevexLogoutCallback
import com.bratevex.stubs.server.StandInServer
import com.bratevex.utils.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Joining a shared book by its invite code, as the invite screens do through InviteCodesViewModel:
 * the owner's code brings the book; a code that is not one, or no server, brings none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InviteCodesViewModelTest {

    private lateinit var context: Context
    private val logoutCallback = object : BratevexLogoutCallback {
        override fun logout() {}
    }

    @Before
    fun setUp() {
        // The property is set before Api.clear and before any client is built.
        System.setProperty("bratevex.server", StandInServer.start(0))
        context = ApplicationProvider.getApplicationContext()
        Api.clear()
    }

    @After
    fun tearDown() {
        Api.clear()
        StandInServer.stop()
        System.clearProperty("bratevex.server")
    }

    /**
     * All clients share the no-op logout callback above.
     */
    private fun <T> client(type: Class<T>): T = Api.getClient(context, type, logoutCallback)

    private fun signUp(name: String, email: String) {
        val created = client(UsersClient::class.java).createUser(Create().apply {
            this.name = name
            this.email = email
            password = "pass-$name"
        }).execute().body()!!
        Preferences.setAccessToken(context, created.accessToken)
    }

    /** The owner makes a book and reads its invite code, as the share screen shows it. */
    private fun ownersBook(title: String): Pair<Long, String> {
        signUp("owner", "owner@example.com")
        // The server's answer holds the book under group; each !! fails the test at once if a part
        // is missing.
        val book = client(GroupsClient::class.java).create(Group().apply { this.title = title })
            .execute().body()!!.group!!
        val link = client(InviteCodesClient::class.java).linkForGroup(book.id).execute().body()!!.link!!
        // The code is what follows the last slash of the link; for example, a link ending in /ABC
        // gives ABC.
        return book.id to link.substringAfterLast('/')
    }

    /**
     * Built anew at each call, after the friend's sign-up.
     */
    private fun viewModel() = InviteCodesViewModel(InviteCodesRepository(client(InviteCodesClient::class.java)))

    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        val results = mutableListOf<T>()
        call { results.add(it) }
        val end = System.currentTimeMillis() + 10_000
        // Idles the main looper and sleeps 10 ms per pass, giving up after 10 seconds; a time-out
        // shows as a count of 0.
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("completion calls", 1, results.size)
        return results.first()
    }

    @Test
    fun anInvitedUserJoinsTheBookOfTheCode() {
        val (bookId, code) = ownersBook("Summer at the lake")
        signUp("friend", "friend@example.com")

        val joined = await<Group?> { done -> viewModel().joinGroup(code, done) }

        assertEquals(bookId, joined?.id)
        assertEquals("Summer at the lake", joined?.title)
    }

    @Test
    fun aCodeThatIsNoBooksJoinsNothing() {
        ownersBook("Summer at the lake")
        signUp("friend", "friend@example.com")

        // An unknown code must still call the completion once, with null.
        assertNull(await<Group?> { done -> viewModel().joinGroup("NOSUCHCODE", done) })
    }

    @Test
    fun withoutTheServerNothingIsJoined() {
        val (_, code) = ownersBook("Summer at the lake")
        signUp("friend", "friend@example.com")
        // Stopped after the code was read, so only the join meets the missing server.
        StandInServer.stop()

        assertNull(await<Group?> { done -> viewModel().joinGroup(code, done) })
    }
}
