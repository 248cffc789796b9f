/*
 * Callback taking a group and book id that looks up the single-volume price for one cart item and
 * hands the reply to CartItemValidateCallback.
 */
package com.bratevex.core.viewmodel

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.groups.Group

import kotlin.jvm.internal.Ref

internal class CartItemValidate(private val dispatchGroup: DispatchGroup, private val viewModel: CheckoutViewModel,
                       private val context: Context, private val cartItem: ShoppingCartItem,
                               private val cartUpdateNeeded: Ref.BooleanRef, private val owner: LifecycleOwner) :
        (Group, String) -> Unit {
    override fun invoke(group: Group, bookId: String) {
        // Entered before the request; the callback balances this with exactly one leave on each
        // response path.
        dispatchGroup.enter()
        // The product filter comes from the cart repository for this group.
        val filter = viewModel.cartRepository.getProductFilter(context, group)
        viewModel.productsClient.getSinglesPrice(bookId, filter).enqueue(CartItemValidateCallback(cartItem, cartUpdateNeeded, viewModel, owner, dispatchGroup))
    }
}
