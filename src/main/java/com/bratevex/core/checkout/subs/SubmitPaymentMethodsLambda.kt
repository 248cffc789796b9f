/*
 * Function object that passes a list of payment methods unchanged to submitPaymentMethods on the
 * activity's newCheckoutViewModel.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.models.room.model.payment.PaymentMethod

class SubmitPaymentMethodsLambda(private val activity: SubAddPaymentActivity): (List<PaymentMethod>) -> Unit {
    override fun invoke(methods: List<PaymentMethod>) {
        activity.newCheckoutViewModel.submitPaymentMethods(methods)
    }
}
