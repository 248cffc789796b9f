/*
 * Applies a fetched Price to the current GroupCheckout, saves it and then moves on to series
 * checkout. It receives the row from CurrentGroupCheckoutQuery. The update runs through
 * background, and PricedSeriesCheckoutFallback follows with the update's Int result.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.products.Price
import com.bratevex.utils.extension.background

class PricedSeriesCheckoutReady(
    private val price: Price,
    private val model: CheckoutViewModel,
    private val context: Context,
    private val additionalSubscription: Boolean
) : (GroupCheckout?) -> Unit {

    override fun invoke(groupCheckout: GroupCheckout?) {
        // With no current row, nothing is saved and checkout is not started, so the flow stops
        // here.
        if (groupCheckout != null) {
            // This becomes null when price.price is null, which overwrites any earlier discount on
            // the row.
            groupCheckout.allBooksDiscount = price.price?.couponDiscount
            groupCheckout.showCatchUpTip = true
            background(
                GroupCheckoutUpdate(model, groupCheckout),
                PricedSeriesCheckoutFallback(model, context, additionalSubscription)
            )
        }
    }
}
