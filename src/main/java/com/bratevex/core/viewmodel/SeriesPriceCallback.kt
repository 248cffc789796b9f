/*
 * Handles the price response for a series whose selected product has variable shipping speed. A
 * Price with success set leads to CurrentGroupCheckoutQuery and PricedSeriesCheckoutReady, which
 * store its coupon discount on the row.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.bratevex.models.room.model.products.Price
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.background
import retrofit2.Call
import retrofit2.Response

class SeriesPriceCallback(
    private val model: CheckoutViewModel,
    private val context: Context,
    private val additionalSubscription: Boolean
) : Callback<Price>() {

    override fun onResponse(call: Call<Price?>, response: Response<Price?>) {
        // without a successful price the plain series checkout is started instead
        val price = response.body()
        if (price != null) {
            // Progress is hidden only when a body arrived; in the null-body branch, checkout
            // starts with the progress state unchanged.
            model.hideProgress()
            if (price.success) {
                background(
                    CurrentGroupCheckoutQuery(model),
                    PricedSeriesCheckoutReady(price, model, context, additionalSubscription)
                )
            } else {
                // Both fallback calls need context to implement LifecycleOwner, or the cast
                // throws.
                model.startSeriesCheckout(context, context as LifecycleOwner, additionalSubscription)
            }
        } else {
            model.startSeriesCheckout(context, context as LifecycleOwner, additionalSubscription)
        }
    }
}
