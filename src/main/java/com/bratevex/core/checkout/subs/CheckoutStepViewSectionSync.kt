/*
 * Copies the selected section into two expanded flags, so at most one flag is true at a time.
 * SHIPPING_ADDRESS sets only the address flag, PAYMENT_METHOD only the payment flag, and null
 * clears both.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bratevex.core.subs.NewCheckoutViewModel

class CheckoutStepViewSectionSync(
    private val addressExpandedState: MutableState<Boolean>,
    private val paymentExpandedState: MutableState<Boolean>,
    private val selectedSection: State<NewCheckoutViewModel.CheckoutSection?>
) {
    suspend operator fun invoke() {
        addressExpandedState.value =
            selectedSection.value == NewCheckoutViewModel.CheckoutSection.SHIPPING_ADDRESS
        paymentExpandedState.value =
            selectedSection.value == NewCheckoutViewModel.CheckoutSection.PAYMENT_METHOD
    }
}
