package com.bratevex.core

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.client
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.open
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.started
import com.bratevex.core.JobTests.tap
import com.bratevex.core.JobTests.texts
import com.bratevex.core.activity.AddPhotosActivity
import com.bratevex.core.activity.CollagePickerActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.contributor.ContributorActivity
import com.bratevex.core.editbook.CustomBookActivity
import com.bratevex.core.photosource.PhotosAdapter
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.invitations.JoinGroup
import com.bratevex.network.InviteCodesClient
import com.bratevex.network.api.Api
import com.bratevex.stubs.server.StandInServer
import com.bratevex.utils.Preferences
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Contributors: the owner of a shared book opens its contributors (as the editors and the
 * dev command `contrib <id>` do) and sees the people in it, then their updates; another book's
 * updates keep the first book's. The friend's photos in a collage page (the owner's, made in the
 * editor) are still the friend's updates, each shown with its photo. The owner of a book nobody
 * has joined reads the explainer and shares the book's invite link.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ContributorsTest {

    /** The editor's Add contributor of the book the tests open it on, tapped by finger; its intent. */
    private fun addContributor(bookId: Long): android.content.Intent {
        val home = launch<HomeActivity>(open("bratevex://bookinfo?groupid=$bookId")!!)
        val editor = launch<CustomBookActivity>(started(CustomBookActivity::class.java, home))
        tap(editor.findViewById<com.github.clans.fab.FloatingActionMenu>(R.id.menu).menuIconView)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        tap(editor.findViewById<View>(R.id.itemAddContributor))
        return started(ContributorActivity::class.java, editor).also { editor.finish(); home.finish(); settle() }
    }

    /**
     * The owner of a book nobody has joined taps Add contributor: the explainer's titles and texts
     * show on an opaque screen, and its button shares the book's invite link.
     */
    @Test
    fun theOwnerOfAnUnjoinedBookSharesItsInviteLink() {
        signUp(name = "Grace Hopper")
        val bookId = createBook("Paris 2026", BookCreationModelType.CUSTOM_BOOK)
        val screen = launch<ContributorActivity>(addContributor(bookId))
        val shown = texts(screen)
        // each title, then its text, from the top down
        val tops = listOf(R.string.you_invite_contributors, R.string.you_invite_contributors_body, R.string.they_add_photos,
                R.string.they_add_photos_body, R.string.you_make_your_own_edits, R.string.you_make_your_own_edits_body).map { s ->
            assertTrue(shown.toString(), app.getString(s) in shown)
            val view = ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, app.getString(s), View.FIND_VIEWS_WITH_TEXT) }
                .single { (it as android.widget.TextView).text.toString() == app.getString(s) }
            IntArray(2).also(view::getLocationOnScreen)[1]
        }
        assertEquals(tops.sorted().distinct(), tops)
        val explainer = screen.supportFragmentManager.fragments.single { it is com.bratevex.core.contributor.ContributorInfoFragment }.requireView()
        assertEquals(255, (explainer.background as android.graphics.drawable.ColorDrawable).alpha)
        assertTrue(explainer.isClickable)
        shadowOf(app).clearNextStartedActivities()
        tap(explainer.findViewById<View>(R.id.done))
        val chooser = JobTests.nextStarted(screen)!!
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val link = client(InviteCodesClient::class.java).linkForGroup(bookId).execute().body()!!.link
        assertEquals(link, chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
            .getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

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
        val friendPages = JobTests.volume(bookId).map { it.id }

        // The owner puts the friend's two photos in a collage page from the editor's own menus (as
        // LayflatBookTest does): "Add collage", the two-photo layout, the photos "from this book".
        // The owner taps the park by mistake and again to take it back (the picker counts it out, so
        // it does not finish at two taps), then picks both: the collage holds both photos.
        val home = launch<HomeActivity>(open("bratevex://bookinfo?groupid=$bookId")!!)
        val editor = launch<CustomBookActivity>(started(CustomBookActivity::class.java, home))
        val menu = editor.findViewById<com.github.clans.fab.FloatingActionMenu>(R.id.menu)
        tap(menu.menuIconView)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        tap(editor.findViewById<View>(R.id.itemAddCollage))
        val forLayout = shadowOf(editor).nextStartedActivityForResult
        val layouts = launch<CollagePickerActivity>(forLayout.intent)
        layouts.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.let { tap(it) }
        shadowOf(editor).receiveResult(forLayout.intent, Activity.RESULT_OK, shadowOf(layouts).resultIntent)
        val forSource = shadowOf(editor).nextStartedActivityForResult
        val sources = launch<AddPhotosActivity>(forSource.intent)
        sources.window.decorView.all(TextView::class.java)
            .single { it.text.toString() == app.getString(R.string.photo_source_from_book_label) }.let { tap(it) }
        val forPicker = shadowOf(sources).nextStartedActivityForResult
        val picker = launch<UniversalPhotoPickerActivity>(forPicker.intent)
        val grid = picker.supportFragmentManager.findFragmentByTag("PhotosFragment")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        for (chosen in listOf(friendPages[0], friendPages[0]) + friendPages) {
            val at = (grid.adapter as PhotosAdapter).snapshot().indexOfFirst { it?.id == chosen.toString() }
            tap(grid.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.image))
        }
        tap(picker.findViewById<View>(R.id.add_photos))
        shadowOf(sources).receiveResult(forPicker.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        shadowOf(editor).receiveResult(forSource.intent, Activity.RESULT_OK, shadowOf(sources).resultIntent)
        settle()
        val collage = JobTests.volume(bookId)
        assertEquals(listOf(PageLayoutType.COLLAGE_TWO_LAND), collage.map { it.pageLayoutType })
        assertEquals(friendPages.toSet(), collage[0].collageMediaItems!!.map { it.id }.toSet())
        editor.finish()
        home.finish()
        settle()
        val joined = app.getString(R.string.contributor_actions_group_joined, "")
        val added = app.getString(R.string.contributor_actions_photos_added, "", "").substringBefore(',')
        // From the editor's Add contributor (the book has a contributor: the tabs), each tab tapped by finger.
        fun updates(bookId: Long): View {
            val screen = launch<ContributorActivity>(addContributor(bookId))
            val tabs = screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
            val pager = screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager)
            // The pager moves to the tab's page (Robolectric draws no frames, so it does not scroll there),
            // which has the pager's size.
            fun page(tab: Int, type: Class<*>): View {
                tap(tabs.getTabAt(tab)!!.view)
                assertEquals(tab, pager.currentItem)
                return screen.supportFragmentManager.fragments.single { type.isInstance(it) }.requireView()
                    .also { assertTrue(it.height > 0 && it.height == pager.height && it.width == pager.width) }
            }
            page(1, com.bratevex.core.contributor.ContributorUpdatesFragment::class.java)
            assertTrue(texts(page(0, com.bratevex.core.contributor.ContributorFragment::class.java)).any { it.contains("Ada Lovelace") })
            return page(1, com.bratevex.core.contributor.ContributorUpdatesFragment::class.java)
        }

        // The Updates tab lists the server's join action of the friend and the two photos added,
        // their row showing the two photos (the collage's cells).
        val tab = updates(bookId)
        fun familyUpdates() {
            val shown = texts(tab)
            assertTrue(shown.toString(), shown.any { it.startsWith(joined) && it.contains("Ada") })
            assertTrue(shown.toString(), shown.any { it.startsWith(added) && it.contains("Ada") && it.endsWith(", 2 " + app.getString(R.string.photos)) })
            val row = tab.all(TextView::class.java).single { it.id == R.id.description && it.text.startsWith(added) }.parent as View
            val images = listOf(R.id.image1, R.id.image2).map { row.findViewById<ImageView>(it) }
            assertEquals(listOf("park", "lake").map { "${StandInServer.baseUrl()}photos/$it.jpg" }.toSet(),
                images.map { it.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().substringAfter("[model=").substringBefore(", transcodeClass") }.toSet())
        }
        familyUpdates()
        // The other book's Updates (its own join and photo) leave the first book's stored actions in place.
        val trip = texts(updates(tripId))
        assertTrue(trip.toString(), trip.any { it.startsWith(joined) } && trip.any { it.startsWith(added) && it.endsWith(", 1 " + app.getString(R.string.photo)) })
        settle()
        familyUpdates()
    }

    /**
     * A book with ten contributors: their list starts right under Done and ends at the tabs, so
     * scrolled to the end its last row lies fully above the tabs.
     */
    @Test
    fun theLastOfTenContributorsScrollsFullyOntoTheScreen() {
        val friends = (1..10).map { signUp(name = "Friend $it"); Preferences.accessToken(app) }
        signUp(name = "Grace Hopper")
        val ownerToken = Preferences.accessToken(app)
        val bookId = createBook("Family 2026", BookCreationModelType.CUSTOM_BOOK)
        val code = client(InviteCodesClient::class.java).linkForGroup(bookId).execute().body()!!.link!!.substringAfterLast('/')
        for (token in friends) {
            Preferences.setAccessToken(app, token)
            Api.clear()
            client(InviteCodesClient::class.java).joinGroup(JoinGroup(code)).execute()
        }
        Preferences.setAccessToken(app, ownerToken)
        Api.clear()
        val screen = launch<ContributorActivity>(addContributor(bookId))
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)
        fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        val done = screen.findViewById<View>(R.id.doneButton)
        assertEquals(top(done) + done.height, top(rows.getChildAt(0)))
        JobTests.scrollToEnd(screen)
        assertTrue(texts(screen).toString(), texts(screen).any { it.contains("Friend") })
        val last = rows.findViewHolderForAdapterPosition(rows.adapter!!.itemCount - 1)!!.itemView
        val tabs = screen.findViewById<View>(R.id.tabLayout)
        assertTrue("${top(last)}-${top(last) + last.height}, tabs at ${top(tabs)}", rows.adapter!!.itemCount >= 10 && top(last) + last.height <= top(tabs))
    }

    /** The owner opens the contributors of a book a friend joined; back in the editor the book counts its two people. */
    @Test
    fun theEditorCountsTheOwnerOnceAfterTheContributorsOpen() {
        signUp(name = "Ada Lovelace")
        val friendToken = Preferences.accessToken(app)
        signUp(name = "Grace Hopper")
        val ownerToken = Preferences.accessToken(app)
        val bookId = createBook("Family 2026", BookCreationModelType.CUSTOM_BOOK)
        val code = client(InviteCodesClient::class.java).linkForGroup(bookId).execute().body()!!.link!!.substringAfterLast('/')
        Preferences.setAccessToken(app, friendToken)
        Api.clear()
        client(InviteCodesClient::class.java).joinGroup(JoinGroup(code)).execute()
        Preferences.setAccessToken(app, ownerToken)
        Api.clear()
        launch<ContributorActivity>(addContributor(bookId)).finish()
        settle()
        val home = launch<HomeActivity>(open("bratevex://bookinfo?groupid=$bookId")!!)
        val editor = launch<CustomBookActivity>(started(CustomBookActivity::class.java, home))
        val shown = texts(editor)
        assertTrue(shown.toString(), "2 ${app.getString(R.string.contributors)} ${app.getString(R.string._in_this_book)}" in shown)
    }

    private fun <T : View> View.all(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
        else -> emptyList()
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
