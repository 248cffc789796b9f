package com.bratevex.core.checkout.subs

import com.bratevex.core.checkout.MonthYearPricingData

/**
 * Callback combining the hard cover and soft cover pricing data.
 */
internal class PricingPairCallback(
    private val onComplete: (MonthYearPricingData, MonthYearPricingData) -> Unit,
    private val hardPricingData: MonthYearPricingData
) : (MonthYearPricingData) -> Unit {
    override fun invoke(softPricingData: MonthYearPricingData) {
        // Hard data was captured earlier and soft arrives here; the callback receives hard first,
        // then soft.
        onComplete(hardPricingData, softPricingData)
    }
}
