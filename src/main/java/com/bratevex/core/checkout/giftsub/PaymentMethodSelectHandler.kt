/*
 * Selection handler that hands the chosen payment method to the view model and then to the
 * caller's callback.
 */
package com.bratevex.core.checkout.giftsub

import com.bratevex.core.viewmodel.PaymentMethodViewModel
import com.bratevex.models.room.model.payment.PaymentMethod

internal class PaymentMethodSelectHandler(
  private val paymentMethodViewModel: PaymentMethodViewModel,
  private val onPaymentMethodSelect: (PaymentMethod) -> Unit,
) : (PaymentMethod) -> Unit {
  override fun invoke(method: PaymentMethod) {
    // Runs first, so the view model hears of the choice before the outer callback.
    paymentMethodViewModel.selectMethod(method)
    onPaymentMethodSelect(method)
  }
}
