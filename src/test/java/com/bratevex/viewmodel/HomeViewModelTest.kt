/*
 * Signs up, makes books on the server through JobTests, launches HomeActivity and reads
 * HomeViewModel from the screen's own ViewModelProvider. It waits on that model's LiveData with
 * settled. The server runs for the whole class, and serverBack after each test starts it again
 * when a test stopped it.
 */
package com.bratevex.viewmodel

import android.content.Intent
import com.bratevex.core.JobTests
import com.bratevex.core.JobTests.app
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.viewmodel.HomeViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.invitations.JoinGroup
import com.bratevex.network.InviteCodesClient
import com.bratevex.stubs.server.StandInServer
import com.bratevex.viewmodel.ViewModelTests.model
import com.bratevex.viewmodel.ViewModelTests.settled
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Home's lists through HomeViewModel without the network: the books stored by the last fetch stay
 * listed, and each section's loading ends, so the screen stops its placeholders.
 */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    @Test
    fun withoutTheNetworkTheStoredBooksStayAndLoadingEnds() {
        JobTests.signUp()
        JobTests.createBook("Summer at the lake", BookCreationModelType.CUSTOM_BOOK)
        val home = JobTests.launch<HomeActivity>(Intent(app, HomeActivity::class.java))
        // Stopped only after the book was made and the screen launched, so the fetch below meets
        // no server.
        StandInServer.stop()

        val model = home.model<HomeViewModel>()
        model.fetchHomeGroups(home)

        assertEquals(listOf("Summer at the lake"), model.drafts.settled()!!.map { it.groupTitle })
        // All five loading flags must read false, not null or true.
        assertEquals(false, model.getDraftsLoading().value)
        assertEquals(false, model.getActiveSubsLoading().value)
        assertEquals(false, model.getPastOrdersLoading().value)
        assertEquals(false, model.getOutstandingShipmentsLoading().value)
        assertEquals(false, model.getBannersLoading().value)
    }

    /** A series left since the last fetch no longer counts on a home fetch, so the home is empty. */
    @Test
    fun aSeriesLeftSinceTheLastFetchLeavesTheHomeEmpty() {
        JobTests.signUp()
        val series = JobTests.createBook("Our year", BookCreationModelType.SIXTY_PAGE_SERIES)
        val codes = JobTests.client(InviteCodesClient::class.java)
        // The code is the last path segment of the link the owner asks for.
        val code = codes.linkForGroup(series).execute().body()!!.link!!.substringAfterLast('/')
        // A second sign-up, whose person id is kept to remove that person later; this person joins
        // the series with the owner's code.
        val me = JobTests.signUp("Bo Lee")
        codes.joinGroup(JoinGroup(code)).execute()
        val home = JobTests.launch<HomeActivity>(Intent(app, HomeActivity::class.java))
        val model = home.model<HomeViewModel>()
        model.fetchHomeGroups(home)
        // After a fetch while a member of the series, the home is not empty.
        assertEquals(false, model.isHomeEmpty.settled())

        // Removes the person on the server directly, not through the app, so the app only learns
        // of it on the next fetch.
        JobTests.send("POST", "/groups/removeperson", mapOf("ID" to series, "personID" to me))
        model.fetchHomeGroups(home)

        assertEquals(true, model.isHomeEmpty.settled())
    }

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
