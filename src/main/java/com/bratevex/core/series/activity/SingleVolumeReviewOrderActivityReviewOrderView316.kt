/*
 * Commits a credit purchase for one book and one order through the view model, and
 * CreditPurchaseSentToPrintCallback then toasts the outcome and, on success, returns to the series
 * screen.
 */
package com.bratevex.core.series.activity

import androidx.compose.foundation.layout.ColumnScope
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.room.model.orders.SendToPrintCheckoutOrder
import kotlin.collections.listOf

internal class SingleVolumeReviewOrderActivityReviewOrderView316(private val viewModel: VolumeViewModel,
    private val bookId: String,
    private val orderId: Long,
    private val column: ColumnScope,
    private val activity: SingleVolumeReviewOrderActivity,
    ) : (() -> Unit) {
    override fun invoke() {
        // The coupon code is read from the view model's current credit purchase order, and when
        // that order is null, null is passed as the code.
        viewModel.commitCreditPurchase(
            listOf(bookId),
            (viewModel.creditPurchaseOrder.value as SendToPrintCheckoutOrder?)?.couponCode,
            orderId,
            CreditPurchaseSentToPrintCallback(column, activity)
        )
    }

}
