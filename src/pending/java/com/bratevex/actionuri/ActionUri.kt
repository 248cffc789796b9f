/*
 * Defines the base for uri-driven actions and a factory that maps a uri's host to one. parse picks
 * the subclass by lowercased host, stores the uri and lets the subclass read its query parameters.
 * execute logs the uri, and subclasses call it first before navigating. launch starts a view
 * intent for a url string.
 */
package com.bratevex.actionuri

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.bratevex.activity.BratevexActivity
import com.bratevex.utility.Analytics

import java.util.Locale

/**
Base class for implementing actionUri

The implementation is chosen by the lowercased host of the uri, see [parse].
 */
abstract class ActionUri {
    /**
     * Set only by parse, before parseParameters; an instance not built by parse throws when this
     * is read.
     */
    lateinit var uri: Uri

    protected open fun parseParameters(uri: Uri) {}

    companion object {
        fun parse(uri: Uri): ActionUri? {
            // The lowercasing makes matching case-insensitive, so host ReloadCart picks
            // ReloadCart(). A uri with no host returns null.
            val type = uri.host?.lowercase(Locale.ROOT) ?: return null
            // Unknown hosts return null rather than throwing. Host names need not match class
            // names, since "pop" maps to Confetti.
            val actionUri = when (type) {
                "create" -> Create()
                "reloadcart" -> ReloadCart()
                "account" -> Account()
                "notify" -> Notify()
                "referrals" -> Referrals()
                "createaccount" -> CreateAccount()
                "profile" -> Profile()
                "allstarcredit" -> AllStarCredit()
                "callback" -> Callback()
                "cardshop" -> CardShop()
                "pop" -> Confetti()
                "code" -> Code()
                "help" -> Help()
                "home" -> Home()
                "onboarding" -> Onboarding()
                "pages" -> Pages()
                "begincreate" -> BeginCreate()
                "discover" -> Discover()
                "grandparentbooks" -> BeginCreateGrandparentBooks()
                "duplodialog" -> DuploDialog()
                "orderhistorydetails" -> OrderHistoryDetails()
                "customguts" -> CustomGuts()
                "customtemplatecovers" -> CustomTemplateCovers()
                "compare" -> CompareTable()
                "createexplainer" -> CreateExplainer()
                "discoverpage" -> DiscoverPages()
                "openrecent" -> OpenRecent()
                "allstaroptin" -> AllStarOptIn()
                "quickflow" -> QuickFlow()
                "smsprompt" -> SmsPrompt()
                "actionsheet" -> ActionSheet()
                "allstaronboarding" -> AllStarOnboarding()
                "monthbooksplash" -> MonthbookSplash()
                "igmerge" -> IgMerge()
                "duploexplainer" -> DuploExplainer()
                "subscriptions" -> Subscriptions()
                "bookinfo" -> BookInfo()
                "accessories" -> Accessories()
                else -> return null
            }
            // The uri is assigned before parseParameters, so a subclass may use either the field
            // or the argument there.
            actionUri.uri = uri
            actionUri.parseParameters(uri)
            return actionUri
        }

        fun launch(context: Context?, url: String?, newTask: Boolean = true, showBg: Boolean = false) {
            // A null context, or a null, empty or whitespace url, makes this do nothing.
            if (context == null || url.isNullOrBlank()) return

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // With newTask, the activity starts in a new task and the existing task is cleared
            // first.
            if (newTask) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            if (showBg) intent.putExtra("EXTRA_SHOW_BG", true)
            context.startActivity(intent)
        }
    }

    /**
     * Only records the uri string under the AndroidActionUri event; onComplete is not called here.
     */
    open fun execute(activity: BratevexActivity, onComplete: (String) -> Unit) {
        Analytics.logEvent(activity, "AndroidActionUri", Analytics.Map().apply {
            addAttribute(uri.toString())
        })
    }

    open fun handleOnActivityResult(activity: BratevexActivity, requestCode: Int, resultCode: Int, data: Intent) {}
}
