/*
 * Closes the payment method selector by forwarding any chosen method to the callback, then
 * collapsing it.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.runtime.MutableState
import com.bratevex.models.room.model.payment.PaymentMethod

private class PaymentMethodSelectorCloseCallback(
  private val onPaymentMethodSelect: (PaymentMethod) -> Unit,
  private val autoExpanded: MutableState<Boolean>,
  private val manuallyExpanded: MutableState<Boolean>,
) : (PaymentMethod?) -> Unit {
  override fun invoke(method: PaymentMethod?) {
    // A null method skips the callback, but both expansion flags are still cleared.
    if (method != null) {
      onPaymentMethodSelect(method)
    }
    // Both flags are reset, so the selector does not stay open either way.
    autoExpanded.value = false
    manuallyExpanded.value = false
  }
}
