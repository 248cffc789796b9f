/*
 * Shows an order's total price in the order details list. create inflates the row and sets its
 * fixed label text. bind formats the total with a locale built from the pricing's market and the
 * row's context.
 */
package com.bratevex.core.orderhistory.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemOrderHistoryDetailsTotalBinding
import com.bratevex.core.extension.bratevex.getLocale
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.strings.AppStringer

class OrderHistoryDetailsTotalViewHolder(
    private val binding: ListItemOrderHistoryDetailsTotalBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only the amount is rewritten on each bind, and the label set in create is kept when the
     * holder is reused.
     */
    fun bind(price: Pricing) {
        binding.total.text = price.total.priceString(
            price.userMarket.getLocale(itemView.context)
        )
    }

    companion object {
        fun create(parent: ViewGroup, app: AppStringer): OrderHistoryDetailsTotalViewHolder {
            val binding = ListItemOrderHistoryDetailsTotalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            binding.totalLabel.text = app.str(R.string.order_history_details_total_label)

            return OrderHistoryDetailsTotalViewHolder(binding)
        }
    }
}
