/*
 * Stores fetched prices on the activity, then calls updateLoading with the completion; it sets no
 * loaded flag.
 */
package com.bratevex.core.series.settings.activity

import com.bratevex.models.room.model.products.Prices

internal class PricesLoadedCallback(
    private val activity: SeriesSettingsActivity,
    private val completion: (() -> Unit)?
) : (Prices) -> Unit {
    override fun invoke(value: Prices) {
        activity.prices = value
        activity.updateLoading(completion)
    }
}
