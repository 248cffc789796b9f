/*
 * A list row that shows one hashtag of a data source with a remove button. bind writes the tag
 * with a leading '#' and wires the button to removeHashtag for that source and tag. create only
 * inflates the row, because the row has no fixed text.
 */
package com.bratevex.core.series.sources.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.databinding.ListItemSeriesSourcesHashtagBinding
import com.bratevex.core.series.sources.adapter.SeriesSourcesAdapterListener
import com.bratevex.models.room.model.sources.DataSource

class SeriesSourcesHashtagRowViewHolder(private val binding: ListItemSeriesSourcesHashtagBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(source: DataSource, tag: String, adapterListener: SeriesSourcesAdapterListener) {
        // The tag is shown with a leading '#', so the tag "cats" appears as "#cats".
        binding.hashtag.text = "#$tag"
        binding.removeHashtag.setOnClickListener {
            // Both the source and the tag are passed so the listener can tell which hashtag of
            // which source to remove.
            adapterListener.removeHashtag(source, tag)
        }
    }

    companion object {
        fun create(parent: ViewGroup): SeriesSourcesHashtagRowViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListItemSeriesSourcesHashtagBinding.inflate(layoutInflater, parent, false)
            return SeriesSourcesHashtagRowViewHolder(binding)
        }
    }
}
