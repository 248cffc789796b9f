/*
 * A list row that acts as an add-hashtag button for one data source. create inflates the row and
 * sets its fixed label once, and bind forwards clicks to the adapter listener's addHashtag.
 */
package com.bratevex.core.series.sources.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSeriesSourcesAddHashtagBinding
import com.bratevex.core.series.sources.adapter.SeriesSourcesAdapterListener
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.utils.strings.AppStringer

class SeriesSourcesAddHashtagRowViewHolder(private val binding: ListItemSeriesSourcesAddHashtagBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(source: DataSource, adapterListener: SeriesSourcesAdapterListener) {
        // The listener is replaced on every bind so a recycled row reports the source it currently
        // shows, not the one it showed before.
        binding.root.setOnClickListener {
            adapterListener.addHashtag(source)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup, app: AppStringer
        ): SeriesSourcesAddHashtagRowViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListItemSeriesSourcesAddHashtagBinding.inflate(layoutInflater, parent, false)
            // The label does not depend on the source, so it is set once when the row is created
            // and is not set again in bind.
            binding.addHashtag.text = app.str(R.string.series_sources_add_hashtag_button)
            return SeriesSourcesAddHashtagRowViewHolder(binding)
        }
    }
}
