package com.bratevex.core.service

import android.app.NotificationManager
import android.app.Service
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import com.bratevex.core.Bratevex
import com.bratevex.core.Jobs
import com.bratevex.core.Jobs.app
import com.bratevex.models.room.model.chatfeed.BrateVexAccessToken
import com.bratevex.models.enums.ChatFeedPushType
import com.bratevex.network.api.ChatFeedApi
import com.bratevex.stubs.server.StandInServer
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.invoke
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J45 (remote app strings), J46 (order-options sync) and J47 (push): the background services,
 * started as the system starts them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {

    /** What the system does with work enqueued for a JobIntentService: it runs onHandleWork. */
    private fun <S : Service> runWork(type: Class<S>, intent: Intent): S {
        val service = Robolectric.buildService(type).create().get()
        val work = generateSequence<Class<*>>(type) { it.superclass }
            .mapNotNull { c -> c.declaredMethods.firstOrNull { it.name == "onHandleWork" && it.parameterTypes.contentEquals(arrayOf(Intent::class.java)) } }
            .first()
        work.isAccessible = true
        work.invoke(service, intent)
        return service
    }

    /** Waits (the work runs on its own threads) until the check holds. */
    private fun eventually(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) Jobs.settle()
        assertTrue(check())
    }

    /** J45: the strings the server holds reach the screens: `strings`, then `str cancel` shows it. */
    @Test
    fun theServersStringReplacesTheBundledOne() {
        StandInServer.store().putAppString("android", "android.cancel", "Never mind")
        Jobs.guest()
        assertEquals(app.getString(com.bratevex.core.R.string.cancel), Bratevex.app.str("cancel", com.bratevex.core.R.string.cancel))

        Bratevex.onDevCommandInput("strings", app)
        val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        assertTrue(scheduler.allPendingJobs.any { it.id == UpdateAppStringsService.JOB_ID })
        runWork(UpdateAppStringsService::class.java, Intent().putExtra("EXTRA_RESET_CACHE", true))
        eventually { Bratevex.app.str("cancel") == "Never mind" }

        Bratevex.onDevCommandInput("str cancel", app)
        assertEquals("Never mind", Jobs.toast())
    }

    /** J46: the order options fill the countries table. */
    @Test
    fun orderOptionsFillTheCountries() {
        StandInServer.store().sync().addCountry("NL", "Netherlands")
        StandInServer.store().sync().addCountry("US", "United States")

        val service = runWork(UpdateOrderOptionsService::class.java, Intent())

        val countries = runBlocking { service.mCountryDao.allAsync() }
        assertEquals(setOf("NL", "US"), countries.map { it.code }.toSet())
        assertEquals("Netherlands", countries.first { it.code == "NL" }.name)
    }

    private fun push(data: Map<String, String>) {
        val service = Robolectric.buildService(BratevexFcmService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("bratevex@fcm.googleapis.com").setData(data).build())
        Jobs.settle()
    }

    /** J47: a push with no data is the silent push: the app answers it and shows nothing. */
    @Test
    fun aSilentPushIsAnsweredWithoutANotification() {
        Jobs.member("Grace Hopper", "silent@example.org", "cobol-1959")

        push(emptyMap())

        eventually { StandInServer.store().sync().silentPushResponses() == 1 }
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(0, shadowOf(manager).size())
    }

    /** J47: a chat-feed POST push → "<name> posted…" with the post's text. */
    @Test
    fun aPostPushShowsWhoPostedWhat() {
        Jobs.member("Grace Hopper", "author@example.org", "cobol-1959")
        val author = Preferences.personLongId(app)!!
        val book = Jobs.book("Family 2026")
        Jobs.member("Ada Lovelace", "reader@example.org", "engine-1843")
        val me = Preferences.personLongId(app)!!
        val chat = StandInServer.store().chatFeeds()
        val feed = chat.addFeed("Family 2026", author, book.id)
        chat.subscribe(feed, me)
        val post = chat.addNotePost(feed, author, "First snow in the garden")
        // The reader has used the book's chat before: the app holds its chat account.
        val account = runBlocking { ChatFeedApi.getClient(app).login(BrateVexAccessToken(Preferences.accessToken(app)!!)).invoke() }
        Preferences.setChatFeedAccount(app, account)

        push(mapOf("chatFeedPushType" to "POST", "feedId" to "$feed", "postId" to "$post", "userId" to "$author"))
        val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        assertTrue(scheduler.allPendingJobs.any { it.id == ChatFeedPushHandlerService.JOB_ID })
        runWork(ChatFeedPushHandlerService::class.java, ChatFeedPushHandlerService.newIntent(ChatFeedPushType.POST, feed, author.toInt(), post))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        val extras = shown.extras
        assertTrue(extras.getCharSequence("android.title").toString().contains("Grace"))
        assertEquals("First snow in the garden", extras.getCharSequence("android.text").toString())
        assertEquals(Bratevex.CHANNEL_ID_CHAT_FEED, shown.channelId)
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
