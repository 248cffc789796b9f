package com.bratevex.core.checkout.subs

import com.bratevex.models.room.model.payment.PaymentMethod

/**
 * Callback for submitting payment methods to the new checkout VM.
 */
internal class SubmitPaymentMethods(
    private val activity: SubCheckoutActivity
) : (List<PaymentMethod>) -> Unit {
    override fun invoke(methods: List<PaymentMethod>) {
        // Passes the list unchanged, even when empty, to the new checkout view model.
        activity.newCheckoutViewModel.submitPaymentMethods(methods)
    }
}
