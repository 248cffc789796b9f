/*
 * Fills a tracking row of the order details list with an estimated delivery window and an optional
 * button that opens the order's tracking link in another app. create only inflates the layout.
 * bind takes the view binding from the item view on each call and resets each field before setting
 * it, so a recycled row keeps nothing from a previous order.
 */
package com.bratevex.core.orderhistory.viewholder

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemOrderHistoryDetailsTrackingBinding
import com.bratevex.core.orderhistory.view.OrderView
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.Shipment
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.toDate
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

class OrderHistoryDetailsTrackingViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        order: Order,
        shipment: Shipment,
        app: AppStringer
    ) {
        val binding = ListItemOrderHistoryDetailsTrackingBinding.bind(itemView)

        binding.trackButton.text = app.str(R.string.order_history_details_track_button_text)

        // The safe call gives null when no estimate exists, and the label below is then left
        // empty.
        val estimatedArrivalStart = shipment.estimatedArrivalStart?.toDate()
        val estimatedArrivalEnd = shipment.estimatedArrivalEnd?.toDate()
        // Cleared first so that a reused row drops the previous order's window when either date is
        // missing here.
        binding.estimatedDeliveryLabel.text = null

        // Only filled in when both dates are known
        (estimatedArrivalStart to estimatedArrivalEnd).let { start, end ->
            binding.estimatedDeliveryLabel.text = app.str(
                R.string.order_history_details_estimated_delivery_format,
                OrderView.dateRangeString(start, end)
            )
        }

        // The button is hidden and its listener removed up front. Only a non-null tracking URL
        // makes it visible and clickable again, so orders without a link show no button.
        binding.trackButton.visibility = View.GONE
        binding.trackButton.setOnClickListener(null)
        order.bratevexTrackingUrl?.let { url ->
            binding.trackButton.visible()
            binding.trackButton.setOnClickListener {
                // An ACTION_VIEW intent with the parsed URL lets the system pick an app, such as a
                // browser, to open the link.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }

                itemView.context.startActivity(intent)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, app: AppStringer): OrderHistoryDetailsTrackingViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_order_history_details_tracking, parent, false
            )
            return OrderHistoryDetailsTrackingViewHolder(itemView)
        }
    }
}
