/*
 * Adapts a nullable shopping-cart callback into one that forwards only the cart's payment method,
 * or null when the cart is null.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.payment.PaymentMethod

internal class ShoppingCartPaymentMethodHandler(private val completion: (PaymentMethod?) -> Unit) :
    (ShoppingCart?) -> Unit {
    override fun invoke(cart: ShoppingCart?) {
        completion(cart?.paymentMethod)
    }
}
