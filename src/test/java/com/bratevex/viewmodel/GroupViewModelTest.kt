package com.bratevex.viewmodel

import android.content.Intent
import com.bratevex.core.Bratevex
import com.bratevex.core.JobTests
import com.bratevex.core.JobTests.app
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.core.viewmodel.HomeViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.groups.Group
import com.bratevex.repositories.Resource
import com.bratevex.stubs.server.StandInServer
import com.bratevex.viewmodel.ViewModelTests.model
import com.bratevex.viewmodel.ViewModelTests.settled
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Books through GroupViewModel as Home makes and opens them: a new book (Home's new-book intent)
 * is made on the server and then listed in HomeViewModel's drafts; a book the server refuses
 * reports the error and lists nothing; a book's settings keep the stored book when the server
 * fails to load it.
 */
@RunWith(RobolectricTestRunner::class)
class GroupViewModelTest {

    private lateinit var home: HomeActivity

    private fun home(): HomeActivity {
        JobTests.signUp()
        return JobTests.launch<HomeActivity>(Intent(app, HomeActivity::class.java)).also { home = it }
    }

    /** Home's EXTRA_IS_NEW_BOOK path; returns the book made, or null when onError ran. */
    private fun create(title: String): Group? {
        Bratevex.groupCreationManager.type = BookCreationModelType.CUSTOM_BOOK
        val intent = Intent(app, HomeActivity::class.java).putExtra("EXTRA_IS_NEW_BOOK", true).putExtra("EXTRA_TITLE", title)
        val outcome = mutableListOf<Group?>()
        home.model<GroupViewModel>().createGroup(home, intent, title, Bratevex.groupCreationManager,
            { outcome.add(null) }, { group, _ -> outcome.add(group) })
        JobTests.settle()
        assertEquals(1, outcome.size)
        return outcome.first()
    }

    private fun homeDrafts(): List<String?> {
        val homeModel = home.model<HomeViewModel>()
        homeModel.fetchHomeGroups(home)
        return homeModel.drafts.settled()!!.map { it.groupTitle }
    }

    @Test
    fun aNewBookIsListedInHomesDrafts() {
        home()
        val book = create("Summer at the lake")!!

        assertEquals("Summer at the lake", book.title)
        assertEquals(listOf("Summer at the lake"), homeDrafts())
        assertEquals(false, home.model<HomeViewModel>().isHomeEmpty.value)
    }

    @Test
    fun aBookTheServerRefusesIsNotMade() {
        home()
        StandInServer.fail("/groups/create", 200, "You have too many books.")

        assertNull(create("One too many"))
        assertTrue(homeDrafts().isEmpty())
    }

    @Test
    fun theBookKeepsItsStoredCopyWhenTheServerFailsToLoadIt() {
        home()
        val id = JobTests.createBook("Summer at the lake", BookCreationModelType.CUSTOM_BOOK)
        val model = home.model<GroupViewModel>()
        assertEquals(Resource.Status.SUCCESS, model.getGroup(id, true).settled()!!.status)
        StandInServer.fail("/groups/load", 500, "Internal Server Error")

        val again = model.getGroup(id, true).settled()!!
        assertEquals(Resource.Status.ERROR, again.status)
        assertEquals("Summer at the lake", again.data?.title)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ViewModelTests.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ViewModelTests.stopServer()
    }
}
