/*
 * Callback that passes the clicked OutstandingShippingSummary, unchanged, to the fragment's
 * onShippingOrderClicked handler.
 */
package com.bratevex.core.fragment

import com.bratevex.models.room.model.orders.OutstandingShippingSummary

class HomeShippingOrderClickAction(private val fragment: HomeFragment) : (OutstandingShippingSummary) -> Unit {
    override fun invoke(order: OutstandingShippingSummary) {
        fragment.onShippingOrderClicked(order)
    }
}
