/*
 * Ties one shipping summary to a dismiss callback, so each invocation passes that same summary.
 */
package com.bratevex.core.fragment

import com.bratevex.models.room.model.orders.OutstandingShippingSummary

internal class HomeOrderTrackerDismissClick(
    private val onDismissClick: (OutstandingShippingSummary) -> Unit,
    private val summary: OutstandingShippingSummary,
) : () -> Unit {
    override fun invoke() {
        onDismissClick(summary)
    }
}
