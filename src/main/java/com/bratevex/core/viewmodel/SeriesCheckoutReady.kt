/*
 * Marks the current GroupCheckout to show the catch-up tip, saves it through background and then
 * starts series checkout through SeriesCheckoutFallback. Unlike the priced path, it leaves
 * allBooksDiscount as it was.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.utils.extension.background

class SeriesCheckoutReady(
    private val model: CheckoutViewModel,
    private val context: Context,
    private val additionalSubscription: Boolean
) : (GroupCheckout?) -> Unit {

    override fun invoke(groupCheckout: GroupCheckout?) {
        // A null row ends the flow here, and checkout is never started.
        if (groupCheckout != null) {
            groupCheckout.showCatchUpTip = true
            background(
                GroupCheckoutUpdate(model, groupCheckout),
                SeriesCheckoutFallback(model, context, additionalSubscription)
            )
        }
    }
}
