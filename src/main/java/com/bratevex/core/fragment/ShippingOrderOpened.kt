package com.bratevex.core.fragment

import android.app.ProgressDialog

import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.tapped
import com.bratevex.core.orderhistory.activity.OrderHistoryActivity
import com.bratevex.core.orderhistory.fragment.OrderDetails

import kotlin.jvm.internal.Lambda

/**
 * Success callback that closes the progress dialog, logs the tap and opens the order detail
 * screen.
 */
internal class ShippingOrderOpened(
    private val dialog: ProgressDialog,
    private val fragment: HomeFragment,
) : Lambda<Unit>(1), Function1<OrderDetails, Unit> {
  public override fun invoke(orderDetails: OrderDetails) {
    // The dialog is closed before anything else, so it does not stay open behind the new screen.
    dialog.dismiss()
    // Logs the tap with fixed properties: the orders button action on the account screen.
    Analytics.log(fragment.requireContext(), Analytics.Event.screen.tapped(properties = hashMapOf(
      "button_action" to "orders", 
      "screen" to "account"
    )))
    // requireContext throws if the fragment is no longer attached.
    fragment.startActivity(OrderHistoryActivity.newIntentDetail(fragment.requireContext(), orderDetails))
  }
}
