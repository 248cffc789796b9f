/*
 * Checks one cart item against the price lookup. It compares the first returned product with the
 * item's product, and on a mismatch it sets the shared flag and reassigns the item's product id.
 * Every handled response leaves the dispatch group once.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LifecycleOwner

import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.network.utils.Callback

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Response

class CartItemValidateCallback(private val cartItem: ShoppingCartItem,
                               private val cartUpdateNeeded: Ref.BooleanRef,
                               private val viewModel: CheckoutViewModel,
                               private val owner: LifecycleOwner,
                               private val dispatchGroup: DispatchGroup) : Callback<Subscription>() {
    override fun onResponse(call: Call<Subscription>, response: Response<Subscription>) {
        // A missing body or an empty or null product list falls through to an immediate leave.
        response.body()?.also { subscription ->
            subscription.products?.firstOrNull()?.also { product ->
                if (product.id != cartItem.product?.id) {
                    // Tells CartItemResume that the cart must be resumed once all items are
                    // checked.
                    cartUpdateNeeded.element = true
                    // The leave is handed over as the completion here instead of being called
                    // directly.
                    viewModel.setItemProductId(owner, cartItem.id, product.id, CartItemLeave(dispatchGroup))
                } else {
                    // The product already matches, so nothing changes.
                    dispatchGroup.leave()
                }
            } ?: dispatchGroup.leave()
        } ?: dispatchGroup.leave()
    }
}
