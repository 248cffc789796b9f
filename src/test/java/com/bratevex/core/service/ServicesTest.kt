package com.bratevex.core.service

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.JobIntentService
import com.bratevex.core.Bratevex
import com.bratevex.core.Jobs
import com.bratevex.core.Jobs.app
import com.bratevex.core.RecordingJobScheduler
import com.bratevex.models.room.model.chatfeed.BrateVexAccessToken
import com.bratevex.network.api.ChatFeedApi
import com.bratevex.stubs.server.StandInServer
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.invoke
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Remote app strings, order-options sync and push: the background services,
 * started as the system starts them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {

    /**
     * What the system does with work enqueued for a JobIntentService: it runs onHandleWork on a
     * worker thread (Room refuses the main thread), while the main looper keeps running.
     */
    private fun <S : Service> runWork(type: Class<S>, intent: Intent): S {
        val service = Robolectric.buildService(type).create().get()
        val work = generateSequence<Class<*>>(type) { it.superclass }
            .mapNotNull { c -> c.declaredMethods.firstOrNull { it.name == "onHandleWork" && it.parameterTypes.contentEquals(arrayOf(Intent::class.java)) } }
            .first()
        work.isAccessible = true
        onWorker { work.invoke(service, intent) }
        return service
    }

    /** Runs the block on a worker thread, as the system runs a service's work, idling the main looper meanwhile. */
    private fun onWorker(block: () -> Unit) {
        var failure: Throwable? = null
        val worker = Thread { try { block() } catch (t: Throwable) { failure = t } }
        worker.start()
        while (worker.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            worker.join(50)
        }
        failure?.let { throw it }
    }

    /**
     * JobIntentService keeps each service's enqueuer (with the JobScheduler it got) in a static map; one
     * made by an earlier test class holds a scheduler without RecordingJobScheduler, which then fails
     * the cast. Each test starts without them, as a fresh process does.
     */
    @Before
    fun freshEnqueuers() {
        ReflectionHelpers.getStaticField<HashMap<*, *>>(JobIntentService::class.java, "sClassWorkEnqueuer").clear()
    }

    /** Waits (the work runs on its own threads) until the check holds. */
    private fun eventually(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) Jobs.settle()
        assertTrue(check())
    }

    /** The strings the server holds reach the screens: `strings`, then `str cancel` shows it. */
    @Test
    fun theServersStringReplacesTheBundledOne() {
        StandInServer.store().putAppString("android", "android.cancel", "Never mind")
        Jobs.guest()
        assertEquals(app.getString(com.bratevex.core.R.string.cancel), Bratevex.app.str("cancel", com.bratevex.core.R.string.cancel))

        Bratevex.onDevCommandInput("strings", app)
        val work = RecordingJobScheduler.enqueued.last { it.first.id == UpdateAppStringsService.JOB_ID }.second
        runWork(UpdateAppStringsService::class.java, work.intent)
        eventually { Bratevex.app.str("cancel") == "Never mind" }

        Bratevex.onDevCommandInput("str cancel", app)
        assertEquals("Never mind", Jobs.toast())
    }

    /** The un-uploaded photos job, started as the scheduler starts it, tells the scheduler when its run is done. */
    @Test
    fun theUnUploadedPhotosJobFinishesItsRun() {
        Jobs.guest()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val service = Robolectric.setupService(ManageUnUploadedPhotosJobService::class.java)
        assertTrue(service.onStartJob(null))
        eventually { shadowOf(service).isJobFinished }
    }

    /** The order options fill the countries table. */
    @Test
    fun orderOptionsFillTheCountries() {
        StandInServer.store().sync().addCountry("NL", "Netherlands")
        StandInServer.store().sync().addCountry("US", "United States")

        val service = runWork(UpdateOrderOptionsService::class.java, Intent())

        val countries = runBlocking { service.mCountryDao.allAsync() }
        assertEquals(setOf("NL", "US"), countries.map { it.code }.toSet())
        assertEquals("Netherlands", countries.first { it.code == "NL" }.name)
    }

    /**
     * A message as the system delivers it: Play services' RECEIVE intent with the data as extras,
     * handed to the service the manifest's MESSAGING_EVENT filter names, off the main thread.
     */
    private fun push(data: Map<String, String>) {
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        assertEquals(BratevexFcmService::class.java.name, app.packageManager.resolveService(event, 0)!!.serviceInfo.name)
        val service = Robolectric.buildService(BratevexFcmService::class.java, event).create().get()
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m${System.nanoTime()}")
        data.forEach { (key, value) -> message.putExtra(key, value) }
        onWorker { service.handleIntent(message) }
        Jobs.settle()
    }

    /** A push with no data is the silent push: the app answers it and shows nothing. */
    @Test
    fun aSilentPushIsAnsweredWithoutANotification() {
        Jobs.member("Grace Hopper", "silent@example.org", "cobol-1959")

        push(emptyMap())

        eventually { StandInServer.store().sync().silentPushResponses() == 1 }
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(0, shadowOf(manager).size())
    }

    /** A chat-feed POST push → "<name> posted…" with the post's text. */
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
        // The work the FCM service queued, run as the system runs it.
        val work = RecordingJobScheduler.enqueued.last { it.first.id == ChatFeedPushHandlerService.JOB_ID }.second
        runWork(ChatFeedPushHandlerService::class.java, work.intent)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        val extras = shown.extras
        assertTrue(extras.getCharSequence("android.title").toString().contains("Grace"))
        assertEquals("First snow in the garden", extras.getCharSequence("android.text").toString())
        assertEquals(Bratevex.CHANNEL_ID_CHAT_FEED, shown.channelId)
    }

    /** A chat-feed push of a kind this build doesn't know (a newer server's) is let pass: no crash, nothing queued or shown. */
    @Test
    fun aChatFeedPushOfAnUnknownKindIsLetPass() {
        val queued = RecordingJobScheduler.enqueued.count { it.first.id == ChatFeedPushHandlerService.JOB_ID }

        push(mapOf("chatFeedPushType" to "COMMENT", "feedId" to "7", "postId" to "3", "userId" to "5"))

        assertEquals(queued, RecordingJobScheduler.enqueued.count { it.first.id == ChatFeedPushHandlerService.JOB_ID })
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(0, shadowOf(manager).size())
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
