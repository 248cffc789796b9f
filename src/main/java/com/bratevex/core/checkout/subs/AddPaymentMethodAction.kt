/*
 * Click handler that turns on the loading state, then asks the checkout view model to add the
 * payment method to the order with a handler for the result.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import com.bratevex.core.subs.NewCheckoutViewModel

class AddPaymentMethodAction(
    private val loading: MutableTransitionState<Boolean>,
    private val checkoutViewModel: NewCheckoutViewModel,
    private val scope: ColumnScope,
    private val activity: SubAddPaymentActivity
) : () -> Unit {
    override fun invoke() {
        // Set before the request so loading shows while it runs; the result handler clears it only
        // on error.
        loading.targetState = true
        checkoutViewModel.addPaymentMethodToOrder(AddPaymentResultHandler(scope, activity, loading))
    }
}
