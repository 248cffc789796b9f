/*
 * Completion callback for an address update during card creation. A returned address continues
 * payment method creation with the stored card details. Otherwise the activity's error path runs
 * with the same loading state.
 */
package com.bratevex.core.checkout.activity

import androidx.compose.runtime.MutableState
import com.bratevex.core.R
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.models.room.model.books.Address

internal class CreatePaymentMethodResultHandler(
    private val fragment: BreakfastDialogFragment,
    private val activity: AddCreditCardActivity,
    private val loading: MutableState<Boolean>,
    private val cardNumber: String,
    private val cardExpiration: String,
    private val cvv: String
) : (Address?, String?) -> Unit {
    override fun invoke(address: Address?, message: String?) {
        if (address != null) {
            AddCreditCardActivity.createPaymentMethodCompletion(
                activity,
                loading,
                cardNumber,
                cardExpiration,
                cvv,
                address
            )
        } else if (message != null) {
            // Example: (null, "some message") shows that message, while (null, null) falls through
            // to the generic address form error below.
            AddCreditCardActivity.createPaymentMethodError(activity, loading, message)
        } else {
            val message = activity.app.str(R.string.address_form_generic_error)
            AddCreditCardActivity.createPaymentMethodError(activity, loading, message)
        }
    }
}
