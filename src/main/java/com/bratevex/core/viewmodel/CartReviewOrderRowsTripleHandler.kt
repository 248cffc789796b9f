/*
 * Starts row building from an items, prices and error data triple plus an optional charge
 * estimate. It unpacks the triple, then on the UI thread observes the model's active cart and, for
 * each cart value, runs a CartReviewOrderRowsCartHandler that carries everything on to the
 * builder.
 */
package com.bratevex.core.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.products.Prices
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.utils.strings.AppStringer
import kotlinx.coroutines.CoroutineScope

/**
 * Handles the triple (items, prices, error) by observing the active cart
 * on the UI thread and delegating to [CartReviewOrderRowsCartHandler].
 */
internal class CartReviewOrderRowsTripleHandler(
    private val activity: Activity?,
    private val model: CheckoutViewModel,
    private val owner: LifecycleOwner,
    private val stringer: AppStringer,
    private val completion: (List<ReviewOrderRow>, CheckoutErrorViewData?, ShoppingCartChargeEstimate?) -> Unit,
    private val scope: CoroutineScope,
) : (Triple<List<ShoppingCartItem>, Prices, CheckoutErrorViewData?>, ShoppingCartChargeEstimate?) -> Unit {

    override fun invoke(
        triple: Triple<List<ShoppingCartItem>, Prices, CheckoutErrorViewData?>,
        estimatedPrice: ShoppingCartChargeEstimate?,
    ) {
        val cartItems = triple.first
        val prices = triple.second
        // When the error data in the triple is null, topLevelErrors is null as well, which later
        // yields no error rows.
        val topLevelErrors = triple.third?.topLevelErrors

        // With a null activity nothing is observed and completion is never called; a null cart
        // value is skipped by it?.process.
        activity?.runOnUiThread {
            model.activeCart(refresh = false).observe(owner) {
                it?.process(
                    CartReviewOrderRowsCartHandler(
                        cartItems,
                        activity,
                        stringer,
                        model,
                        owner,
                        prices,
                        topLevelErrors,
                        completion,
                        triple,
                        estimatedPrice,
                        scope,
                    )
                )
            }
        }
    }
}
