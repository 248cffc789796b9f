/*
 * Function object that, once checkout errors arrive, bundles the captured cart items and prices
 * with those errors into a Triple and reports it with the estimate held in a shared Ref.
 */
package com.bratevex.core.viewmodel

import android.util.Log
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.products.Prices
import com.bratevex.repositories.CheckoutErrorViewData
import kotlin.jvm.internal.Ref

internal class ItemsPriceAndErrorsHandler(
    private val onComplete: (Triple<List<ShoppingCartItem>, Prices, CheckoutErrorViewData?>, ShoppingCartChargeEstimate?) -> Unit,
    private val itemAndPrice: Pair<List<ShoppingCartItem>, Prices>,
    private val estimatedPrice: Ref.ObjectRef<ShoppingCartChargeEstimate?>
) : (CheckoutErrorViewData?) -> Unit {
    override fun invoke(data: CheckoutErrorViewData?) {
        Log.e("Doodoo", "doo doo 2")
        // The estimate is read from the Ref when this runs, not when the handler is built, so
        // whatever was stored into it before the errors arrived is what gets reported; the errors
        // may be null.
        onComplete(Triple(itemAndPrice.first, itemAndPrice.second, data), estimatedPrice.element)
    }

}
