/*
 * Inflates the header layout in create and fills its two text views in bind.
 */
package com.bratevex.core.series.cameraroll.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.databinding.ListItemCrSeriesFirstbooksHeaderBinding

/**
 * The title and subtitle above the first books of a camera-roll series.
 */
class SeriesFirstBooksHeaderViewHolder(private val binding: ListItemCrSeriesFirstbooksHeaderBinding): RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup): SeriesFirstBooksHeaderViewHolder {
            // Inflated without attaching, because the RecyclerView adds the view itself.
            val binding = ListItemCrSeriesFirstbooksHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SeriesFirstBooksHeaderViewHolder(binding)
        }
    }

    /**
     * Both texts are set on every bind, so a recycled holder never shows an earlier header.
     */
    fun bind(title: String, subtitle: String) {
        binding.title.text = title
        binding.subtitle.text = subtitle
    }
}
