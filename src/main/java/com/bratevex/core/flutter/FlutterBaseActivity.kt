/*
 * Hosts a Flutter screen on an engine cached under the name of its Dart entrypoint, so every
 * activity using that name shares one running engine. The companion looks the engine up in
 * FlutterEngineCache, or creates, authenticates and caches it. onCreate and provideFlutterEngine
 * both reach the engine through the companion. While an engine is attached, configureFlutterEngine
 * binds the host API handlers to its Dart executor and cleanUpFlutterEngine unbinds them.
 */
package com.bratevex.core.flutter

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.bratevex.analytics.Analytics
import com.bratevex.chatter.api.Chatter
import com.bratevex.chatter.api.ChatterCollector
import com.bratevex.core.Bratevex
import com.bratevex.core.extension.bratevex.buildIntent
import com.bratevex.core.viewmodel.HomeViewModel
import com.bratevex.models.enums.Environment
import com.bratevex.utils.Preferences
import io.flutter.FlutterInjector
import io.flutter.Log
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.android.TransparencyMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.FlutterShellArgs
import io.flutter.embedding.engine.dart.DartExecutor
import org.json.JSONException

abstract class FlutterBaseActivity : Hilt_FlutterBaseActivity() {

    abstract fun getDartEntrypoint(): String

    /**
     * Gives the activity its own ViewModelStore, created on first access; openGroup resolves
     * HomeViewModel from it through ViewModelProvider(this).
     */
    private val lazyViewModelStore by lazy { ViewModelStore() }

    override val viewModelStore: ViewModelStore
        get() = lazyViewModelStore

    /**
     * Returns the engine cached under the entrypoint name, creating and caching it if missing.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return engine(context, getDartEntrypoint())
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // Both handlers capture this activity, so they are bound per activity even though the
        // engine itself is shared.
        HostBaseApi.setUp(flutterEngine.dartExecutor, HostBaseApiHandler())
        HostCheckoutApi.setUp(flutterEngine.dartExecutor, HostCheckoutApiHandler(this))
    }

    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        // Passing null unbinds the handlers before the engine is detached; the engine stays cached
        // after this activity ends, and bound handlers would still point at the finished activity.
        HostBaseApi.setUp(flutterEngine.dartExecutor, null)
        HostCheckoutApi.setUp(flutterEngine.dartExecutor, null)
        super.cleanUpFlutterEngine(flutterEngine)
    }

    /**
     * Using the entrypoint name as the ID matches the key createNewFlutterEngine caches under,
     * e.g. mainEditBook for FlutterEditBookActivity.
     */
    override fun getCachedEngineId(): String? {
        return getDartEntrypoint()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cached engine must exist before FlutterActivity looks it up in super.onCreate
        val flutterEngineCache = FlutterEngineCache.getInstance()
        if (!flutterEngineCache.contains(getDartEntrypoint())) {
            createNewFlutterEngine(this, getDartEntrypoint())
        }
        super.onCreate(savedInstanceState)
    }

    override fun createFlutterFragment(): FlutterFragment {
        val backgroundMode = this.getBackgroundMode()
        val renderMode = this.getRenderMode()
        // An opaque background gives an opaque Flutter view; any other background mode gives a
        // transparent one.
        val transparencyMode =
            if (backgroundMode === FlutterActivityLaunchConfigs.BackgroundMode.opaque) TransparencyMode.opaque else TransparencyMode.transparent
        // The first Android view draw is delayed only for surface rendering, not for any other
        // render mode.
        val shouldDelayFirstAndroidViewDraw = renderMode === RenderMode.surface
        // With this class's getCachedEngineId the ID is never null, so this branch is taken unless
        // a subclass overrides the ID.
        return if (this.getCachedEngineId() != null) {
            Log.v(
                "FlutterActivity",
                "Creating FlutterFragment with cached engine:\nCached engine ID: " + this.getCachedEngineId() + "\nWill destroy engine when Activity is destroyed: " + this.shouldDestroyEngineWithHost() + "\nBackground transparency mode: " + backgroundMode + "\nWill attach FlutterEngine to Activity: " + this.shouldAttachEngineToActivity()
            )
            // Flutter handles back presses automatically only from API 33 (TIRAMISU) on; on API 32
            // the condition yields false, and both other branches use the same rule.
            var builder =
                FlutterFragment.withCachedEngine(getCachedEngineId()!!).renderMode(renderMode)
                    .transparencyMode(transparencyMode).handleDeeplinking(shouldHandleDeeplinking())
                    .shouldAttachEngineToActivity(this.shouldAttachEngineToActivity())
                    .shouldAutomaticallyHandleOnBackPressed(
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) false else true
                    )
                    .destroyEngineWithFragment(shouldDestroyEngineWithHost())
                    .shouldDelayFirstAndroidViewDraw(shouldDelayFirstAndroidViewDraw)
            builder.build()
        } else {
            Log.v(
                "FlutterActivity",
                "Creating FlutterFragment with new engine:\nCached engine group ID: " + this.getCachedEngineGroupId() + "\nBackground transparency mode: " + backgroundMode + "\nDart entrypoint: " + this.getDartEntrypointFunctionName() + "\nDart entrypoint library uri: " + (if (this.getDartEntrypointLibraryUri() != null) this.getDartEntrypointLibraryUri() else "\"\"") + "\nInitial route: " + this.getInitialRoute() + "\nApp bundle path: " + this.getAppBundlePath() + "\nWill attach FlutterEngine to Activity: " + this.shouldAttachEngineToActivity()
            )
            // A group ID makes the fragment start a new engine from that cached engine group, with
            // the activity's entrypoint and initial route but no app bundle path or shell
            // arguments.
            if (this.getCachedEngineGroupId() != null) {
                FlutterFragment.withNewEngineInGroup(this.getCachedEngineGroupId()!!)
                    .dartEntrypoint(this.getDartEntrypointFunctionName())
                    .initialRoute(this.getInitialRoute())
                    .handleDeeplinking(shouldHandleDeeplinking()).renderMode(renderMode)
                    .transparencyMode(transparencyMode).shouldAutomaticallyHandleOnBackPressed(
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) false else true
                    )
                    .shouldAttachEngineToActivity(this.shouldAttachEngineToActivity())
                    .shouldDelayFirstAndroidViewDraw(shouldDelayFirstAndroidViewDraw).build()
            } else {
                // A standalone new engine also gets the app bundle path and shell arguments read
                // from the launch intent.
                val builder =
                    FlutterFragment.withNewEngine().dartEntrypoint(this.getDartEntrypointFunctionName())
                        .initialRoute(this.getInitialRoute())
                        .appBundlePath(this.getAppBundlePath())
                        .flutterShellArgs(FlutterShellArgs.fromIntent(this.getIntent()))
                        .handleDeeplinking(shouldHandleDeeplinking()).renderMode(renderMode)
                        .transparencyMode(transparencyMode)
                        .shouldAttachEngineToActivity(this.shouldAttachEngineToActivity())
                        .shouldAutomaticallyHandleOnBackPressed(
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) false else true
                        )
                        .shouldDelayFirstAndroidViewDraw(shouldDelayFirstAndroidViewDraw)
                // The library URI and entrypoint arguments are set only when non-null, leaving the
                // builder's defaults otherwise.
                val dartEntrypointLibraryUri = this.getDartEntrypointLibraryUri()
                if (dartEntrypointLibraryUri != null) {
                    builder.dartLibraryUri(dartEntrypointLibraryUri)
                }

                val dartEntrypointArgs = this.getDartEntrypointArgs()
                if (dartEntrypointArgs != null) {
                    builder.dartEntrypointArgs(dartEntrypointArgs)
                }

                builder.build()
            }
        }
    }

    /**
     * Answers Dart calls on behalf of this activity; each configureFlutterEngine call creates a
     * new handler with its own ChatterCollector.
     */
    inner class HostBaseApiHandler() : HostBaseApi {
        private val chatter = ChatterCollector(baseContext, false)
        override fun close() {
            // The caller sees a cancel result, because it is set before finishing.
            this@FlutterBaseActivity.setResult(Activity.RESULT_CANCELED)
            this@FlutterBaseActivity.finish()
        }

        override fun flutterVersion(version: String, buildNumber: Long) {
            Preferences.setFlutterVersion(this@FlutterBaseActivity, version)
            Preferences.setFlutterBuildNumber(this@FlutterBaseActivity, buildNumber)
        }

        @Throws(JSONException::class)
        override fun logKochavaEvent(
            event: String,
            jsonEncodedParams: String
        ) {
            // Forwards the event name and its JSON-encoded parameters to Analytics; JSONException
            // is declared as thrown.
            Analytics.logKochavaFromFlutter(event, jsonEncodedParams)
        }

        override fun eventLogged(
            eventObject: String,
            eventName: String?,
            jsonEncodedParams: String
        ) {
            android.util.Log.d(
                "Analytics",
                "logEvent: $eventObject:$eventName" + "\nproperties:\n" + jsonEncodedParams
            )
            // Records the event under the EVENTS screen, passing the JSON parameters in two
            // argument positions.
            chatter.onGeneric(
                Chatter.Screen.EVENTS,
                eventObject,
                eventName,
                jsonEncodedParams,
                jsonEncodedParams
            )
        }

        override fun openGroup(groupId: Long) {
            val homeViewModel = ViewModelProvider(this@FlutterBaseActivity)[HomeViewModel::class.java]
            // The lookup answers through a callback; a null group opens nothing, otherwise the
            // group's own intent is started from this activity.
            homeViewModel.fetchCachedGroup(groupId) { group ->
                if (group != null) {
                    startActivity(
                        group.buildIntent(this@FlutterBaseActivity)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Returns the engine cached under the entrypoint, or creates one, which also caches it, so
         * repeated calls with the same name return the same engine.
         */
        fun engine(
            context: Context,
            dartEntrypoint: String
        ): FlutterEngine {
            val flutterEngineCache = FlutterEngineCache.getInstance()
            var flutterEngine: FlutterEngine? = flutterEngineCache[dartEntrypoint]
            if (flutterEngine == null) {
                flutterEngine = createNewFlutterEngine(context, dartEntrypoint)
            }
            return flutterEngine
        }

        private fun createNewFlutterEngine(
            context: Context,
            dartEntrypoint: String
        ): FlutterEngine {
            // This requires the application to be Bratevex; any other Application class throws
            // ClassCastException.
            val app = context.applicationContext as Bratevex
            val loader = FlutterInjector.instance().flutterLoader()
            val appBundlePath = loader.findAppBundlePath()
            val entryPoint = DartExecutor.DartEntrypoint(appBundlePath, dartEntrypoint)

            // Instantiate a FlutterEngine.
            val engines = app.engines
            // The engine begins running the named entrypoint here, before any access token is
            // sent.
            val engine = engines.createAndRunEngine(context, entryPoint)

            val env = Preferences.environment(context)
            // Maps the stored environment to the number Dart receives: DEVELOPMENT, DEV, DEV_LINUX
            // and an unset environment give 2, STAGING gives 1, PRODUCTION and HOTFIX give 0.
            val envNumber = when (env) {
                Environment.DEVELOPMENT -> 2L
                Environment.DEV -> 2L
                Environment.DEV_LINUX -> 2L
                Environment.STAGING -> 1L
                Environment.PRODUCTION -> 0L
                Environment.HOTFIX -> 0L
                null -> 2L
            }

            val token = Preferences.accessToken(context)
            // Without a stored token nothing is sent to Dart, not even the environment number.
            if (token != null) {
                android.util.Log.d("FlutterBaseActivity", "native token before flutter: $envNumber")
                // The call completes asynchronously and its callback only logs, so the engine is
                // cached and returned without waiting for Dart to accept the token.
                FlutterAuthApi(engine.dartExecutor).setAccessToken(token, envNumber) {
                    android.util.Log.d("FlutterBaseActivity", "successfully set token and env")
                }
            }

            // Cache the FlutterEngine to be used by FlutterActivity.
            FlutterEngineCache.getInstance().put(dartEntrypoint, engine)
            return engine
        }
    }
}
