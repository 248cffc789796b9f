/*
 * Callback for a product picked for a subscription's catch-up plan; it asks the checkout view
 * model to set that product on the subscription, passing a CatchUpPlanReloadCallback for the
 * activity.
 */
package com.bratevex.core.series.settings.activity

import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.products.Product

class CatchUpPlanProductPicked(
    private val activity: SeriesSettingsActivity,
    private val subscription: Order
) : (Product?) -> Unit {
    override fun invoke(product: Product?) {
        // A null product makes no call at all.
        product?.let { chosenProduct ->
            activity.checkoutViewModel.updateSeriesCatchUpProduct(
                activity,
                subscription.id,
                chosenProduct.id,
                CatchUpPlanReloadCallback(activity)
            )
        }
    }
}
