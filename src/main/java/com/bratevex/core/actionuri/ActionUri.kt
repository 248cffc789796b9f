/*
 * Defines the base for actions chosen by a uri's host, together with a factory and a launcher.
 * parse lowercases the host, builds the matching subclass, stores the uri on it and lets the
 * subclass read its query parameters. The caller then runs execute with an activity and a
 * completion callback. launch goes the other way, turning a url string into a VIEW intent and
 * starting it from a context.
 */
package com.bratevex.core.actionuri

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.utils.ExceptionUtils

import java.util.Locale

/**
 * The callback an action calls when it is done; a non-null text is shown as a toast.
 */
typealias OnActionUriExecuteCompleteBlock = (toast: String?) -> Unit

/**
 * Subclasses override execute to do their work and finish the activity themselves. Each shown
 * subclass calls super.execute first. parseParameters and handleOnActivityResult do nothing unless
 * overridden.
 */
abstract class ActionUri {
    companion object {
        /**
         * Matching ignores case, so a host of "Discover" gives a Discover. A null host or one not
         * listed gives null, and then no uri is stored and no parsing runs.
         */
        fun parse(uri: Uri) = when (uri.host?.lowercase(Locale.ROOT)) {
            "quickflow" -> QuickFlow()
            "discover" -> Discover()
            "showforyou" -> ForYou()
            "updatepaymentmethod" -> UpdateOrderPaymentMethod()
            "account" -> Account()
            "home" -> Home()
            "onehundredclub" -> OneHundredClub()
            "allstarcredit" -> AllStarCredit()
            "openrecent" -> OpenRecent()
            "compare" -> CompareTable()
            "create" -> Create()
            "subcreate" -> SubCreate()
            "createaccount" -> CreateAccount()
            "cardshop" -> CardShop()
            "begincreate" -> BeginCreate()
            "createexplainer" -> CreateExplainer()
            "callback" -> Callback()
            "customguts" -> CustomGuts()
            "grandparentbooks" -> BeginCreateGrandparentBooks()
            "allstaronboarding" -> AllStarOnboarding()
            "marketingpage" -> MarketingPage()
            "actionsheet" -> ActionSheet()
            "allstaroptin" -> AllStarOptIn()
            "customtemplatecovers" -> CustomTemplateCovers()
            "profile" -> Profile()
            "igmerge" -> IgMerge()
            "subscriptions" -> Subscriptions()
            "help" -> Help()
            "notify" -> Notify()
            "autoshipsetting" -> AutoShipSetting()
            "bookinfo" -> BookInfo()
            "smsprompt" -> SmsPrompt()
            "reloadcart" -> ReloadCart()
            "setpasswordsuccess" -> SetPasswordSuccess()
            "pop" -> Confetti()
            "pages" -> Pages()
            "code" -> Code()
            "heyfamprompt" -> HeyFamPrompt()
            "referrals" -> Referrals()
            "orderhistorydetails" -> OrderHistoryDetails()
            "setupgiftedmonthlysubscription" -> SetupGiftedMonthlySubscription()
            "discoverpage" -> DiscoverPages()
            "accessories" -> Accessories()
            "duploexplainer" -> DuploExplainer()
            else -> null
        }?.apply {
            // Set before parseParameters, so an override may read uri as well as its argument.
            this.uri = uri
            // Exceptions from a subclass parser are caught and passed to
            // ExceptionUtils.debugThrow; fields set before the failure keep their values.
            try {
                parseParameters(uri)
            } catch (e: Exception) {
                ExceptionUtils.debugThrow(
                    "exception while parsing ActionUri",
                    e
                )
            }
        }

        /**
         * Does nothing for a null context or a null or blank url. With newTask (the default), the
         * intent's flags are replaced by NEW_TASK, CLEAR_TOP and CLEAR_TASK.
         */
        fun launch(context: Context?, url: String?, newTask: Boolean = true, showBg: Boolean = false) {
            context?.let {
                url?.takeIf { it.isNotBlank() }?.let {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    if (newTask) {
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    if (showBg)
                        intent.putExtra("EXTRA_SHOW_BG", true)
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Set by parse; reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var uri: Uri

    /* override if you need more parameters from the uri */
    protected open fun parseParameters(uri: Uri) {

    }

    /* override if necessary */
    open fun handleOnActivityResult(
        activity: BratevexActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent
    ) {

    }

    /* must finish activity when needed */
    open fun execute(
        activity: BratevexActivity,
        onComplete: (toast: String?) -> Unit
    ) {

    }
}
