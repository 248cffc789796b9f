/*
 * Through JobTests, the test signs up a user, creates a book and adds two chat feeds on
 * StandInServer, one tied to the book and one tied to none. It fetches the book's group and
 * launches ChatFeedProductActivity with it. Only then is the server stopped and the screen's
 * ChatFeedViewModel asked for each feed. Server start, stop and restore are left to the
 * ViewModelTests helpers at class and test level.
 */
package com.bratevex.viewmodel

import com.bratevex.core.JobTests
import com.bratevex.core.JobTests.app
import com.bratevex.core.chatfeed.activity.ChatFeedProductActivity
import com.bratevex.core.viewmodel.ChatFeedViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.network.GroupsClient
import com.bratevex.stubs.server.StandInServer
import com.bratevex.viewmodel.ViewModelTests.model
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A book's chat feed through ChatFeedViewModel.getFeed, as the chat screen opens it: without the
 * network a feed the screen loaded before comes from its stored copy, one never loaded is none.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFeedViewModelTest {

    @Test
    fun withoutTheNetworkOnlyAFeedLoadedBeforeOpens() {
        val me = JobTests.signUp(name = "Grace Hopper")
        val chat = StandInServer.store().chatFeeds()
        val bookId = JobTests.createBook("Family 2026", BookCreationModelType.CUSTOM_BOOK)
        val feed = chat.addFeed("Family 2026", me, bookId)
        // A null book id ties this feed to no book, so the screen never loads it.
        val other = chat.addFeed("Work 2026", me, null)
        val book = JobTests.client(GroupsClient::class.java).getGroup(bookId).execute().body()!!.group!!
        // Launched while the server is still answering, so the screen can load and store its
        // book's feed before the network goes away.
        val screen = JobTests.launch<ChatFeedProductActivity>(
            ChatFeedProductActivity.newIntent(app, book, null, null, true, false, false))
        // From here on, requests get no answer.
        StandInServer.stop()

        val opened = mutableListOf<ChatFeed?>()
        val model = screen.model<ChatFeedViewModel>()
        // settle after each request, so callbacks arrive in call order and the list matches the
        // two requests.
        model.getFeed(feed) { opened.add(it) }
        JobTests.settle()
        model.getFeed(other) { opened.add(it) }
        JobTests.settle()

        // The book's feed comes back from its stored copy; the other feed gives null.
        assertEquals(listOf("Family 2026", null), opened.map { it?.name })
    }

    /**
     * This test stops the server itself, so it is brought back after every test for the next one.
     */
    @After
    fun serverBack() = ViewModelTests.serverBack()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ViewModelTests.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ViewModelTests.stopServer()
    }
}
