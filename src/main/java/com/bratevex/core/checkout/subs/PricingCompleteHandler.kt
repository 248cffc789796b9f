/*
 * Adapter that receives the soft pricing data and calls onComplete with the stored hard pricing
 * data first, then the soft data.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.core.checkout.MonthYearPricingData

class PricingCompleteHandler(
    private val onComplete: (MonthYearPricingData, MonthYearPricingData) -> Unit,
    private val hardPricingData: MonthYearPricingData
) : Function1<MonthYearPricingData, Unit> {
    override fun invoke(softPricingData: MonthYearPricingData) {
        onComplete(hardPricingData, softPricingData)
    }
}
