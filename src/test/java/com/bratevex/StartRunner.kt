package com.bratevex

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command: the host's part of starting the app. It starts the stand-in server,
 * lets Robolectric create the Application from the manifest, starts the launcher activity (or
 * what -Dbratevex.open names: a bratevex:// URI, delivered as a VIEW intent, or an activity
 * class), follows the activities it starts as the system would, and prints the texts the last
 * screen shows, one a line.
 *
 * Not a test: its name keeps it out of `mvn test`; the start command selects it with -Dtest.
 * Native graphics, as the tests of the series screens use (the legacy ones drop a paint's typeface).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class StartRunner {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        com.bratevex.core.JobTests.startWorkManager()
        val open = System.getProperty("bratevex.open")?.takeIf { it.isNotBlank() }
        val intent = when {
            open == null -> app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("The manifest declares no launcher activity")
            open.contains("://") -> Intent(Intent.ACTION_VIEW, Uri.parse(open))
            else -> Intent().setClassName(app, open)
        }
        var activity = launch(app, intent)

        // Each activity of the app's that the shown one starts comes to the front, as on a device, until
        // one stays; the system's requests (a permission request) and other apps' intents are passed over,
        // while one for the app's own package that the manifest doesn't resolve fails, as on a device.
        for (i in 0 until MAX_HOPS) {
            settle()
            val next = generateSequence { shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity }
                .firstOrNull { component(app, it) != null || (it.component?.packageName ?: it.`package`) == app.packageName
                    || run { println("passed over: $it"); false } } ?: break
            activity = launch(app, next)
        }
        settle()

        println("--- ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach(::println)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            println("--- dialog")
            texts(dialog).forEach(::println)
        }
    }

    /** The app's activity that the intent starts, or null when it is none of the manifest's. */
    private fun component(app: Application, intent: Intent) = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        ?.let { android.content.ComponentName(it.packageName, it.name) }?.takeIf { it.packageName == app.packageName }

    private fun launch(app: Application, intent: Intent): Activity {
        val component = component(app, intent) ?: error("No activity of the manifest handles $intent")
        val activityClass = Class.forName(component.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(activityClass, Intent(intent).setComponent(component)).setup().get()
    }

    /**
     * Runs the main looper until the answers of the stand-in server (which come on other threads)
     * stop arriving.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        while (quiet < 10) {
            Thread.sleep(50)
            if (looper.isIdle) quiet++ else quiet = 0
            looper.idle()
        }
    }

    private fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            when {
                view is RootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
                view is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.let(out::add)
                view is ViewGroup -> for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
        }
        walk(root)
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out.add(it.text) }
        node.children.forEach { collect(it, out) }
    }

    companion object {
        private const val MAX_HOPS = 5

        /**
         * Before Robolectric creates the Application, so that every client the app builds points
         * at the stand-in server (utils.Preferences reads "bratevex.server").
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("bratevex.server", StandInServer.start(0))
            com.bratevex.core.JobTests.hostGson()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            StandInServer.stop()
        }
    }
}
