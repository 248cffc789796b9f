/*
 * Ignores the Int update result and starts series checkout; PricedSeriesCheckoutReady runs it
 * after the priced GroupCheckout has been saved.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner

class PricedSeriesCheckoutFallback(
    private val model: CheckoutViewModel,
    private val context: Context,
    private val additionalSubscription: Boolean
) : (Int) -> Unit {

    override fun invoke(result: Int) {
        // context must also implement LifecycleOwner, or this cast throws ClassCastException.
        model.startSeriesCheckout(context, context as LifecycleOwner, additionalSubscription)
    }
}
