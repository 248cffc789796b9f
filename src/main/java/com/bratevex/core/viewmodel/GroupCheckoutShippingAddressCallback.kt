package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.checkout.GroupCheckout

/**
 * Passes the group checkout's shipping address, or null, to the completion.
 */
internal class GroupCheckoutShippingAddressCallback(
    private val completion: (Address?) -> Unit
) : (GroupCheckout?) -> Unit {
    override fun invoke(checkout: GroupCheckout?) {
        // A null checkout gives a null address, so completion is called either way.
        completion(checkout?.shippingAddress)
    }
}
