/*
 * When a payment method deletion completes, reports RESULT_OK and closes the card activity,
 * whatever id is passed in.
 */
package com.bratevex.core.checkout.activity

import android.app.Activity

internal class DeleteCardCallback(private val activity: AddCreditCardActivity) : (String?) -> Unit {
    override fun invoke(paymentMethodId: String?) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
