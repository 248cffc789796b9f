/*
 * Supplies the filter picker rows, one row per preview entry, ordered by the filter id that each
 * preview key maps to. The row whose position equals selectedFilterId is drawn as selected. A tap
 * stores that position, forwards it to the owner and redraws every row so the old highlight
 * clears.
 */
package com.bratevex.core.filters.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.models.room.model.groups.MomentFilterPreviews

class MomentPhotoFilterAdapter(
    private val filterPreviews: MomentFilterPreviews,
    private var selectedFilterId: Int,
    val didSelectFilter: (Int) -> Unit
) : RecyclerView.Adapter<FilterPreviewViewHolder>() {

    override fun getItemCount(): Int = filterPreviews.previews?.entrySet()?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterPreviewViewHolder =
        FilterPreviewViewHolder.create(parent)

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: FilterPreviewViewHolder, position: Int) {
        // Previews are ordered by the filter id they belong to
        val sortedPreviews = filterPreviews.previews?.entrySet()?.sortedBy {
            // A key that is missing from filters sorts as id 0. For example, {A:1, B:2} plus an
            // unknown C orders as C, A, B.
            filterPreviews.filters?.get(it.key)?.asInt ?: 0
        } ?: return
        val momentFilterPreview = sortedPreviews[position]
        holder.bind(momentFilterPreview.value.asString, position, momentFilterPreview.key, selectedFilterId == position, didSelectFilter = {
            selectedFilterId = it
            didSelectFilter(it)
            notifyDataSetChanged()
        })
    }
}
