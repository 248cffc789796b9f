package com.bratevex.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.bratevex.core.activity.ActionUriActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.cart.NewShoppingCartItem
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.users.Create
import com.bratevex.network.GroupsClient
import com.bratevex.network.ShoppingCartClient
import com.bratevex.network.UsersClient
import com.bratevex.network.api.Api
import com.bratevex.network.utils.BratevexLogoutCallback
import com.bratevex.stubs.server.StandInServer
import com.bratevex.utils.Preferences
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the job tests share: the account a test signs in with (made on the stand-in server through
 * the app's own UsersClient, and stored as the app's login stores it), the app's own clients for
 * what a test sets up on the server before the job starts, the delivery of a bratevex:// link
 * through ActionUriActivity, and reading the screen.
 *
 * The stand-in server runs per test class: each class starts it in @BeforeClass (before the
 * Application is created, so "bratevex.server" is read when the addresses are chosen) with
 * [startServer] and stops it with [stopServer].
 */
object JobTests {

    val app: Application get() = ApplicationProvider.getApplicationContext()

    private val noLogout = object : BratevexLogoutCallback {
        override fun logout() {}
    }

    /**
     * The Facebook SDK's own threads. At each app start the SDK looks up the advertising id on a
     * task of its executor (the install ping, the deferred app link) by binding Google's ad-id
     * service and waiting for its binder. A device answers (or refuses the binding); the host
     * reports the binding made and never hands a binder, so both tasks wait for good. By default
     * the SDK's executor is AsyncTask's pool, which all test classes of one JVM share: after a
     * dozen app starts every thread of it waits there, and the app's own AsyncTask work (the
     * photo picker's selection) never runs. As in a fresh process, that pool stays free.
     */
    private val facebookExecutor = java.util.concurrent.Executors.newCachedThreadPool { task ->
        Thread(task, "facebook-sdk").apply { isDaemon = true }
    }

    fun startServer() {
        com.facebook.FacebookSdk.setExecutor(facebookExecutor)
        System.setProperty("bratevex.server", StandInServer.start(0))
        hostGson()
        Api.clear()
        // As on a device, an exception nothing catches ends the run with itself: the JVM has no
        // default handler, and the app's own hands the exception on to the one it found.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
        }
    }

    /**
     * WorkManager, which Braintree's clients take at once: a device starts it through the manifest's
     * InitializationProvider, which does not start it on the host; the host starts it before the
     * activities it starts.
     */
    fun startWorkManager() {
        try {
            androidx.work.WorkManager.getInstance(app)
        } catch (e: IllegalStateException) {
            androidx.work.WorkManager.initialize(app, androidx.work.Configuration.Builder().build())
        }
    }

    private var hostGson: com.google.gson.Gson? = null

    /**
     * The app's Gson on the host JVM. ShoppingCartClient declares its calls without an answer as
     * Call<Response<Unit>>, so Retrofit asks Gson for an adapter of retrofit2.Response, whose fields
     * reach okhttp's connection, socket and file descriptor and the JDK's own classes behind them.
     * On a device (ART, no modules) Gson reflects into those; the host JDK 17 closes java.base's
     * packages to reflection, and its FileDescriptor.cleanup (jdk.internal.ref.PhantomCleanable,
     * which repeats Reference's field "next") is a class Android's FileDescriptor does not have.
     * Here the app's Gson leaves out only the fields of packages the host closes to it.
     */
    fun hostGson() {
        if (com.bratevex.app.BasicBratevex.sGson === hostGson) return
        val gsonModule = com.google.gson.Gson::class.java.module
        hostGson = com.bratevex.app.BasicBratevex.sGson.newBuilder()
            .setExclusionStrategies(object : com.google.gson.ExclusionStrategy {
                override fun shouldSkipField(f: com.google.gson.FieldAttributes): Boolean =
                    f.declaringClass.module.let { it.isNamed && !it.isOpen(f.declaringClass.packageName, gsonModule) }

                override fun shouldSkipClass(clazz: Class<*>): Boolean = false
            })
            .create()
        com.bratevex.app.BasicBratevex.sGson = hostGson!!
    }

    fun stopServer() {
        Api.clear()
        StandInServer.stop()
        System.clearProperty("bratevex.server")
    }

    fun <T> client(type: Class<T>): T = Api.getClient(app, type, noLogout)

    /** Creates a full account on the server and signs the app in with it; returns its long id. */
    fun signUp(name: String = "Ann Lee", email: String = "ann${System.nanoTime()}@example.com"): Long {
        val created = client(UsersClient::class.java).createUser(Create().apply {
            this.name = name
            this.email = email
            password = "pass-$name"
        }).execute().body()!!
        val person = created.user!!
        Preferences.setAccessToken(app, created.accessToken)
        Preferences.setPerson(app, person)
        Preferences.setPersonId(app, person.id)
        Preferences.setPersonLongId(app, person.longId)
        Preferences.setPersonEmail(app, email)
        Api.clear()
        return person.longId!!
    }

    /** A book of the signed-in person on the server, as the app's GroupsClient creates one (of the size given, or the server's). */
    fun createBook(title: String, type: BookCreationModelType, size: com.bratevex.models.enums.BookSize? = null): Long {
        val book = client(GroupsClient::class.java).create(Group().apply {
            this.title = title
            this.type = type
            this.bookSize = size
        }).execute().body()!!
        return book.group!!.id
    }

    /**
     * Photos added to the book on the server as the photo picker adds them (MomentsClient.addMedia:
     * each photo by its address and size, 1200x900 and up); returns the book's first volume as the
     * editors load it (BooksClient.momentsForVolume), its pages in order.
     */
    fun addPhotos(groupId: Long, vararg names: String): List<com.bratevex.models.room.model.moments.Moment> {
        val base = System.getProperty("bratevex.server")!!
        val medias = names.mapIndexed { i, name ->
            val image = com.bratevex.models.room.model.media.AddMediaImage("${base}photos/$name.jpg", 1200 + 100 * i, 900)
            com.bratevex.models.room.model.media.AddMedia(name, "image", null,
                com.bratevex.models.room.model.media.AddMediaImages(image, image), null, null)
        }
        val added = client(com.bratevex.network.MomentsClient::class.java).addMedia(com.bratevex.models.room.model.media.AddMediaRequest(
            groupId, medias, com.bratevex.models.enums.MediaUploadType.MANUAL, true)).execute().body()!!
        assertEquals(true, added.success)
        return volume(groupId)
    }

    /** The pages of the book's first volume as the server answers them now. */
    fun volume(groupId: Long): List<com.bratevex.models.room.model.moments.Moment> = runBlocking {
        (client(com.bratevex.network.BooksClient::class.java).momentsForVolumeAsync(groupId, 1L)
            as NetworkResponse.Success<com.bratevex.models.room.model.books.MomentsForVolume, *>).body.moments!!
    }

    /** The id of the person's open cart (made when there is none). */
    fun cartId(): Long = runBlocking {
        (client(ShoppingCartClient::class.java).resumeCartAysnc() as NetworkResponse.Success<com.bratevex.models.room.model.cart.ShoppingCart, *>).body.id
    }

    /** Adds the product (and book) to the person's cart on the server; returns the cart id. */
    fun addToCart(productId: Long, groupId: Long?): Long {
        val cartId = cartId()
        val added = client(ShoppingCartClient::class.java)
            .addCartItem(cartId, NewShoppingCartItem(productId, groupId, null)).execute()
        assertEquals(true, added.isSuccessful)
        return cartId
    }

    /**
     * Sends a call that the app's client declares as Call<Response<Unit>> (the path and the app's
     * JSON of the body, with the app's access token); returns the HTTP status. (The app's own
     * client sends these too since [hostGson].)
     */
    fun send(method: String, path: String, body: Any? = null): Int {
        val url = java.net.URL(System.getProperty("bratevex.server")!!.trimEnd('/') + path)
        val connection = url.openConnection() as java.net.HttpURLConnection
        connection.requestMethod = method
        Preferences.accessToken(app)?.let { connection.setRequestProperty("Access-Token", it) }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(com.bratevex.app.BasicBratevex.sGson.toJson(body).toByteArray()) }
        }
        return connection.responseCode.also { connection.disconnect() }
    }

    /** Runs the main looper until the stand-in server's answers (other threads) stop arriving. */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        val end = System.currentTimeMillis() + 20_000
        while (quiet < 10 && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            if (looper.isIdle && !StandInServer.busy()) quiet++ else quiet = 0
            looper.idle()
        }
    }

    /**
     * Delivers the link as the manifest's VIEW filter does (to ActionUriActivity) and returns the
     * intent of the activity it starts, or null.
     */
    fun open(link: String): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        assertEquals(ActionUriActivity::class.java.name,
            app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        shadowOf(app).clearNextStartedActivities()
        startWorkManager()
        Robolectric.buildActivity(ActionUriActivity::class.java, intent).setup()
        settle()
        return shadowOf(app).nextStartedActivity
    }

    /** Starts the activity the intent names, as the system would, and lets it settle. */
    fun <A : Activity> launch(intent: Intent): A {
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            .let { android.content.ComponentName(it.packageName, it.name) }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<A>
        startWorkManager()
        val activity = Robolectric.buildActivity(type, Intent(intent).setComponent(component)).setup().get()
        settle()
        return activity
    }

    /**
     * Runs the work the app queued for its JobIntentServices (recorded by RecordingJobScheduler)
     * and the services it started, as the system would, until none is left; returns the names of
     * the services run, in order.
     */
    fun runQueuedWork(): List<String> {
        val ran = mutableListOf<String>()
        repeat(50) {
            val work = synchronized(RecordingJobScheduler.enqueued) {
                RecordingJobScheduler.enqueued.toList().also { RecordingJobScheduler.enqueued.clear() }
            }
            // The app's own services (a library's implicit intent, the ad-id service, has no component).
            val started = generateSequence { shadowOf(app).nextStartedService }.toList()
                .filter { it.component?.packageName == app.packageName }
            if (work.isEmpty() && started.isEmpty()) return ran
            for ((job, item) in work) ran += runService(job.service.className, item.intent)
            for (intent in started) ran += runService(intent.component!!.className, intent)
            settle()
        }
        return ran
    }

    private fun runService(className: String, intent: Intent): String {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(className) as Class<android.app.Service>
        val service = Robolectric.buildService(type, intent).create().get()
        val handle = generateSequence<Class<*>>(type) { it.superclass }
            .mapNotNull { c -> c.declaredMethods.firstOrNull { it.name == "onHandleWork" && it.parameterCount == 1 } }
            .firstOrNull()
        if (handle != null) {
            handle.isAccessible = true
            // As JobIntentService does, the work runs on a background thread (the main looper
            // keeps running for what the work posts to it).
            var failure: Throwable? = null
            val worker = Thread {
                try {
                    handle.invoke(service, intent)
                } catch (e: java.lang.reflect.InvocationTargetException) {
                    failure = e.targetException
                }
            }
            worker.start()
            while (worker.isAlive) {
                shadowOf(Looper.getMainLooper()).idle()
                worker.join(20)
            }
            failure?.let { throw it }
        } else {
            service.onStartCommand(intent, 0, 1)
        }
        return type.simpleName
    }

    /** The next activity the app (or the given activity) started, or null. */
    fun nextStarted(from: Activity? = null): Intent? =
        shadowOf(app).nextStartedActivity ?: from?.let { shadowOf(it).nextStartedActivity }

    /** The next started activity of the class, skipping others; fails when there is none. */
    fun started(type: Class<out Activity>, from: Activity? = null): Intent {
        while (true) {
            val next = nextStarted(from) ?: throw AssertionError("${type.simpleName} was not started")
            if (next.component?.className == type.name) return next
        }
    }

    /**
     * The texts the view shows, one an entry: its shown TextViews and the text of the Compose
     * content it hosts.
     */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out.add(it.text) }
            node.children.forEach(::collect)
        }
        fun walk(view: View) {
            if (!view.isShown) return
            when {
                view is RootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode)
                view is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.let(out::add)
                view is ViewGroup -> for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
        }
        walk(root)
        return out
    }

    /**
     * A finger's tap: a touch at the view's centre, sent through its window, which reaches the view
     * only where the layout gives it a size on screen and nothing lies over it, nor a dialog of its
     * activity shown after its window; held down for [holdMillis] (a long press once past the view's timeout).
     */
    fun tap(view: View, holdMillis: Long = 0) {
        val shown = android.graphics.Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(shown)) throw AssertionError("$view has no size on screen")
        dialogOver(view)?.let { throw AssertionError("$view lies under a dialog showing ${texts(it)}") }
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        if (holdMillis > 0) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(holdMillis))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50 + holdMillis, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    /**
     * Keys typed as a keyboard types them: each character's key events sent through the activity's
     * window, which hands them to the view that has the focus ('\b' is the delete key).
     */
    fun type(activity: Activity, text: String) {
        val keyboard = android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD)
        for (c in text) {
            val keys = if (c == '\b') listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP)
                .map { android.view.KeyEvent(it, android.view.KeyEvent.KEYCODE_DEL) } else keyboard.getEvents(charArrayOf(c)).toList()
            for (key in keys) activity.dispatchKeyEvent(key)
        }
        settle()
    }

    /**
     * A finger's tap on the screen just above the dialog's window (its decor view): the dialog, a
     * modal window, takes the touch outside its bounds, which closes it where a touch outside may.
     */
    fun tapOutside(window: View) {
        dialogOver(window)?.let { throw AssertionError("$window lies under a dialog showing ${texts(it)}") }
        val x = window.width / 2f
        val y = -android.view.ViewConfiguration.get(window.context).scaledWindowTouchSlop - 1f
        val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    /**
     * Home's GDPR sheet, which asks a person who has not consented over Home, closed as the person
     * does before using Home: Done tapped, the sheet gone.
     */
    fun consent(home: androidx.fragment.app.FragmentActivity) {
        val sheet = home.supportFragmentManager.findFragmentByTag("GdprBottomSheet") as androidx.fragment.app.DialogFragment? ?: return
        tap(sheet.requireView().findViewById(R.id.doneButton))
        org.junit.Assert.assertNull(home.supportFragmentManager.findFragmentByTag("GdprBottomSheet"))
    }

    /**
     * The window of a dialog that a finger meets first: an app window (not a popup, which a touch
     * outside closes) of the view's activity, added after the view's window and still shown. (An
     * activity's decor view has a context of its own, not the activity: its activity is the one
     * whose window that decor is.)
     */
    fun dialogOver(view: View): View? {
        fun activity(context: Context?): Activity? =
            context as? Activity ?: (context as? ContextWrapper)?.let { activity(it.baseContext) }
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        val owner = activity(view.context) ?: windows.firstNotNullOfOrNull { w ->
            activity(w.context)?.takeIf { it.window?.peekDecorView() === view.rootView }
        } ?: return null
        return windows.drop(windows.indexOf(view.rootView) + 1).firstOrNull {
            (it.layoutParams as? WindowManager.LayoutParams)?.type in
                WindowManager.LayoutParams.FIRST_APPLICATION_WINDOW..WindowManager.LayoutParams.LAST_APPLICATION_WINDOW &&
                it.isShown && activity(it.context) === owner
        }
    }

    /** Clicks the Compose node that shows the text (the first one, or its clickable parent), where no dialog lies over it. */
    fun clickText(root: View, text: String) {
        fun find(view: View): SemanticsNode? = when {
            !view.isShown -> null
            view is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.let { r ->
                fun search(n: SemanticsNode): SemanticsNode? =
                    if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
                    else n.children.firstNotNullOfOrNull(::search)
                search(r)
            }
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var node = find(root) ?: throw AssertionError("\"$text\" is not shown")
        dialogOver(root)?.let { throw AssertionError("\"$text\" lies under a dialog showing ${texts(it)}") }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) {
            node = node.parent ?: throw AssertionError("\"$text\" is not clickable")
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * Checks out a cart of the person's books on the server, as the app's clients would (an
     * address, standard shipping, a PayPal account, the payment accepted for this call only):
     * (productId, bookId) a line, added to what the cart holds; returns the master order's id.
     */
    fun placeOrder(vararg lines: Pair<Long, Long>): Long {
        var cartId = cartId()
        for ((product, book) in lines) cartId = addToCart(product, book)
        val cart = client(ShoppingCartClient::class.java)
        val created = runBlocking {
            client(com.bratevex.network.AddressesClient::class.java).createAsync(com.bratevex.models.room.model.books.Address(
                "Ann Lee", "1 Main St", null, "Springfield", "IL", "62701", "US"))
        }
        val address = (created as NetworkResponse.Success<com.bratevex.models.room.model.books.AddressResponse, *>).body.address!!
        send("PUT", "/shoppingCarts/$cartId/shippingAddress", com.bratevex.models.room.model.cart.ShippingAddressId(address.id))
        runBlocking { cart.setCartShippingOption(cartId, 1) }
        StandInServer.store().setPaymentsAccepted(true)
        val method = client(com.bratevex.network.PaymentMethodsClient::class.java)
            .addPaypal(com.bratevex.models.room.model.payment.PaypalKey("paypal-agreement-1")).execute().body()!!.paymentMethod!!
        send("PUT", "/shoppingCarts/$cartId/paymentMethod", com.bratevex.models.room.model.cart.PaymentMethodId(method.id))
        val master = cart.checkout(cartId).execute().body()!!.id
        StandInServer.store().setPaymentsAccepted(false)
        return master
    }

    /** Scrolls each list the screen shows to its end (the rows past the screen are laid out then). */
    fun scrollToEnd(activity: Activity) {
        fun walk(view: View) {
            if (view is androidx.recyclerview.widget.RecyclerView) view.adapter?.let { view.scrollToPosition(it.itemCount - 1) }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        settle()
    }

    /** The book editor's list (its rows: header, cover, moments, page count). */
    fun editorList(activity: Activity): com.bratevex.core.editbook.EditBookAdapter {
        fun find(view: View): com.bratevex.core.editbook.EditBookAdapter? =
            (view as? androidx.recyclerview.widget.RecyclerView)?.adapter as? com.bratevex.core.editbook.EditBookAdapter
                ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    /** The pages the book editor's list holds (its moment rows, without the tap-and-hold spacer). */
    fun editorPages(activity: Activity): Int = editorList(activity).getCurrentList()
        .count { it is com.bratevex.core.editbook.EditBookAdapter.MomentItem && it.moment.id > 0 }
}
