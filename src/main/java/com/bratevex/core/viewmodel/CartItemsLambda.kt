/*
 * Starts checkout once the cart's items are loaded. With a cart, it checks out by cart id and
 * hands the response to CheckoutDialogLambda along with the items, owner and completion.
 */
package com.bratevex.core.viewmodel

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.repositories.CheckoutErrorViewData

internal class CartItemsLambda(
    private val cart: ShoppingCart?,
    private val model: CheckoutViewModel,
    private val checkoutActivity: Activity,
    private val owner: LifecycleOwner,
    private val completion: (CheckoutErrorViewData?) -> Unit
) : (List<ShoppingCartItem>) -> Unit {
    override fun invoke(cartItems: List<ShoppingCartItem>) {
        // Without a cart no request is made, and completion receives null at once.
        cart?.let { shoppingCart ->
            model.cartRepository.checkout(
                shoppingCart.id, CheckoutDialogLambda(
                    model,
                    shoppingCart,
                    checkoutActivity,
                    cartItems,
                    owner,
                    completion
                )
            )
        } ?: completion(null)
    }
}
