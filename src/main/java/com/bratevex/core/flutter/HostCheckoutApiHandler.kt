/*
 * Bridges checkout calls from the Flutter module to Android code. After sign-in it stores the
 * token, fetches the signed-in user and starts follow-up work. For payments it turns card details,
 * or a PayPal vault flow, into a Braintree nonce string and returns it through a Result callback.
 * The card path first fetches a client token from the server and then tokenizes with a
 * BraintreeClient built from that token. The PayPal path instead uses an authorization passed in
 * by the caller.
 */
package com.bratevex.core.flutter

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalVaultRequest
import com.bratevex.analytics.Analytics
import com.bratevex.core.Bratevex
import com.bratevex.core.service.MomentUploadUtils
import com.bratevex.core.service.UpdateAppStringsService
import com.bratevex.network.PaymentMethodsClient
import com.bratevex.network.UsersClient
import com.bratevex.network.api.Api
import com.bratevex.utils.Preferences
import com.bratevex.utils.strings.AppStringer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Handles checkout related host method calls from the flutter module.
 */
class HostCheckoutApiHandler(val activity: FragmentActivity) : HostCheckoutApi {
    override fun signedIn(accessToken: String) {
        // The token is saved synchronously, before the user fetch is launched.
        Preferences.setAccessToken(activity, accessToken)

        // Runs in a new scope on the IO dispatcher that nothing here cancels, so signedIn returns
        // at once while the fetch continues.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            val response = try {
                Api.getClient(
                    activity, UsersClient::class.java, Bratevex.logoutCallback
                ).loggedInUser().await()
            } catch (e: Exception) {
                // A failed user request is dropped without a report; the token stays stored, but
                // no person data is written and nothing is started.
                return@launch
            }

            // When the response carries no user, none of the steps below run.
            response.user?.let { user ->
                Preferences.setPerson(activity, user)
                Preferences.setPersonId(activity, user.id)
                Preferences.setPersonLongId(activity, user.longId)
                Preferences.setPersonEmail(activity, user.email)
                // The string update, photo upload service and analytics identify start only after
                // all person fields are stored.
                activity.startService(Intent(activity, UpdateAppStringsService::class.java))
                MomentUploadUtils.startUnuploadedPhotosService(activity)
                Analytics.identifyUser(activity)
            }
        }
    }

    override fun getBrainTreeCreditCardNonce(
        cardNumber: String,
        expirationMonth: String,
        expirationYear: String,
        cvv: String,
        callback: (Result<String>) -> Unit
    ) {
        // Runs on its own IO scope, so the callback may be invoked on a background thread rather
        // than the caller's.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            val client = Api
                .getClient(activity, PaymentMethodsClient::class.java, Bratevex.logoutCallback)
            // The server's client token becomes the Braintree authorization; if the request
            // throws, the failure goes to the callback and tokenizing never starts.
            val authorization = try {
                client.braintreeToken().await()
                    .clientToken
            } catch (e: Exception) {
                callback(Result.failure(e))
                return@launch
            }

            val brainTreeClient = BraintreeClient(activity, authorization)
            val cardClient = CardClient(brainTreeClient)

            val card = Card()
            card.number = cardNumber
            // Month and year are joined with a slash exactly as given, e.g. "04" and "2027" become
            // "04/2027"; nothing is padded or validated here.
            card.expirationDate = "$expirationMonth/$expirationYear"
            card.cvv = cvv
            // The error is checked first, so it wins if both values are set; on success only the
            // nonce string is passed back.
            cardClient.tokenize(card) { result, error ->
                when {
                    error != null -> {
                        callback(Result.failure(error))
                    }
                    result != null -> {
                        callback(Result.success(result.string))
                    }
                }
            }
        }
    }


    override fun getBrainTreePayPalNonce(
        authorization: String,
        callback: (Result<String>) -> Unit
    ) {
        // The authorization comes from the caller, so no server request is made here.
        val brainTreeClient = BraintreeClient(activity, authorization)
        val stringer = AppStringer(activity)
        val payPalClient = PayPalClient(activity, brainTreeClient)
        // The listener is set before tokenizePayPalAccount starts the flow, because the outcome
        // arrives only through it.
        payPalClient.setListener(object : PayPalListener {
            override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
                callback(Result.success(payPalAccountNonce.string))
            }

            override fun onPayPalFailure(error: Exception) {
                callback(Result.failure(error))
            }
        })
        // The vault request's billing agreement description is the localized text AppStringer
        // returns for that English phrase.
        payPalClient.tokenizePayPalAccount(activity, PayPalVaultRequest().apply {
            billingAgreementDescription = stringer.str("By choosing paypal you agree to pay your pal Bratevex")
        })
    }

    // Not implemented on Android; the callback is never invoked.
    override fun checkoutWithApplePay(
        authorization: String,
        amount: Long,
        flagOne: Boolean,
        flagTwo: Boolean,
        priceDetails: List<PriceDetail>,
        callback: (Result<ExpressCheckoutDetails>) -> Unit
    ) {
    }

    // Not implemented on Android; the callback is never invoked.
    override fun checkoutWithPayPal(
        authorization: String,
        amount: Long,
        flagOne: Boolean,
        flagTwo: Boolean,
        callback: (Result<ExpressCheckoutDetails>) -> Unit
    ) {
    }
}
