package com.bratevex.core.viewmodel

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import com.bratevex.models.room.model.cart.MasterOrder
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartCheckoutInfo
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.utils.extension.let

import kotlin.Pair
import kotlin.jvm.internal.Ref

/**
 * Run by the DispatchGroup after both requests have left it.
 */
internal class CheckoutResultAction(
    private val checkoutInfo: Ref.ObjectRef<ShoppingCartCheckoutInfo>,
    private val masterOrder: Ref.ObjectRef<MasterOrder>,
    private val checkoutActivity: Activity,
    private val cartItems: List<ShoppingCartItem>,
    private val cart: ShoppingCart,
    private val model: CheckoutViewModel,
    private val owner: LifecycleOwner,
    private val completion: (CheckoutErrorViewData?) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The refs are read only here, after both callbacks have stored their response bodies.
        // A body missing from an unsuccessful response leaves a ref null, and then completion is
        // called instead, so the checkout screen does not wait on.
        Pair(checkoutInfo.element, masterOrder.element).let(
            CheckoutResultLambda(
                checkoutActivity, cartItems,
                cart, model, owner
            )
        ) ?: completion(null)
    }
}
