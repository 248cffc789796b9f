package com.bratevex.core.series.fragment

import android.widget.Toast
import com.bratevex.core.series.activity.SingleVolumeReviewOrderActivity
import com.bratevex.models.room.model.orders.SendToPrintCheckoutOrder
import com.bratevex.models.room.model.subs.ProvisionalCreditPurchaseSummary

/**
 * Runs when the user confirms sending the next books to print early: with a provisional credit
 * purchase it opens the review order screen for the first book (as SeriesBookActivity does for its
 * book); without one, or without a group, an error toast is shown.
 */
internal class SendToPrintConfirmed(
    private val fragment: SeriesFragment,
    private val bookIds: List<String>,
    private val creditPurchaseSummary: ProvisionalCreditPurchaseSummary?,
    private val masterOrder: SendToPrintCheckoutOrder,
    private val orderId: Long,
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity ?: return
        val summary = creditPurchaseSummary
        val group = fragment.group
        val bookId = bookIds.firstOrNull()
        if (summary != null && group != null && bookId != null) {
            activity.startActivity(SingleVolumeReviewOrderActivity.newIntent(activity, masterOrder, summary, bookId, orderId, group))
        } else {
            activity.runOnUiThread {
                Toast.makeText(activity, "Error sending book to print", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
