/*
 * Works as a function taking a country list. It builds the Google Pay payment data request for
 * those countries and loads it through the view model's PaymentsClient. AutoResolveHelper then
 * returns the result to the activity's onActivityResult under the request code below.
 */
package com.bratevex.core.viewmodel

import androidx.fragment.app.FragmentActivity
import com.bratevex.core.utility.GooglePay
import com.bratevex.models.room.model.settings.Country
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest

class GooglePayPaymentRequest (
    private val activity: FragmentActivity,
    private val emailRequired: Boolean,
    private val model: GooglePayViewModel
): (List<Country>) -> Unit
{
    override fun invoke(countries: List<Country>) {
        // The built JSON is turned into a string and parsed back as a PaymentDataRequest.
        PaymentDataRequest.fromJson(
            GooglePay.paymentDataRequest(activity, emailRequired, countries).toString()
        ).also {
            AutoResolveHelper.resolveTask(
                model.paymentsClient.loadPaymentData(it),
                activity,
                LOAD_PAYMENT_DATA_REQUEST_CODE
            )
        }
    }

    companion object {
        /**
         * The activity has to match this code when it handles the result.
         */
        const val LOAD_PAYMENT_DATA_REQUEST_CODE = 2
    }
}
