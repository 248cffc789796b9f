package com.bratevex.viewmodel

import android.content.Intent
import com.bratevex.core.JobTests
import com.bratevex.core.JobTests.app
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.viewmodel.HomeViewModel
import com.bratevex.models.enums.BookCreationModelType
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
        StandInServer.stop()

        val model = home.model<HomeViewModel>()
        model.fetchHomeGroups(home)

        assertEquals(listOf("Summer at the lake"), model.drafts.settled()!!.map { it.groupTitle })
        assertEquals(false, model.getDraftsLoading().value)
        assertEquals(false, model.getActiveSubsLoading().value)
        assertEquals(false, model.getPastOrdersLoading().value)
        assertEquals(false, model.getOutstandingShipmentsLoading().value)
        assertEquals(false, model.getBannersLoading().value)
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
