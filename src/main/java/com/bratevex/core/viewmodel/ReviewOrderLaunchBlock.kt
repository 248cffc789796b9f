/*
 * Captures every argument of createRows so the call can be deferred and passed around as a plain
 * no-argument block.
 */
package com.bratevex.core.viewmodel

import android.app.Activity
import com.bratevex.core.checkout.common.CartOrderItem
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.models.room.model.cart.CartError
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.products.Prices
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.utils.strings.AppStringer
import kotlinx.coroutines.CoroutineScope
import kotlin.Triple

/**
 * cartOrderItems is held by reference, so rows added to that list before invoke are visible to
 * createRows; activity may be null here, unlike in the row handlers.
 */
class ReviewOrderLaunchBlock(
    private val topLevelErrors: List<CartError>?,
    private val cartOrderItems: MutableList<CartOrderItem>,
    private val cartItems: List<ShoppingCartItem>,
    private val cart: ShoppingCart,
    private val activity: Activity?,
    private val app: AppStringer,
    private val completion: (List<ReviewOrderRow>, CheckoutErrorViewData?, ShoppingCartChargeEstimate?) -> Unit,
    private val triple: Triple<List<ShoppingCartItem>, Prices, CheckoutErrorViewData?>,
    private val estimatedPrice: ShoppingCartChargeEstimate?,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // Arguments go through in the order they were captured; each invoke calls createRows again
        // with the same values.
        createRows(
            topLevelErrors,
            cartOrderItems,
            cartItems,
            cart,
            activity,
            app,
            completion,
            triple,
            estimatedPrice,
            coroutineScope
        )
    }
}
