package com.bratevex.core

import com.bratevex.core.chatfeed.activity.ChatFeedPostDetailsActivity

import com.bratevex.core.JobTests.started

import com.bratevex.core.JobTests.settle

import android.widget.EditText

import android.view.View
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.client
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.tap
import com.bratevex.core.activity.CustomBookSettingsActivity
import com.bratevex.core.JobTests.texts
import com.bratevex.core.chatfeed.activity.ChatFeedProductActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.ChatFeedPostReactionType
import com.bratevex.models.room.model.chatfeed.BrateVexAccessToken
import com.bratevex.network.GroupsClient
import com.bratevex.network.api.ChatFeedApi
import com.bratevex.stubs.server.StandInServer
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.invoke
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A book's chat feed from where the chat push's notification leads (the push shows the
 * notification): the book's chat opens on the chat side with the feed's posts from the chat
 * server.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChatFeedTest {

    @Test
    fun theBooksChatShowsTheFeedsPosts() {
        val friend = signUp(name = "Ada Lovelace")
        val me = signUp(name = "Grace Hopper")
        val bookId = createBook("Family 2026", BookCreationModelType.CUSTOM_BOOK)
        val chat = StandInServer.store().chatFeeds()
        val feed = chat.addFeed("Family 2026", me, bookId)
        // The posts show once someone besides the owner is in the chat (else the invite prompt).
        chat.subscribe(feed, friend)
        val post = chat.addNotePost(feed, me, "First snow in the garden")
        val account = runBlocking { ChatFeedApi.getClient(app).login(BrateVexAccessToken(Preferences.accessToken(app)!!)).invoke() }
        Preferences.setChatFeedAccount(app, account)
        val book = client(GroupsClient::class.java).getGroup(bookId).execute().body()!!.group!!
        assertEquals(feed, book.feedId)

        // What the push's notification opens.
        val screen = launch<ChatFeedProductActivity>(
            ChatFeedProductActivity.newIntent(app, book, post, null, true, false, false))

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.chatFeedFragmentLayout).visibility)
        // The newest post lies at the list's end (the welcome rows at its start, by the input row).
        JobTests.scrollToEnd(screen)
        val shown = texts(screen.findViewById(R.id.chatFeedFragmentLayout))
        assertTrue(shown.toString(), shown.contains("First snow in the garden"))

        // Typed text is sent by a finger on the send button and shows as the feed's post.
        val feedLayout = screen.findViewById<View>(R.id.chatFeedFragmentLayout)
        tap(feedLayout.findViewById(R.id.messageText))
        feedLayout.findViewById<EditText>(R.id.messageText).setText("Sledding at noon")
        tap(feedLayout.findViewById(R.id.sendMessageButton))
        Jobs.pass(1000)
        JobTests.scrollToEnd(screen)
        assertTrue(texts(feedLayout).toString(), texts(feedLayout).contains("Sledding at noon"))
        assertEquals("", feedLayout.findViewById<EditText>(R.id.messageText).text.toString())

        // The view toggle shows the book's side instead of the chat, and the chat again.
        tap(screen.findViewById(R.id.viewToggle))
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.chatFeedFragmentLayout).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.productFragmentLayout).visibility)
        tap(screen.findViewById(R.id.viewToggle))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.chatFeedFragmentLayout).visibility)
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.productFragmentLayout).visibility)

        // The header, the feed's name, opens the book's settings.
        assertTrue(texts(screen.findViewById(R.id.headerLayout)).contains("Family 2026"))
        tap(screen.findViewById(R.id.headerLayout))
        assertEquals(bookId, started(CustomBookSettingsActivity::class.java, screen).getLongExtra("EXTRA_GROUP_ID", -1))
    }

    /**
     * One's own photo post takes a caption from its "add caption" dialog, and opens its details,
     * which show its photos, caption and reactions and take comments: a blank one is not sent, two are. The feed's empty state and its
     * expanded action row stay hidden above the posts.
     */
    @Test
    fun commentsOnAPhotoPostReachTheChatServer() {
        val friend = signUp(name = "Ada Lovelace")
        val me = signUp(name = "Grace Hopper")
        val bookId = createBook("Winter 2026", BookCreationModelType.CUSTOM_BOOK)
        val chat = StandInServer.store().chatFeeds()
        val feed = chat.addFeed("Winter 2026", me, bookId)
        chat.subscribe(feed, friend)
        val post = chat.addPhotoPost(feed, me, "${StandInServer.baseUrl()}photos/snow.jpg", 800, 600)
        val account = runBlocking { ChatFeedApi.getClient(app).login(BrateVexAccessToken(Preferences.accessToken(app)!!)).invoke() }
        Preferences.setChatFeedAccount(app, account)
        val book = client(GroupsClient::class.java).getGroup(bookId).execute().body()!!.group!!
        val screen = launch<ChatFeedProductActivity>(
            ChatFeedProductActivity.newIntent(app, book, post, null, true, false, false))
        val feedLayout = screen.findViewById<View>(R.id.chatFeedFragmentLayout)
        assertEquals(View.GONE, feedLayout.findViewById<View>(R.id.emptyLayout).visibility)
        assertEquals(View.GONE, feedLayout.findViewById<View>(R.id.actionBorder).visibility)
        assertEquals(View.GONE, feedLayout.findViewById<View>(R.id.actionPickPhotosButton).visibility)

        tap(feedLayout.findViewById(R.id.addCaptionButton))
        settle()
        val captionDialog = screen.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
        captionDialog.findViewById<EditText>(R.id.captionTextField).setText("Snow day")
        tap(captionDialog.findViewById(R.id.saveCaptionButton))
        settle()
        assertEquals("Snow day", ChatFeedApi.getClient(app).getPostCall(post).execute().body()!!.caption)

        tap(feedLayout.findViewById(R.id.postView))
        val details = launch<ChatFeedPostDetailsActivity>(started(ChatFeedPostDetailsActivity::class.java, screen))
        // The details show the post above its comments: its photos, its caption and its reactions.
        val rows = details.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        assertTrue(texts(rows).toString(), texts(rows).contains("Snow day"))
        assertTrue(rows.findViewById<View>(R.id.photosView)?.isShown == true)
        assertTrue(rows.findViewById<View>(R.id.reactionView)?.isShown == true)
        val field = details.findViewById<EditText>(R.id.commentText)
        for (text in listOf("   ", "Lovely light!", "So much snow")) {
            // The send button shows while the field has the focus a finger's tap gives it.
            tap(field)
            field.setText(text)
            tap(details.findViewById(R.id.sendCommentButton))
            settle()
        }

        val comments = ChatFeedApi.getClient(app).getPostCall(post).execute().body()!!.comments!!
        assertEquals(listOf("Lovely light!", "So much snow"), comments.map { it.text })
    }

    /** The caption dialog open when the chat's screen is recreated (as on a rotation) closes, and the screen stays. */
    @Test
    fun theCaptionDialogClosesWhenTheScreenIsRecreated() {
        val friend = signUp(name = "Ada Lovelace")
        val me = signUp(name = "Grace Hopper")
        val bookId = createBook("Autumn 2026", BookCreationModelType.CUSTOM_BOOK)
        val chat = StandInServer.store().chatFeeds()
        val feed = chat.addFeed("Autumn 2026", me, bookId)
        chat.subscribe(feed, friend)
        val post = chat.addPhotoPost(feed, me, "${StandInServer.baseUrl()}photos/leaves.jpg", 800, 600)
        val account = runBlocking { ChatFeedApi.getClient(app).login(BrateVexAccessToken(Preferences.accessToken(app)!!)).invoke() }
        Preferences.setChatFeedAccount(app, account)
        val book = client(GroupsClient::class.java).getGroup(bookId).execute().body()!!.group!!
        JobTests.startWorkManager()
        val screen = org.robolectric.Robolectric.buildActivity(ChatFeedProductActivity::class.java,
            ChatFeedProductActivity.newIntent(app, book, post, null, true, false, false)).setup()
        settle()
        tap(screen.get().findViewById<View>(R.id.chatFeedFragmentLayout).findViewById(R.id.addCaptionButton))
        settle()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("dialog") != null)

        screen.recreate()
        settle()

        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("dialog"))
        assertEquals(View.VISIBLE, screen.get().findViewById<View>(R.id.chatFeedFragmentLayout).visibility)
    }

    /**
     * Each of a friend's two photo posts takes a reaction from its picker, the drop-down its add
     * button opens (the blank entry sends nothing): the chat server stores both, and each post
     * counts its reaction under the reaction's emoji, beside no other post's, with no row of the
     * picker's own. Tapping one's own reaction takes it back.
     */
    @Test
    fun twoReactionsPickedOnPostsAreStoredAndCounted() {
        val friend = signUp(name = "Ada Lovelace")
        val me = signUp(name = "Grace Hopper")
        val bookId = createBook("Spring 2026", BookCreationModelType.CUSTOM_BOOK)
        val chat = StandInServer.store().chatFeeds()
        val feed = chat.addFeed("Spring 2026", me, bookId)
        chat.subscribe(feed, friend)
        val posts = listOf("tulips", "lambs").map { chat.addPhotoPost(feed, friend, "${StandInServer.baseUrl()}photos/$it.jpg", 800, 600) }
        val account = runBlocking { ChatFeedApi.getClient(app).login(BrateVexAccessToken(Preferences.accessToken(app)!!)).invoke() }
        Preferences.setChatFeedAccount(app, account)
        val book = client(GroupsClient::class.java).getGroup(bookId).execute().body()!!.group!!
        val screen = launch<ChatFeedProductActivity>(ChatFeedProductActivity.newIntent(app, book, null, null, true, false, false))
        Jobs.pass(500)

        val list = screen.findViewById<View>(R.id.chatFeedFragmentLayout).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        fun reactionViews() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.reactionView) }
        val views = reactionViews()
        assertEquals(2, views.size)
        // A pick reaches the spinner's listener as on a device, from its next layout with the
        // selected row (Robolectric's own shortcut calls it at once, with no row).
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        fun stored() = posts.map { ChatFeedApi.getClient(app).getPostCall(it).execute().body()!!.reactions!!.map { r -> r.reaction } }.toSet()
        try {
            // The picker's blank first entry (no reaction) closes it and sends nothing.
            tap(views[0].findViewById(R.id.addReactionButton))
            val blank = shadowOf(app).latestPopupWindow!!
            Jobs.pass(100)
            (blank.contentView as android.widget.ListView).performItemClick(null, 0, 0)
            assertFalse(blank.isShowing)
            Jobs.pass(500)
            assertEquals(setOf(emptyList<ChatFeedPostReactionType>()), stored())

            for ((view, reaction) in views.zip(listOf(ChatFeedPostReactionType.LIKE, ChatFeedPostReactionType.LOVE))) {
                // The add button opens the picker's drop-down (its anchor, the spinner, shows
                // nothing itself), and the reaction is picked from it.
                tap(view.findViewById(R.id.addReactionButton))
                val picker = shadowOf(app).latestPopupWindow!!
                Jobs.pass(100)
                assertTrue(picker.isShowing)
                val entries = picker.contentView as android.widget.ListView
                entries.performItemClick(entries.getChildAt(reaction.ordinal), reaction.ordinal, reaction.ordinal.toLong())
                assertFalse(picker.isShowing)
                Jobs.pass(500)
            }
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }

        assertEquals(setOf(listOf(ChatFeedPostReactionType.LIKE), listOf(ChatFeedPostReactionType.LOVE)), stored())
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("\uD83D\uDC4D 1", "\u2764\uFE0F 1")))
        // Each post shows its comment count and its own reaction only: the picker, which last
        // picked one of them, shows no emoji of its own and takes no room below the post.
        assertEquals(setOf(listOf("0", "\uD83D\uDC4D 1"), listOf("0", "\u2764\uFE0F 1")), reactionViews().map { texts(it) }.toSet())
        for (view in reactionViews()) {
            assertFalse(view.findViewById<View>(R.id.reactionSpinner).isShown)
            assertEquals(view.findViewById<View>(R.id.commentButton).height + view.findViewById<View>(R.id.reactionsLayout).height, view.height)
        }

        // Tapping one's own reaction again takes it back: the server drops it, and its count goes.
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<android.view.ViewGroup>(R.id.reactionsLayout) }
            .flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) } }
            .first { it is android.widget.Button && it.text.toString() == "\uD83D\uDC4D 1" }.let(::tap)
        Jobs.pass(500)
        assertEquals(setOf(emptyList(), listOf(ChatFeedPostReactionType.LOVE)), stored())
        val left = texts(list)
        assertTrue(left.toString(), left.contains("\u2764\uFE0F 1") && !left.contains("\uD83D\uDC4D 1"))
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
