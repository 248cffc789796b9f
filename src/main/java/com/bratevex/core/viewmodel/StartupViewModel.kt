/*
 * Drives app launch and incoming link handling. On first start it creates a temporary user: it
 * fetches a temp token, logs in with it, stores the identity in Preferences and then loads
 * settings; A/B values are refreshed on every start. initBranchSession reads link parameters,
 * decides whether a login is needed, and then branchSuccess sends control to an invite, referral
 * or screen handler. Each handler reports its outcome only through the startActivity and
 * startBratevex callbacks. Invite code and callback endpoints are also exposed for other screens.
 */
package com.bratevex.core.viewmodel

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.app.JobIntentService
import androidx.lifecycle.ViewModel
import com.bratevex.chatter.api.Chatter
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.AcceptReferralActivity
import com.bratevex.core.activity.AllStarsOptInActivity
import com.bratevex.core.activity.EnterCodeActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.chatfeed.activity.ChatFeedInvitationReceivedActivity
import com.bratevex.core.contributor.InvitedContributorActivity
import com.bratevex.core.extension.app
import com.bratevex.core.extension.bratevex.buildIntent
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.onboarding.OnboardingMultiplayerActivity
import com.bratevex.core.repository.AppStringRepository
import com.bratevex.core.repository.ChatFeedRepository
import com.bratevex.core.repository.GiftsRepository
import com.bratevex.core.repository.InviteCodesRepository
import com.bratevex.core.service.UpdateAppStringsService
import com.bratevex.models.room.model.chatfeed.JoinChatFeed
import com.bratevex.models.room.model.codes.CodeResponse
import com.bratevex.models.room.model.codes.CouponCodeId
import com.bratevex.models.room.model.common.CallbackResponse
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.users.Person
import com.bratevex.models.room.model.users.TempUserLogin
import com.bratevex.network.CallbackClient
import com.bratevex.network.CodesClient
import com.bratevex.network.SettingsClient
import com.bratevex.network.UsersClient
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import com.bratevex.utils.extension.invoke
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.updateFeatures
import com.haroldadmin.cnradapter.NetworkResponse
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Returns defaultValue when the receiver is null, the key is absent, or reading it throws
 * JSONException. The inner getString(name) resolves to JSONObject's own one-argument member.
 */
private fun JSONObject?.getString(name: String, defaultValue: String?) = try {
  if (this?.has(name) == true) {
    getString(name)
  } else {
    defaultValue
  }
} catch (e: JSONException) {
  defaultValue
}

/**
 * The caller must pass a non-null default. A missing key with a null default makes the !! throw
 * NullPointerException, which the JSONException handler does not catch.
 */
private fun JSONObject.getStringNonNull(name: String, defaultValue: String?) = try {
  (if (has(name)) {
    getString(name)
  } else {
    defaultValue
  })!!
} catch (e: JSONException) {
  defaultValue
}

class StartupViewModel(
    private val usersClient: UsersClient,
    private val settingsClient: SettingsClient,
    private val inviteCodesRepository: InviteCodesRepository,
    private val codesClient: CodesClient,
    private val chatFeedRepository: ChatFeedRepository,
    internal val callbackClient: CallbackClient,
    private val giftsRepository: GiftsRepository,
    private val appStringRepository: AppStringRepository
) : ViewModel() {

    /**
     * The first-run block runs only when no person id is stored, and its steps run in sequence, so
     * settings are fetched after the temp login has stored its tokens. A/B values are refreshed on
     * every start, and onComplete always receives null.
     */
    fun handleStartup(context: Context, onComplete: (String?) -> Unit) = launch {

        if (Preferences.personId(context) == null) {
            PreferencesHelper.set("show-onboarding", true, context)
            val token = getTempUserToken(context)
            val person = createNewTempUser(context, token)
            updateSettings(context)
        }

        updateAbTestValues(context)
        onComplete(null)
    }

    /**
     * The token is saved as the temp-user access token before being returned. When invoke() yields
     * no token, nothing is stored and null is returned.
     */
    private suspend fun getTempUserToken(context: Context): String? {
        val response = usersClient.tempUserToken().invoke()
        val token = response?.accessToken
        return if (token != null) {
            Preferences.setTempUserAccessToken(context, token)
            token
        } else null
    }

    private fun getTempUserToken(context: Context, onComplete: (String?) -> Unit) = launch {
        onComplete(getTempUserToken(context))
    }

    /**
     * Returns null for a null token, a non-Success network response, or a body whose success is
     * false. On success it stores the access token, person and both ids, logs two SESSION events
     * and enqueues UpdateAppStringsService.
     */
    private suspend fun createNewTempUser(context: Context, tempToken: String?): Person? {
        if (tempToken == null) return null

        val result = usersClient.loginAsync(TempUserLogin(tempToken))
        val response = if (result is NetworkResponse.Success) result.body else null

        return if (response != null && response.success) {
            Preferences.setAccessToken(context, response.accessToken)
            Preferences.setPerson(context, response.person)
            Preferences.setPersonId(context, response.personId)
            Preferences.setPersonLongId(context, response.person?.longId)
            val tracker = (context.applicationContext as Bratevex).collector
            tracker.onGeneric(Chatter.Screen.SESSION, "Name", "", "TEMP USER", "TEMP USER")
            tracker.onGeneric(Chatter.Screen.SESSION, "PersonId", "", response.personId, response.personId)
            JobIntentService.enqueueWork(
                context,
                UpdateAppStringsService::class.java,
                UpdateAppStringsService.JOB_ID,
                Intent())
            response.person
        } else null
    }

    /**
     * Only the Braintree authorization is taken from the settings response. When no settings come
     * back, the stored value is left as it was.
     */
    private suspend fun updateSettings(context: Context) {
        val settings = settingsClient.settings().invoke()
        if (settings != null) {
            Preferences.setBraintreeAuthorization(context, settings.braintreeAuthorization)
        }
    }

    private suspend fun updateAbTestValues(context: Context) {
        // Values are requested for the "Android" platform and applied through updateFeatures.
        val abValues = settingsClient.getAbValuesAsync("Android").invoke()
        if (abValues != null) {
            abValues.updateFeatures(context)
        }
    }

    suspend fun getCode(code: String?) : CodeResponse? {
        return codesClient.getCodeAsync(code, null, null)()
    }

    /**
     * Returns true only when a response arrives and reports success.
     */
    suspend fun addCodeToUser(codeId: Long) : Boolean {
        val data = CouponCodeId(codeId)
        val response = codesClient.addToUserAsync(data).invoke()
        return response != null && response.success
    }

    /**
     * Needs the code and both network steps to succeed. For example, a code whose lookup has no
     * couponCode id reports false without calling addCodeToUser.
     */
    fun getCodeAndAddToUser(code: String?, onComplete: (Boolean) -> Unit) = launch {
        if (code == null) {
            onComplete(false)
            return@launch
        }

        val response = getCode(code)
        val couponCodeId = response?.code?.couponCode?.id
        onComplete(if (couponCodeId != null) addCodeToUser(couponCodeId) else false)
    }

    fun initBranchSession(
        context: Context,
        params: JSONObject,
        startActivity: (Intent, requestCode: Int?, close: Boolean) -> Unit,
        startBratevex: (showOnboarding: Boolean) -> Unit
    ) = launch {
        // Without a clicked-link flag, the app starts normally without onboarding.
        if (!didClickBranchLink(params)) {
            startBratevex(false)
        } else {
            // Reads "login_required" when it is present and otherwise falls back to
            // "LoginRequired"; the default is "TEMP".
            val loginParam = if (!params.has("login_required")) "LoginRequired" else "login_required"

            var loginRequired = params.getStringNonNull(loginParam, "TEMP")
            val type = params.getString("type", "")
            if (type == "GroupInvite" || type == "InviteUser") loginRequired = "NO" // override if is feed invite or group invite

            // A stored person proceeds at once unless login is required and no email is stored.
            // For example, loginRequired "yes" with a person id but no email goes to LoginActivity
            // with request code 1. Any value other than NO, TEMP or YES in the else branch starts
            // nothing.
            if (Preferences.personId(context) != null && (loginRequired?.uppercase(Locale.US) != "YES" || Preferences.personEmail(context) != null)) {
                branchSuccess(context, params, startActivity, startBratevex)
            } else {
                when (loginRequired?.uppercase(Locale.US)) {
                    "NO", "TEMP" -> {
                        getTokenAndLogin(
                            context,
                            { dialog ->
                                dialog.dismiss()
                                // The dialog callbacks do not suspend, so a new coroutine is
                                // needed to call the suspending branchSuccess.
                                launch {
                                    branchSuccess(context, params, startActivity, startBratevex)
                                }
                            },
                            { dialog ->
                                dialog.dismiss()
                                startBratevex(false)
                            }
                        )
                    }
                    "YES" -> {
                        startActivity(LoginActivity.newIntent(context, LoginFragment.LoginUIState.CREATE), 1, false)
                    }
                }
            }
        }
    }

    /**
     * Returns false when params is null or the flag is missing or not a boolean.
     */
    private fun didClickBranchLink(params: JSONObject?): Boolean {
        if (params == null) return false
        try {
            return params.getBoolean("+clicked_branch_link")
        } catch (e: JSONException) {
        }
        return false
    }

    private suspend fun branchSuccess(
        context: Context,
        params: JSONObject,
        startActivity: (Intent, requestCode: Int?, close: Boolean) -> Unit,
        startBratevex: (showOnboarding: Boolean) -> Unit
    ) {

        // Defaults used when a key is absent: type "", OpenScreen "Home", Code and CodeAction "",
        // StartPage "0", and null for ids, key, invite code and ActionUri.
        val type = params.getString("type", "")
        val personId = params.getString("person_id", null)
        val key = params.getString("key", null)
        val openScreen = params.getString("OpenScreen", "Home")
        val code = params.getString("Code", "")
        val codeAction = params.getString("CodeAction", "")
        val startPage = params.getString("StartPage", "0")
        val inviteCode = params.getString("invite_code", null)
        val actionUri = params.getString("ActionUri", null)

        // The link type decides the handler; any other type, including the empty default, routes
        // by OpenScreen.
        when (type) {
            "GroupInvite" -> handleGroupInvite(inviteCode, context, startActivity, startBratevex)
            "InviteUser" -> handleInviteUser(inviteCode, context, startActivity, startBratevex)
            "AllStar" -> handleAllStar(context, personId, key, startActivity)
            else -> handleOpenScreen(openScreen, startBratevex, context, startActivity, code, codeAction, startPage, actionUri)
        }
    }

    private fun handleOpenScreen(
        openScreen: String?,
        startBratevex: (showOnboarding: Boolean) -> Unit,
        context: Context,
        startActivity: (Intent, requestCode: Int?, close: Boolean) -> Unit,
        code: String?,
        codeAction: String?,
        startPage: String?,
        actionUri: String?
    ) {
        // A null or unlisted screen name matches no branch, so no activity is started.
        when (openScreen) {
            "Home", "Create" -> startBratevex(true)
            "CouponCode" -> {
                val intent = Intent(context, EnterCodeActivity::class.java)
                intent.putExtra("EXTRA_COUPON_CODE", code)
                // Only the exact CodeAction "ExecuteCode" sets this to true.
                intent.putExtra("EXTRA_EXECUTE_CODE", codeAction == "ExecuteCode")
                startActivity(intent,null, false)
            }
            "AllStarOptIn" -> {
                val intent = Intent(context, AllStarsOptInActivity::class.java)
                // A missing or non-numeric StartPage opens page 0.
                intent.putExtra("EXTRA_PAGE_NUMBER", startPage?.toIntOrNull() ?: 0)
                startActivity(intent,null, false)
            }
            "CreateV2","CreateV2Category" -> {
                val intent = Intent(context, HomeActivity::class.java).also {
                    it.putExtra("EXTRA_SHOW_CREATE", true)
                }
                startActivity(intent, null, false)
            }
            "AllStarScreen" -> {
                val intent = Intent(context, HomeActivity::class.java).also {
                    it.putExtra("EXTRA_ALL_STARS", true)
                }
                startActivity(intent,null,false)
            }
            "ActionUri" -> {
                try {
                    // Clearing component and selector and adding CATEGORY_BROWSABLE leaves the
                    // VIEW intent to resolve only to activities that accept browsable links for
                    // that URI. The flags start it in a fresh task, and close=true lets the caller
                    // finish the current screen.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(actionUri)).also {
                        it.addCategory(Intent.CATEGORY_BROWSABLE)
                        it.component = null
                        it.selector = null
                        it.putExtra("EXTRA_SHOW_BG", true)
                        it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    startActivity(intent, null, true)
                } catch (e: Exception) {
                    ExceptionUtils.logException(e)
                    startBratevex(true)
                }
            }
        }
    }

    private suspend fun handleGroupInvite(
        inviteCode: String?,
        context: Context,
        startActivity: (Intent, requestCode: Int?, close: Boolean) -> Unit,
        startBratevex: (showOnboarding: Boolean) -> Unit
    ) {
        // With no invite code, the app starts normally.
        if (inviteCode == null) {
            startBratevex(false)
            return
        }
        // The blocking dialog covers only the code lookup and is dismissed before any branch runs.
        val progressDialog = ProgressDialog(context)
        progressDialog.setMessage(context.app().str(R.string.joining_group))
        progressDialog.setCancelable(false)
        progressDialog.show()
        val response = getCode(inviteCode)
        progressDialog.dismiss()
        val group = response?.code?.group

        if (response?.success == true) {

            // For a series-feed group, a user with no email goes through multiplayer onboarding,
            // and a user with an email joins directly. A failed join shows a toast and does not
            // call startBratevex.
            if (group?.isBratevexSeriesFeed == true) {
                val email = Preferences.personEmail(context)
                if (email == null) {
                    val intent = OnboardingMultiplayerActivity.newIntent(context, group.id, inviteCode)
                    startActivity(intent, null, true)
                } else {
                    val g = inviteCodesRepository.joinGroup(inviteCode)
                    if (g != null) {
                        val intent = g.buildIntent(context, null, null, null, false)
                        startActivity(intent, null, true)
                    }
                    else Toast.makeText(context, context.app().str(R.string.join_book_fail_message), Toast.LENGTH_LONG).show()
                }
            } else if (response.code?.group != null){
                // Any other group attached to the code opens the contributor invitation screen.
                val group = response.code?.group ?: return
                val intent = InvitedContributorActivity.newIntent(context, group, inviteCode)
                startActivity(intent, null, true)
            } else startBratevex(false)
        } else {
            // On an unsuccessful lookup, the server's error text is shown when present, then the
            // app starts normally.
            if (response?.error != null) {
                Toast.makeText(context, response.error, Toast.LENGTH_LONG).show()
            }
            startBratevex(false)
        }
    }

    /**
     * person_id and key are passed through unchanged and may be null.
     */
    private fun handleAllStar(
        context: Context,
        personId: String?,
        key: String?,
        startActivity: (Intent, requestCode: Int?, close: Boolean) -> Unit
    ) {
        val intent = Intent(context, AcceptReferralActivity::class.java).also {
            it.putExtra("EXTRA_PERSON_ID", personId)
            it.putExtra("EXTRA_KEY", key)
        }
        startActivity(intent, null, false)
    }

    /**
     * A user with an email joins in two steps: joining the feed returns groupInviteCode, which is
     * then used to join the group.
     */
    private suspend fun handleInviteUser(
        inviteCode: String?,
        context: Context,
        startActivity: (Intent, requestCode: Int?, close: Boolean) -> Unit,
        startBratevex: (showOnboarding: Boolean) -> Unit
    ) {
        if (inviteCode == null) {
            startBratevex(false)
            return
        }

        // go to the invitation screen if the user has no email yet
        val email = Preferences.personEmail(context)
        if (email == null) {
            val intent = ChatFeedInvitationReceivedActivity.newIntent(context, inviteCode)
            startActivity(intent, null, true)
        } else {
            val progressDialog = ProgressDialog(context)
            progressDialog.setMessage(context.app().str(R.string.chatfeed_joining_collaboration))
            progressDialog.setCancelable(false)
            progressDialog.show()

            // join feed & feedGroup
            val feed = chatFeedRepository.joinFeed(JoinChatFeed(inviteCode))
            val code = feed?.groupInviteCode

            // Each exit path hides the dialog before navigating; a missing feed or code falls back
            // to the normal start.
            if (feed == null || code == null) {
                progressDialog.hide()
                startBratevex(false)
                return
            }
            val group = inviteCodesRepository.joinGroup(code)

            progressDialog.hide()
            if (group != null) {
                startActivity(group.buildIntent(context), null, true)
            } else startBratevex(false)
        }
    }

    /**
     * The dialog is shown before the coroutine starts and is handed to both callbacks, which are
     * responsible for dismissing it. Success means the temp login produced a person.
     */
    fun getTokenAndLogin(
        context: Context,
        onSuccess: (ProgressDialog) -> Unit,
        onFailure: (ProgressDialog) -> Unit
    ) {
        val progress = ProgressDialog(context)
        progress.setMessage(context.app().str(R.string.starting_))
        progress.setCancelable(false)
        progress.show()

        launch {
            val tempToken = getTempUserToken(context)
            val person = createNewTempUser(context, tempToken)

            if (person != null) {
                onSuccess(progress)
            } else onFailure(progress)
        }
    }

    fun joinGroup(bookCode: String, onComplete: (Group?) -> Unit) = launch {
        onComplete(inviteCodesRepository.joinGroup(bookCode))
    }

    /**
     * The raw NetworkResponse is passed on, so the caller must handle both the success and the
     * error variants.
     */
    fun executeCallback(action: String, parameters: java.util.HashMap<String, String>, onComplete: (NetworkResponse<CallbackResponse, SimpleResponse>) -> Unit) = launch {
        onComplete(callbackClient.callbackAsync(action, parameters))
    }
}
