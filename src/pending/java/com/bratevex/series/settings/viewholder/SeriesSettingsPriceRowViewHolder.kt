/*
 * Builds a price row for a RecyclerView list: create inflates the price layout into a holder, and
 * bind writes a price string and a details string into two text views.
 */
package com.bratevex.series.settings.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.R

class SeriesSettingsPriceRowViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        price: String,
        details: String
    ) {
        // Both views are looked up by id on every bind, so a recycled holder simply has its text
        // overwritten.
        itemView.findViewById<TextView>(R.id.price).text = price
        itemView.findViewById<TextView>(R.id.details).text = details
    }

    companion object {

        fun create(
            parent: ViewGroup
        ): SeriesSettingsPriceRowViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.list_item_series_settings_price, parent, false)
            return SeriesSettingsPriceRowViewHolder(view)
        }
    }
}
