/*
 * Runs once a payment method has been created: it logs an analytics event with the cart id and new
 * method id, marks the activity result as OK, optionally deletes the method being replaced, and
 * finishes the activity.
 */
package com.bratevex.core.checkout.activity

import android.app.Activity
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.Analytics.Event
import com.bratevex.analytics.added
import com.bratevex.analytics.paymentMethod
import com.bratevex.models.room.model.payment.PaymentMethod

internal class PaymentMethodAddedHandler(
    private val activity: AddCreditCardActivity
) : Function1<PaymentMethod, Unit> {
    override fun invoke(it: PaymentMethod) {
        // The new method's id is sent as a string under "method_id", keyed to the activity's cart
        // id.
        Analytics.log(
            activity,
            Event.paymentMethod.added(
                firstId = activity.cartId,
                properties = hashMapOf("method_id" to it.id.toString())
            )
        )
        // The result is set before any finish call so the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        // When a method is being replaced, its deletion is requested by id and the completion
        // callback also calls finish.
        activity.methodToReplace?.let { oldPaymentMethod ->
            activity.viewModel.deletePaymentMethod(oldPaymentMethod.id) {
                activity.finish()
            }
        }
        // This finish runs right away in every case, without waiting for the deletion callback.
        activity.finish()
    }
}
