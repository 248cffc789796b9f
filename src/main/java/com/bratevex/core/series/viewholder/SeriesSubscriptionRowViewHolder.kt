/*
 * Builds and binds a list row for a series subscription: create inflates the row without attaching
 * it to the parent and sets its fixed title and change-button text once, while bind only sets the
 * details line from each order.
 */
package com.bratevex.core.series.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSeriesSubscriptionBinding
import com.bratevex.models.room.model.orders.Order
import com.bratevex.utils.strings.AppStringer

class SeriesSubscriptionRowViewHolder(private val binding: ListItemSeriesSubscriptionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(subscription: Order) {
        // When the order has no shipping address this sets null, so the details text is cleared
        // instead of keeping a recycled row's old value.
        binding.details.text = subscription.shippingAddress?.displayAddressOnlyString
    }

    companion object {
        fun create(parent: ViewGroup, app: AppStringer): SeriesSubscriptionRowViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListItemSeriesSubscriptionBinding.inflate(layoutInflater, parent, false).apply {
                title.text = app.str(R.string.series_subscription_title)
                change.text = app.str(R.string.series_subscription_change_button_title)
            }
            return SeriesSubscriptionRowViewHolder(binding)
        }
    }
}
