/*
 * Tells completion that payment can be skipped when the cart total is zero, or missing.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.cart.ShoppingCart

internal class CanContinueWithoutPaymentLambda(private val completion: (Boolean) -> Unit) : (ShoppingCart?) -> Unit {

    override fun invoke(cart: ShoppingCart?) {
        completion(cart?.price?.total ?: 0F == 0F)
    }
}
