/*
 * Turns a cover color sequence name into a bare color label. It then passes that label, both cover
 * types' pricing data and the chosen cover type to the view model's frequency price setter.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.core.checkout.MonthYearPricingData
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.subs.BookCoverColorSequence
import java.util.Locale

/**
 * Callback that sets the frequency prices with the cover color sequence name.
 */
internal class FrequencyPricesCallback(
    private val activity: SubCheckoutActivity,
    private val locale: Locale,
    private val hardPricingData: MonthYearPricingData,
    private val softPricingData: MonthYearPricingData,
    private val subCoverType: CoverType
) : (BookCoverColorSequence?) -> Unit {

    override fun invoke(sequence: BookCoverColorSequence?) {
        // Removes each word (case-sensitive), then trims. For example, "Softcover Blue Monthbook"
        // gives "Blue". A null sequence or name gives a null cover color.
        val setSequence = sequence?.name?.replace("Softcover", "")?.replace("Hardcover", "")?.replace("Monthbook", "")?.trim()
        activity.subOptionsViewModel.setFrequencyPrices(
            locale = locale,
            hardCoverPricingData = hardPricingData,
            softCoverPricingData = softPricingData,
            coverColor = setSequence,
            coverType = subCoverType
        )
    }
}
