/*
 * Takes each cart value it is invoked with, stores the cart and its items in the shared ObjectRef
 * holders, then hands both as a pair to CartCheckoutStarter with the view model, context and
 * started-activity flag holder.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.utils.extension.let
import kotlin.jvm.internal.Ref

/**
 * Handle [ShoppingCart] item operations.
 */
internal class CartCheckoutHandler(private val cart: Ref.ObjectRef<ShoppingCart?>,
                                   private val cartItems: Ref.ObjectRef<List<ShoppingCartItem>?>,
                                   private val viewModel: CheckoutViewModel,
                                   private val hasStartedActivity: Ref.BooleanRef,
                                   private val context: Context) : Function1<ShoppingCart?, Unit> {

    override fun invoke(liveCart: ShoppingCart?) {
        cart.element = liveCart
        // Items are read from the stored cart, so a null cart leaves both holders null.
        cartItems.element = cart.element?.items
        Pair(cart.element, cartItems.element).let(CartCheckoutStarter(viewModel, hasStartedActivity, context))
    }
}
