/*
 * Shows the subscription header on the order review screen. create sets the two fixed titles once,
 * and bind fills the plan description, both prices and the billing frequency from a
 * ReviewOrderSubscriptionHeaderRow, branching on isAnnual.
 */
package com.bratevex.core.checkout.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.checkout.fragment.ReviewOrderSubscriptionHeaderRow
import com.bratevex.core.databinding.ListItemSubscriptionHeaderBinding
import com.bratevex.utils.strings.AppStringer

class OrderSubscriptionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(row: ReviewOrderSubscriptionHeaderRow) {
        val binding = ListItemSubscriptionHeaderBinding.bind(itemView)

        // Annual plans read "12 " plus the type with "s" appended, so type "book" gives "12
        // books". Otherwise the text is "1 book (" plus the first book title and ")".
        binding.book.text = if (row.isAnnual) "12 ${row.subscriptionType}s" else "1 ${row.subscriptionType} (${row.firstBookTitle})"

        // The ongoing price and the book price both show the same row.price string.
        binding.ongoingPrice.text = row.price
        binding.bookPrice.text = row.price

        binding.ongoingFrequency.text = if (row.isAnnual) Bratevex.app.str(R.string.monthbook_subscription_yearly) else Bratevex.app.str(R.string.minis_subscription_last_day_of_each_month)
    }



    companion object {
        fun create(parent: ViewGroup, app: AppStringer): OrderSubscriptionHeaderViewHolder {


            val binding: ListItemSubscriptionHeaderBinding = ListItemSubscriptionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                it.totalTitle.text = app.str(R.string.monthbook_subscription_total_title)
                it.ongoingLabel.text = app.str(R.string.monthbook_subscription_payment_plan)
            }

            return OrderSubscriptionHeaderViewHolder(binding.root)
        }
    }
}
