/*
 * Stores the chosen address on the checkout view model, then passes null to onExpandClick so no
 * section stays expanded.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.core.subs.NewCheckoutViewModel
import com.bratevex.models.room.model.books.Address

class CheckoutStepViewAddressSelect(private val checkoutViewModel: NewCheckoutViewModel) : (Address) -> Unit {
    override fun invoke(address: Address) {
        checkoutViewModel.onAddressSelect(address)
        checkoutViewModel.onExpandClick(null)
    }
}
