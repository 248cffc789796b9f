/*
 * Composable wrapper that reads the loading flag and the outstanding shipments from two Compose
 * states and renders HomeOrderTracker with them. Its order click and dismiss callbacks are bound
 * to the fragment.
 */
package com.bratevex.core.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.bratevex.models.room.model.orders.OutstandingShippingSummary

class HomeOrderTrackerContent(
    private val outstandingShipmentsLoading: State<Boolean>,
    private val outstandingShipments: State<List<OutstandingShippingSummary>>,
    private val fragment: HomeFragment
) {
    @Composable
    operator fun invoke() {
        // Reading both values inside the composable means a change to either state recomposes the
        // tracker.
        val isLoading = outstandingShipmentsLoading.value
        val shipments = outstandingShipments.value

        HomeOrderTracker(
            shipments,
            isLoading,
            HomeShippingOrderClickAction(fragment),
            HomeShippingSummaryDismissAction(fragment)
        )
    }
}
