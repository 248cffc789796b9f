package com.bratevex.core.series.sources.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.databinding.ListItemSeriesSourcesSeparatorBinding
import com.bratevex.utils.Px
import com.bratevex.utils.extension.setMargins

/**
 * A divider between source rows; an indented one starts 16dp in, under the hashtags of a source.
 */
class SeriesSourcesSeparatorRowViewHolder(private val binding: ListItemSeriesSourcesSeparatorBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(indented: Boolean) {
        // Set on every bind, so a recycled holder never keeps the other kind's inset.
        binding.separator.setMargins(if (indented) Px.fromDP(16f) else 0, 0, 0, 0)
    }

    companion object {
        fun create(parent: ViewGroup): SeriesSourcesSeparatorRowViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListItemSeriesSourcesSeparatorBinding.inflate(layoutInflater, parent, false)
            return SeriesSourcesSeparatorRowViewHolder(binding)
        }
    }
}
