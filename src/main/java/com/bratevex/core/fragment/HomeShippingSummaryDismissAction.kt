/*
 * Dismiss callback that hands the given shipping summary to
 * homeViewModel.onShippingSummaryDismiss, not to the fragment itself.
 */
package com.bratevex.core.fragment

import com.bratevex.models.room.model.orders.OutstandingShippingSummary

class HomeShippingSummaryDismissAction(private val fragment: HomeFragment) : (OutstandingShippingSummary) -> Unit {
    override fun invoke(summary: OutstandingShippingSummary) {
        fragment.homeViewModel.onShippingSummaryDismiss(summary)
    }
}
