package com.bratevex.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.bratevex.core.activity.ActionUriActivity
import com.bratevex.models.room.model.users.Login
import com.bratevex.models.room.model.users.TempUserLogin
import com.bratevex.network.UsersClient
import com.bratevex.network.api.Api
import com.bratevex.network.utils.BratevexLogoutCallback
import com.bratevex.stubs.server.StandInServer
import com.bratevex.utils.Preferences
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * What the job tests share: the host's part of starting a job (a link delivered as the system
 * delivers it, the activity an intent names), waiting for the stand-in server's answers, and a
 * session made through the server's own account calls.
 */
object Jobs {

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The main looper runs until the stand-in server's answers stop arriving. */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        val deadline = System.currentTimeMillis() + 5000
        while (quiet < 10 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            if (looper.isIdle) quiet++ else quiet = 0
            looper.idle()
        }
    }

    /** Runs the main looper past a delay the code posts (a screen that closes after 2 s). */
    fun pass(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
        settle()
    }

    /**
     * A bratevex:// link as the system delivers it: the manifest resolves it to ActionUriActivity,
     * which runs it. Returns the activity the link started, or null.
     */
    fun open(link: String): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        intent.`package` = app.packageName
        val resolved = app.packageManager.resolveActivity(intent, 0)!!
        assertEquals(ActionUriActivity::class.java.name, resolved.activityInfo.name)
        JobTests.startWorkManager()
        Robolectric.buildActivity(ActionUriActivity::class.java, intent).setup()
        settle()
        return next()
    }

    /** The next activity the program started, or null. */
    fun next(): Intent? = shadowOf(app).nextStartedActivity

    /** Starts the activity the intent names, as the system would, and waits for its calls. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): ActivityController<T> {
        val type = Class.forName(intent.component!!.className) as Class<T>
        JobTests.startWorkManager()
        val controller = Robolectric.buildActivity(type, intent).setup()
        settle()
        return controller
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private val users: UsersClient
        get() = Api.getClient(app, UsersClient::class.java, object : BratevexLogoutCallback {
            override fun logout() {}
        })

    /** A temporary user, as the launcher makes one on the first start. */
    fun guest() {
        val token = users.getTempUserToken().execute().body()!!.accessToken
        Preferences.setTempUserAccessToken(app, token)
        val login = users.login(TempUserLogin(token)).execute().body()!!
        store(login)
    }

    /** An account the server knows, signed in as a log-in on the sign-in screen leaves it. */
    fun member(name: String, email: String, password: String) {
        StandInServer.store().addAccount(name, email, password)
        signIn(email, password)
    }

    /** Signs in to an account the server has, as the sign-in screen leaves it. */
    fun signIn(email: String, password: String) {
        val login = users.login(Login(email, password, null)).execute().body()!!
        store(login)
        Preferences.setPersonEmail(app, email)
        Preferences.setPassword(app, password)
    }

    /** A custom book of the signed-in user, made on the server as the create flow makes it. */
    fun book(title: String): com.bratevex.models.room.model.groups.Group {
        val groups = Api.getClient(app, com.bratevex.network.GroupsClient::class.java, object : BratevexLogoutCallback {
            override fun logout() {}
        })
        val group = com.bratevex.models.room.model.groups.Group()
        group.title = title
        group.type = com.bratevex.models.enums.BookCreationModelType.CUSTOM_BOOK
        return groups.create(group).execute().body()!!.group!!
    }

    /** Whether the server lets the email log in with the password. */
    fun canLogIn(email: String, password: String): Boolean =
        users.login(Login(email, password, null)).execute().body()?.success == true

    private fun store(login: com.bratevex.models.room.model.users.LoginResponse) {
        Preferences.setAccessToken(app, login.accessToken)
        Preferences.setPerson(app, login.person)
        Preferences.setPersonId(app, login.personId)
        Preferences.setPersonLongId(app, login.person?.longId)
        Api.clear()
    }

    /** The first view of the type under the view (a CheckBox inside a compound view). */
    fun <V : View> find(view: View, type: Class<V>): V? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }

    /** The texts the screen shows, one a line, as the start command prints them. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is android.widget.TextView && !v.text.isNullOrBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }
}
