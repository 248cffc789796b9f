/*
 * A no-argument function value that asks the checkout view model to expand the shipping address
 * section.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.core.subs.NewCheckoutViewModel

class CheckoutStepViewShippingExpand(private val checkoutViewModel: NewCheckoutViewModel) : () -> Unit {
    override fun invoke() {
        checkoutViewModel.onExpandClick(NewCheckoutViewModel.CheckoutSection.SHIPPING_ADDRESS)
    }
}
