/*
 * Calls the view model's send-to-print promo-code update for a one-book list and this order,
 * passing null and a callback that ignores errors.
 */
package com.bratevex.core.series.activity

import com.bratevex.core.viewmodel.VolumeViewModel
import kotlin.collections.listOf

internal class SingleVolumeReviewOrderActivityReviewOrderView31515(
    private val bookId: String,
    private val viewModel: VolumeViewModel,
    private val orderId: Long,
) : (() -> Unit) {
    override fun invoke() {
        viewModel.updateSendToPrintPromoCode(listOf(bookId),
            null,
            orderId,
            PromoCodeUpdateErrorIgnored)
    }

}
