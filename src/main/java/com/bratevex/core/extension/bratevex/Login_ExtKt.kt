/*
 * Writes an account's session into Preferences after a login or account creation, and tears it all
 * down on logout. Login and create each store the token, password and person fields before calling
 * Analytics.identifyUser; only login then starts the settings fetch and the upload and strings
 * services. Logout first reads a fixed set of preferences, then clears all of them, then writes
 * that set back. It then clears the API state, the cached Flutter engines, the WebView cookies,
 * both databases and the Facebook and Google sign-ins.
 */
package com.bratevex.core.extension.bratevex

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.webkit.CookieManager

import androidx.room.Room

import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.tapped
import com.bratevex.analytics.registered
import com.bratevex.analytics.user
import com.bratevex.core.Bratevex
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.service.setAutoAddGroupId
import com.bratevex.core.service.MomentUploadUtils
import com.bratevex.core.service.UpdateAppStringsService
import com.bratevex.models.legacy.database.BratevexDatabase
import com.bratevex.models.room.database.BratevexDatabase as RoomBratevexDatabase
import com.bratevex.models.room.model.users.CreateResponse
import com.bratevex.models.room.model.users.Login
import com.bratevex.models.room.model.users.LoginResponse
import com.bratevex.network.SettingsClient
import com.bratevex.network.api.Api
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import io.flutter.embedding.engine.FlutterEngineCache

fun Login.Companion.login(
    activity: BratevexActivity,
    password: String?,
    response: LoginResponse,
    settingsClient: SettingsClient
) {
    // This is read before setPersonLongId below overwrites it, so attr1 logs the previous account
    // and attr2 logs the new one.
    val oldUser = Preferences.personLongId(activity)
    Analytics.log(
        activity,
        Analytics.Event.screen.tapped(
            properties = hashMapOf(
                "attr1" to oldUser.toString(),
                "attr2" to response.person?.longId.toString(),
                "screen" to "login",
                "button_action" to "login"
            )
        )
    )

    Preferences.setAccessToken(activity, response.accessToken)
    Preferences.setPassword(activity, password)
    Preferences.setPerson(activity, response.person)
    Preferences.setPersonId(activity, response.personId)
    Preferences.setPersonLongId(activity, response.person?.longId)
    Preferences.setPersonEmail(activity, response.person?.email)
    // The quality comes as a fraction and is stored as a truncated percent. For example, 0.8
    // becomes 80, and a missing value becomes 1f, which gives 100.
    Preferences.setJpegQuality(
        activity,
        ((response.uploadSettings?.jpegQuality ?: 1f) * 100).toInt()
    )
    Preferences.setUploadMaxDimensions(
        activity,
        response.uploadSettings?.uploadMaxDimensions ?: 2475
    )
    // These calls come after every preference write, so any of them that reads the stored token or
    // person sees the new account.
    Bratevex.getSettings(activity, settingsClient, null)
    activity.startService(Intent(activity, UpdateAppStringsService::class.java))
    MomentUploadUtils.startUnuploadedPhotosService(activity)
    Analytics.identifyUser(activity)
}
/**
 * Requires response.user to be non-null; the !! calls throw once the token, password and person
 * are already written. Unlike login, this sets hasAuth and starts no services.
 */
fun Login.Companion.create(
    context: Context,
    password: String?,
    response: CreateResponse
) {
    Analytics.log(
        context,
        Analytics.Event.user.registered()
    )

    Preferences.setAccessToken(context, response.accessToken)
    Preferences.setPassword(context, password)
    Preferences.setPerson(context, response.user)
    Preferences.setPersonId(context, response.user!!.id)
    Preferences.setPersonLongId(context, response.user!!.longId)
    Preferences.setPersonEmail(context, response.user!!.email)
    Preferences.setHasAuth(context, true)
    Analytics.identifyUser(context)
}
/**
 * Each value read here is restored after clear. To keep another preference across logout, it needs
 * both a read before clear and a write after it.
 */
fun Login.Companion.logout(context: Context) {
    val temp_env = Preferences.environment(context)
    val temp_manual_ab = Preferences.manualAB(context)
    val temp_default_hardcover = Preferences.defaultHardcover(context)
    val reverse_speed_and_options = Preferences.reverseSpeedAndOptions(context)
    val fast_onboarding = Preferences.fastOnboarding(context)
    val stoke_onboarding = Preferences.onboardingStoke(context)
    val new_create_flow = Preferences.newCreateFlow(context)
    val all_stars_enabled = Preferences.allStarsEnabled(context)
    val instagram_hack = Preferences.instagramHackOn(context)
    val instagram_hack_url = Preferences.instagramHackUrl(context)
    val autoAddGroup = Preferences.autoAddGroupId(context)
    val autoAddAskForEach = Preferences.autoAddAskForEach(context)
    val autoAddStartTime = Preferences.autoAddStartTime(context)
    val autoAddLastObservation = Preferences.autoAddLastObservation(context)
    val showDiscover = Preferences.showDiscover(context)
    val braintree = Preferences.braintreeAuthorization(context)
    val cybersource = Preferences.cyberSourceMerchantId(context)
    val stubbedProd = Preferences.cyberSourceSendToProduction(context)
    val hasSeenMonthbookSplash = Preferences.hasSeenMonthbookSplash(context)

    // Clear removes every preference, including those just read, so all reads must come before
    // this line.
    Preferences.clear(context)
    Preferences.setEnvironment(context, temp_env)
    Preferences.setManualAB(context, temp_manual_ab)
    Preferences.setDefaultHardcover(context, temp_default_hardcover)
    Preferences.setReverseSpeedAndOptions(context, reverse_speed_and_options)
    Preferences.setFastOnboarding(context, fast_onboarding)
    Preferences.setOnboardingStoke(context, stoke_onboarding)
    Preferences.setNewCreateFlow(context, new_create_flow)
    Preferences.setAllStarsEnabled(context, all_stars_enabled)
    Preferences.setInstagramHackOn(context, instagram_hack)
    Preferences.setInstagramHackUrl(context, instagram_hack_url)
    // The auto-add group goes back through the Context extension rather than through Preferences.
    context.setAutoAddGroupId(autoAddGroup)
    Preferences.setAutoAddAskForEach(context, autoAddAskForEach)
    Preferences.setAutoAddStartTime(context, autoAddStartTime)
    Preferences.setAutoAddLastObservation(context, autoAddLastObservation)
    Preferences.setShowDiscover(context, showDiscover)
    Preferences.setBraintreeAuthorization(context, braintree)
    Preferences.setCyberSourceMerchantId(context, cybersource)
    Preferences.setCyberSourceSendToProduction(context, stubbedProd)
    Preferences.setHasSeenMonthbookSplash(context, hasSeenMonthbookSplash)
    // The recent order id is reset to 0 rather than restored.
    Preferences.setMaxRecentOrderId(context, 0L)

    Api.clear()
    Api.clearAuth()

    // Clear cached Flutter engines
    FlutterEngineCache.getInstance().clear()

    // Clear WebView cookies
    CookieManager.getInstance().removeAllCookies(null)
    CookieManager.getInstance().flush()

    // A failure here is only logged, so the rest of logout still runs.
    try {
        // Delete data from legacy database
        val database = BratevexDatabase(context)
        database.dropTables()
    } catch (e: Exception) {
        ExceptionUtils.logException(e)
    }

    // A separate Room instance is built just for this deletion. deleteAll runs on AsyncTask's
    // background executor and is not awaited, so logout returns before the rows are gone. The
    // finally block closes this instance even when deleteAll throws.
    try {
        // Delete data from Room database
        val database =
            Room.databaseBuilder(context, RoomBratevexDatabase::class.java, "bratevexRoom.db")
                .fallbackToDestructiveMigration()
                .build()

        AsyncTask.execute {
            try {
                database.deleteAll()
            } finally {
                database.close()
            }
        }
    } catch (e: Exception) {
        ExceptionUtils.logException(e)
    }

    // Both sign-outs are fire-and-forget; the Task returned by Google's signOut is not observed.
    LoginManager.getInstance().logOut()
    val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
        .requestEmail()
        .build()
    val googleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions)
    googleSignInClient.signOut()
    // This is written after clear, so it survives and the next start shows onboarding.
    PreferencesHelper.set("show-onboarding", true, context)
    Analytics.logout()
}
