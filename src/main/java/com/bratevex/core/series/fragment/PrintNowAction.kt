/*
 * Action that opens the single-volume review order screen for the first book id. It passes the
 * master order, the credit purchase summary, the subscription id and the fragment's group. When
 * the summary is null, it shows an error toast on the UI thread instead.
 */
package com.bratevex.core.series.fragment

import android.widget.Toast
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bratevex.core.series.activity.SingleVolumeReviewOrderActivity
import com.bratevex.models.room.model.orders.SendToPrintCheckoutOrder
import com.bratevex.models.room.model.subs.ProvisionalCreditPurchaseSummary

class PrintNowAction(
    private val fragment: SeriesFragment,
    private val bookIds: List<String>,
    private val creditPurchaseSummary: ProvisionalCreditPurchaseSummary?,
    private val masterOrder: SendToPrintCheckoutOrder,
    private val subscriptionId: Long
) : () -> Unit {
    override fun invoke() {
        // Nothing happens while the fragment's group is null or the list of book ids is empty.
        fragment.group?.let { group ->
            val subscriptionId = subscriptionId
            val bookIds = bookIds

            bookIds.firstOrNull()?.let { bookId ->
                val creditPurchaseSummary = creditPurchaseSummary?.let { creditPurchaseSummary ->
                    fragment.startActivity(
                        SingleVolumeReviewOrderActivity.newIntent(
                        fragment.requireContext(),
                        masterOrder,
                        creditPurchaseSummary,
                        bookId,
                        subscriptionId,
                        group
                    ))
                }
                // When a summary exists, let returns Unit, which is not null, so this elvis branch
                // runs only for a null summary.
                creditPurchaseSummary ?: ThreadUtils.runOnUiThread {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Error sending book to print",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
