/*
 * Defines the list row that shows a single line of header text in the series settings list. create
 * inflates the row layout against the parent, and bind writes the given string into it each time
 * the row is reused.
 */
package com.bratevex.core.series.settings.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.databinding.ListItemSeriesSettingsHeaderBinding

class SeriesSettingsHeaderRowViewHolder(
    private val binding: ListItemSeriesSettingsHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(text: String) {
        binding.text.setText(text)
    }

    companion object {
        fun create(parent: ViewGroup): SeriesSettingsHeaderRowViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent only
            // supplies layout parameters.
            val binding = ListItemSeriesSettingsHeaderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return SeriesSettingsHeaderRowViewHolder(binding)
        }
    }
}
