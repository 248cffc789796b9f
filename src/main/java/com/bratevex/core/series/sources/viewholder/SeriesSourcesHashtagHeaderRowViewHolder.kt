/*
 * The header row for the hashtag section of a series' sources. create inflates the row and sets
 * its fixed header text, and bind makes the header image open the hashtag info through the adapter
 * listener.
 */
package com.bratevex.core.series.sources.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSeriesSourcesHashtagHeaderBinding
import com.bratevex.core.series.sources.adapter.SeriesSourcesAdapterListener
import com.bratevex.utils.strings.AppStringer

class SeriesSourcesHashtagHeaderRowViewHolder(private val binding: ListItemSeriesSourcesHashtagHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(adapterListener: SeriesSourcesAdapterListener) {
        // Only the image is clickable; a tap elsewhere on the header does nothing.
        binding.headerImage.setOnClickListener {
            adapterListener.showHashtagInfo()
        }
    }

    companion object {
        fun create(
            parent: ViewGroup, app: AppStringer
        ): SeriesSourcesHashtagHeaderRowViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListItemSeriesSourcesHashtagHeaderBinding.inflate(layoutInflater, parent, false)
            // The text is fixed, so it is set at creation and bind leaves it alone.
            binding.headerText.text = app.str(R.string.series_sources_hashtag_header)
            return SeriesSourcesHashtagHeaderRowViewHolder(binding)
        }
    }
}
