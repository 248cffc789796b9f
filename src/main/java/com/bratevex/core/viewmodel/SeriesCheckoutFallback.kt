/*
 * Ignores the Int update result and starts series checkout; SeriesCheckoutReady runs it after the
 * row with the tip flag has been saved.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner

class SeriesCheckoutFallback(
    private val model: CheckoutViewModel,
    private val context: Context,
    private val additionalSubscription: Boolean
) : (Int) -> Unit {

    override fun invoke(result: Int) {
        // context must also implement LifecycleOwner, or this cast throws ClassCastException.
        model.startSeriesCheckout(context, context as LifecycleOwner, additionalSubscription)
    }
}
