/*
 * Adds a PayPal Braintree nonce as a new payment method through the orders repository and passes
 * the result to a callback.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.payment.PayPalBraintreeNonce
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.utils.extension.launch

internal fun PaymentMethodViewModel.addPaymentMethodAsync(
    payPalBraintreeNonce: PayPalBraintreeNonce,
    onComplete: (PaymentMethod?) -> Unit
) = this.launch {
  val newMethod = ordersRepo.addNewPaymentMethodAsync(payPalBraintreeNonce)
  // onComplete can receive null and runs inside the launched block.
  onComplete(newMethod)
}
