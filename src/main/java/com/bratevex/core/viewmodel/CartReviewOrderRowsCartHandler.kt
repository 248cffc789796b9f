/*
 * Pairs a delivered cart with the items captured at construction and hands that pair to a new
 * CartReviewOrderRowsBuilder. Every other constructor value passes through unchanged, so this step
 * only adds the cart to what the triple handler already gathered.
 */
package com.bratevex.core.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.models.room.model.cart.CartError
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.products.Prices
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.utils.extension.let
import com.bratevex.utils.strings.AppStringer
import kotlinx.coroutines.CoroutineScope

/**
 * Receives the active [ShoppingCart] and delegates to [CartReviewOrderRowsBuilder]
 * together with the cart items.
 */
internal class CartReviewOrderRowsCartHandler(
    private val items: List<ShoppingCartItem>,
    private val activity: Activity?,
    private val stringer: AppStringer,
    private val model: CheckoutViewModel,
    private val owner: LifecycleOwner,
    private val prices: Prices?,
    private val topLevelErrors: List<CartError>?,
    private val completion: (List<ReviewOrderRow>, CheckoutErrorViewData?, ShoppingCartChargeEstimate?) -> Unit,
    private val triple: Triple<List<ShoppingCartItem>, Prices, CheckoutErrorViewData?>,
    private val estimatedPrice: ShoppingCartChargeEstimate?,
    private val scope: CoroutineScope,
) : (ShoppingCart) -> Unit {
    /**
     * A new builder is made on every call, so each cart value starts from a fresh DispatchGroup
     * and order item list; the pair reaches the builder's two-argument invoke through the imported
     * let extension.
     */
    override fun invoke(cart: ShoppingCart) {
        Pair(cart, items)
            .let(
                CartReviewOrderRowsBuilder(
                    activity,
                    stringer,
                    model,
                    owner,
                    prices,
                    topLevelErrors,
                    completion,
                    triple,
                    estimatedPrice,
                    this.scope
                )
            )
    }
}
