package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.cart.ShoppingCart

/**
 * Passes the shopping cart's shipping address, or null, to the completion.
 */
internal class CartShippingAddressCallback(
    private val completion: (Address?) -> Unit
) : (ShoppingCart?) -> Unit {
    override fun invoke(cart: ShoppingCart?) {
        // A null cart gives a null address, so completion is called either way.
        completion(cart?.shippingAddress)
    }
}
