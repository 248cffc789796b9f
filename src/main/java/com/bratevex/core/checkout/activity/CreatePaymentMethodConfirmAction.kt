/*
 * When invoked, saves the entered address under the recommended address's id with validation
 * turned off. It passes the card number, expiration, CVV, loading state and dialog fragment to
 * CreatePaymentMethodResultHandler, which runs when the update completes.
 */
package com.bratevex.core.checkout.activity

import androidx.compose.runtime.MutableState
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.models.room.model.books.Address

internal class CreatePaymentMethodConfirmAction(
    private val enteredAddress: Address,
    private val recommendedAddress: Address,
    private val activity: AddCreditCardActivity,
    private val fragment: BreakfastDialogFragment,
    private val loading: MutableState<Boolean>,
    private val cardNumber: String,
    private val cardExpiration: String,
    private val cvv: String
) : () -> Unit {
    override fun invoke() {
        // Changes the caller's Address object itself, and the id has to be set before update is
        // called for the update to carry it.
        enteredAddress.id = recommendedAddress.id
        activity.addressViewModel.update(
            enteredAddress,
            validate = false,
            onComplete = CreatePaymentMethodResultHandler(
                fragment,
                activity,
                loading,
                cardNumber,
                cardExpiration,
                cvv
            )
        )
    }
}
