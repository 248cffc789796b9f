/*
 * Function object that takes a chosen cover color sequence and calls setFrequencyPrices on the
 * activity's subOptionsViewModel. It also passes the locale, both pricing tables and the cover
 * type given to its constructor.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.core.checkout.MonthYearPricingData
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.subs.BookCoverColorSequence
import java.util.Locale

class SetFrequencyPricesLambda(
    private val activity: SubAddPaymentActivity,
    private val locale: Locale,
    private val hardPricingData: MonthYearPricingData,
    private val softPricingData: MonthYearPricingData,
    private val subCoverType: CoverType
): (BookCoverColorSequence?) -> Unit{
    override fun invoke(sequence: BookCoverColorSequence?) {
        // The cover color is the sequence name with "Softcover", "Hardcover" and "Monthbook"
        // removed and then trimmed, so "Hardcover Navy" becomes "Navy". The matching is
        // case-sensitive, and a null sequence passes null.
        activity.subOptionsViewModel.setFrequencyPrices(
            locale = locale,
            hardCoverPricingData = hardPricingData,
            softCoverPricingData = softPricingData,
            coverColor = sequence?.name?.replace("Softcover","")?.replace("Hardcover","")?.replace("Monthbook","")?.trim(),
            coverType = subCoverType
        )
    }
}
