/*
 * Forwards an address received from Google Pay to the cart view model as the shipping address for
 * cart checkout, and reports the outcome as a Boolean through GooglePayShippingResultHandler.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.models.room.model.books.AddressResponse

internal class GooglePayShippingAddressHandler constructor(
        private val fragment: CartFragment,
        private val complete: (success: Boolean) -> Unit,
) : (AddressResponse) -> Unit {

    override fun invoke(address: AddressResponse) {
        fragment.viewModel.setShippingAddress(
                fragment, CheckoutType.CART, address.address,
                null, GooglePayShippingResultHandler(complete)
        )
    }
}
