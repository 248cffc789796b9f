/*
 * Defines the list row that shows a price and a line of details. create inflates the layout
 * against the RecyclerView parent without attaching it, and bind overwrites both text views on
 * every call, so a recycled row keeps no text from its previous position.
 */
package com.bratevex.core.series.settings.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.databinding.ListItemSeriesSettingsPriceBinding

class SeriesSettingsPriceRowViewHolder(
    private val binding: ListItemSeriesSettingsPriceBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(price: String, details: String) {
        binding.price.setText(price)
        binding.details.setText(details)
    }

    companion object {
        fun create(parent: ViewGroup): SeriesSettingsPriceRowViewHolder {
            val binding = ListItemSeriesSettingsPriceBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return SeriesSettingsPriceRowViewHolder(binding)
        }
    }
}
