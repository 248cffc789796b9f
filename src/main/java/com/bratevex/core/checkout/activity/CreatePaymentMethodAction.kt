/*
 * Function0 that holds a snapshot of card fields and forwards them to the activity's
 * createPaymentMethodCompletion when invoked.
 */
package com.bratevex.core.checkout.activity

import androidx.compose.runtime.MutableState
import com.bratevex.models.room.model.books.Address

/**
 * The card strings are copied at construction, so later edits to the fields are not seen; build a
 * new instance per submission.
 */
internal class CreatePaymentMethodAction(
    private val recommendedAddress: Address?,
    private val activity: AddCreditCardActivity,
    private val loading: MutableState<Boolean>,
    private val cardNumber: String,
    private val cardExpiration: String,
    private val cvv: String,
) : Function0<Unit> {
    override fun invoke() {
        complete()
    }
    fun complete() {
        // The recommended address is passed last here, although it is the first constructor
        // parameter.
        AddCreditCardActivity.createPaymentMethodCompletion(
            activity,
            loading,
            cardNumber,
            cardExpiration,
            cvv,
            recommendedAddress
        )
    }

}
