/*
 * Renders the payment method row at a given lazy-list index, marks it selected when its id matches
 * the current selection, and wires select and edit handlers.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.bratevex.core.viewmodel.PaymentMethodViewModel
import com.bratevex.models.room.model.payment.PaymentMethod

private class PaymentMethodItemsContent(
  private val items: List<PaymentMethod>,
  private val methods: List<PaymentMethod>,
  private val onPaymentMethodEdit: (PaymentMethod) -> Unit,
  private val selectedMethod: State<PaymentMethod?>,
  private val paymentMethodViewModel: PaymentMethodViewModel,
  private val onPaymentMethodSelect: (PaymentMethod) -> Unit,
) {
  @Composable
  operator fun invoke(itemScope: LazyItemScope, index: Int) {
    // The index must lie within items, or this lookup throws.
    val method = items[index]
    // Without an explicit selection the first method counts as selected
    val currentSelection = selectedMethod.value ?: methods.first()
    // Selection is compared by id, so an equal-id instance counts as selected; with no selection,
    // methods must be non-empty or first() throws.
    PaymentMethodItem(
      method = method,
      isSelected = method.id == currentSelection.id,
      onSelect = PaymentMethodSelectHandler(
        paymentMethodViewModel = paymentMethodViewModel,
        onPaymentMethodSelect = onPaymentMethodSelect,
      ),
      onEdit = onPaymentMethodEdit,
    )
  }
}
