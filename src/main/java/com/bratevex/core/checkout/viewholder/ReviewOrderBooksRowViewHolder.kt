/*
 * Binds a checkout review card for one series order: a title and label, a horizontal strip of book
 * rows, a list of detail rows and a formatted subtotal. create inflates the card layout, and bind
 * fills it in again from scratch on every call. Each bind re-creates the row list, the layout
 * manager and the adapter, and clears the detail rows before adding new ones, so a recycled holder
 * keeps no views from an earlier order. The binding is obtained again from itemView on each bind
 * instead of being stored.
 */
package com.bratevex.core.checkout.viewholder

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.core.checkout.adapter.ReviewOrderBooksBookRow
import com.bratevex.core.checkout.adapter.ReviewOrderBooksRowAdapter
import com.bratevex.core.checkout.adapter.ReviewOrderBooksSpacerRow
import com.bratevex.core.checkout.common.OrderItem
import com.bratevex.core.databinding.ListItemReviewOrderBooksBinding
import com.bratevex.core.databinding.ViewOrderItemDetailsFirstRowBinding
import com.bratevex.core.databinding.ViewOrderItemDetailsRowBinding
import com.bratevex.core.extension.bratevex.getLocale
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.utils.Preferences
import com.bratevex.utils.Px
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.strings.AppStringer

open class ReviewOrderBooksRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(parent: ViewGroup): ReviewOrderBooksRowViewHolder {
            val binding = ListItemReviewOrderBooksBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReviewOrderBooksRowViewHolder(binding.root)
        }
    }

    @SuppressLint("InflateParams")
    fun bind(label: String, group: Group, books: List<SeriesTimelineBook>, app: AppStringer, orderItem: OrderItem) {
        val binding = ListItemReviewOrderBooksBinding.bind(itemView)
        binding.title.text = app.str(R.string.checkout_review_order_series_title)
        binding.label.text = label
        // Groups with no book size fall back to 6x6. That one size and the hardcover flag are
        // shared by every book row in the strip.
        val bookSize = group.bookSize ?: BookSize.SIZE_6X6
        val isHardcover = group.isHardcover(binding.root.context)


        val items: MutableList<com.bratevex.core.checkout.adapter.ReviewOrderBooksRow> = mutableListOf()
        // A 16 dp spacer row comes first, so the strip starts with a gap before the first book.
        // The book rows follow in the order of books, and an empty books list leaves only the
        // spacer.
        items.add(ReviewOrderBooksSpacerRow(Px.fromDP(16f)))
        items.addAll(books.map {
            ReviewOrderBooksBookRow(group, it, bookSize, isHardcover)
        })

        // A new horizontal manager and a new adapter are set on each bind, replacing whatever the
        // recycled view held.
        binding.recyclerView.layoutManager = LinearLayoutManager(
            binding.root.context,
            RecyclerView.HORIZONTAL,
            false
        )

        binding.recyclerView.adapter = ReviewOrderBooksRowAdapter(
            items, app
        )

        // Add total details section.
        addDetails(binding, orderItem.details)

        // Set total
        val locale = orderItem.price?.userMarket?.let {
            // When the price carries a user market, that market's locale is used; otherwise the
            // locale comes from Preferences.
            it.getLocale(binding.root.context)
        }
            ?: Preferences.getLocale(binding.root.context)

        // A missing price or missing subtotal is shown as 0, formatted in the chosen locale.
        binding.total.text =
            (orderItem.price?.subTotal ?: 0f).priceString(locale)
    }

    @SuppressLint("InflateParams")
    private fun addDetails(binding: ListItemReviewOrderBooksBinding, details: List<Triple<String, String, Boolean>>) {
        // This color is resolved once per call, without a theme, and is applied to the label and
        // price of highlighted rows.
        val metallicGold = ResourcesCompat.getColor(
            binding.root.context.resources,
            R.color.brand_plum_base,
            null
        )

        // Clearing first stops rows from piling up when a recycled holder is bound again.
        binding.detailsLayout.removeAllViews()

        for (item in details) {
            // The first triple becomes the header row and shows only its first string. The check
            // compares by value, so any later triple equal to the first is also drawn as a header.
            if (details.firstOrNull() == item) {
                // attachToParent is true here, so the inflate call itself adds the header to
                // detailsLayout.
                val sectionView = ViewOrderItemDetailsFirstRowBinding.inflate(
                    LayoutInflater.from(binding.root.context), binding.detailsLayout,
                    true
                )
                LayoutInflater.from(binding.root.context)
                    .inflate(R.layout.view_order_item_details_first_row, null, false)

                sectionView.label.text = item.first
            } else {
                // Other rows are inflated with no parent and are added explicitly at the end of
                // this branch.
                val detailsRow =
                    ViewOrderItemDetailsRowBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        null,
                        false
                    )
                val detailsRowView = detailsRow.root
                detailsRow.label.text = item.first
                detailsRow.price.text = item.second
                // The Boolean marks a highlighted row: its label and price take the resolved
                // color, and the row gets a brand_kiwi_base background.
                if (item.third) {
                    detailsRow.label.setTextColor(metallicGold)
                    detailsRow.price.setTextColor(metallicGold)
                    detailsRowView.background = ColorDrawable(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.brand_kiwi_base
                        )
                    )
                }

                binding.detailsLayout.addView(detailsRowView)
            }
        }
    }
}
