/*
 * Clears the bonus-print setting for the checkout's group, then has the view model update the
 * series product, which receives the caller's completion.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.utils.Preferences

internal class RemoveBonusPrintsAction(
    private val context: Context,
    private val model: CheckoutViewModel,
    private val completion: (error: String?) -> Unit
) : (GroupCheckout?) -> Unit {
    override fun invoke(checkout: GroupCheckout?) {
        // A null checkout does nothing, and the completion is never called.
        checkout?.let {
            // Remove bonus prints
            Preferences.setPrintsForGroupAndSubscription(context, checkout.group.id, -1, false)

            model.updateSeriesProduct(context, completion)
        }
    }
}
