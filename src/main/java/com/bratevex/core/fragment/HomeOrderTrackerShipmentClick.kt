package com.bratevex.core.fragment

import com.bratevex.models.room.model.orders.OutstandingShippingSummary

/** Click handler for a tracked shipment; passes its summary on. */
internal class HomeOrderTrackerShipmentClick(
    private val onOutstandingShipmentClick: (OutstandingShippingSummary) -> Unit,
    private val summary: OutstandingShippingSummary,
) : () -> Unit {
    /**
     * Passes the summary captured at construction, not one looked up at click time.
     */
    override fun invoke() {
        onOutstandingShipmentClick(summary)
    }
}
