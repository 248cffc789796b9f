/*
 * Renders a flat list of row models, with one view holder kind per row type. Each row's type enum
 * travels as its view type. getItemViewType emits the ordinal, and onCreateViewHolder turns it
 * back into the enum to build the holder. onBindViewHolder then dispatches on the same type to
 * cast both holder and row before binding. Every holder that needs them gets the shared listener
 * and string source.
 */
package com.bratevex.core.series.sources.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.series.sources.viewholder.SeriesSourcesAddHashtagRowViewHolder
import com.bratevex.core.series.sources.viewholder.SeriesSourcesHashtagHeaderRowViewHolder
import com.bratevex.core.series.sources.viewholder.SeriesSourcesHashtagRowViewHolder
import com.bratevex.core.series.sources.viewholder.SeriesSourcesSeparatorRowViewHolder
import com.bratevex.core.series.sources.viewholder.SeriesSourcesSourceRowViewHolder
import com.bratevex.utils.strings.AppStringer

/**
 * The [RecyclerView] adapter.
 *
 * @param rows The row models for populating the rows in the [RecyclerView].
 * @param app Interface for fetching strings from resources or the remote config.
 * @param adapterListener The listener to notify the fragment about adapter events.
 */
class SeriesSourcesRowAdapter(
    var rows: List<SeriesSourcesRow>,
    private val app: AppStringer,
    private val adapterListener: SeriesSourcesAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinal serves as the view type, so SEPARATOR gives 4. Reordering the enum stays
     * consistent because creation decodes with the same enum.
     */
    override fun getItemViewType(position: Int): Int = rows[position].type.ordinal

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Decodes the view type by indexing the enum values. HASHTAG and SEPARATOR holders are
        // built without the string source.
        return when (SeriesSourcesRowType.values()[viewType]) {
            SeriesSourcesRowType.SOURCE -> SeriesSourcesSourceRowViewHolder.create(parent, app)
            SeriesSourcesRowType.HASHTAG_HEADER -> SeriesSourcesHashtagHeaderRowViewHolder.create(parent, app)
            SeriesSourcesRowType.HASHTAG -> SeriesSourcesHashtagRowViewHolder.create(parent)
            SeriesSourcesRowType.ADD_HASHTAG -> SeriesSourcesAddHashtagRowViewHolder.create(parent, app)
            SeriesSourcesRowType.SEPARATOR -> SeriesSourcesSeparatorRowViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        // Each branch casts the row to its subclass. A row whose type does not match its class,
        // such as a plain SeriesSourcesRow marked SOURCE, throws here.
        when (row.type) {
            SeriesSourcesRowType.SOURCE -> (holder as SeriesSourcesSourceRowViewHolder)
                .bind((row as SeriesSourcesSourceRow).source, app, adapterListener)
            SeriesSourcesRowType.HASHTAG_HEADER -> (holder as SeriesSourcesHashtagHeaderRowViewHolder).bind(adapterListener)
            SeriesSourcesRowType.HASHTAG -> (holder as SeriesSourcesHashtagRowViewHolder).run {
                row as SeriesSourcesHashtagRow
                bind(row.source, row.tag, adapterListener)
            }
            SeriesSourcesRowType.ADD_HASHTAG -> (holder as SeriesSourcesAddHashtagRowViewHolder)
                .bind((row as SeriesSourcesAddHashtagRow).source, adapterListener)
            SeriesSourcesRowType.SEPARATOR -> (holder as SeriesSourcesSeparatorRowViewHolder)
                .bind((row as SeriesSourcesSeparatorRow).indented)
        }
    }
}
