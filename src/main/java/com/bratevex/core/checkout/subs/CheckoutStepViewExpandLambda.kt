/*
 * Decides which checkout section to expand next from the current selections. It checks the
 * shipping address before the payment method, and expands nothing once both are chosen.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.State
import com.bratevex.core.subs.NewCheckoutViewModel
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.payment.PaymentMethod

class CheckoutStepViewExpandLambda(private val checkoutViewModel: NewCheckoutViewModel, private val selectedAddress: State<Address?>, private val selectedMethod: State<PaymentMethod?>) {
    // Expands the first section that still has nothing selected.
    suspend operator fun invoke() {
        // The order of the branches matters. With both values null the address section wins. An
        // address with no method gives PAYMENT_METHOD, and both set passes null.
        checkoutViewModel.onExpandClick(
            when {
                selectedAddress.value == null -> {
                    NewCheckoutViewModel.CheckoutSection.SHIPPING_ADDRESS
                }

                selectedMethod.value == null -> {
                    NewCheckoutViewModel.CheckoutSection.PAYMENT_METHOD
                }

                else -> {
                    null
                }
            }
        )
    }
}
