/*
 * Reads the shipping address from a group checkout, giving null when the checkout itself is null.
 */
package com.bratevex.core.subs

import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.checkout.GroupCheckout

private object CheckoutAddressSelector : Function1<GroupCheckout?, Address?> {
    override fun invoke(checkout: GroupCheckout?): Address? {
        return checkout?.shippingAddress
    }
}
