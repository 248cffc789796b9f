/*
 * A list row that sums up one data source: its type name, an optional info line, and an action
 * button. bind chooses the info text from whichever source detail is present. It then resets the
 * button to its sync default and relabels or hides it for local sources. Because holders are
 * recycled, every bind sets all of these values again.
 */
package com.bratevex.core.series.sources.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSeriesSourcesSourceBinding
import com.bratevex.core.series.sources.adapter.SeriesSourcesAdapterListener
import com.bratevex.models.enums.DataSourceType
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.utils.extension.gone
import com.bratevex.utils.strings.AppStringer

class SeriesSourcesSourceRowViewHolder(private val binding: ListItemSeriesSourcesSourceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The icon from the layout is kept so bind can put it back after an earlier bind set it to
     * null.
     */
    private val syncIcon = binding.syncButton.icon

    fun bind(source: DataSource, app: AppStringer, adapterListener: SeriesSourcesAdapterListener) {
        binding.type.text = source.type?.displayName()
        // The info text comes from a fixed order. A local source checks favorites, then auto-add,
        // then swipe-to-add. If none of these match, or there is no local part, the first non-null
        // name among instagram, instagramGraph, facebook and google is used. For example, a local
        // part that matches none of the three plus an instagram name "cats" gives "@cats".
        val info = source.local?.let {
            if (it.isFavorites()) {
                app.str(R.string.series_sources_favorites)
            } else if (it.isAutoAdd()) {
                app.str(R.string.auto_add)
            } else if (it.isChinder()) {
                app.str(R.string.swipe_to_add)
            } else {
                null
            }
        } ?: source.instagram?.name?.let { "@$it" }
        ?: source.instagramGraph?.name?.let { "@$it" }
        ?: source.facebook?.name
        ?: source.google?.name
        binding.info.text = info
        // A missing info line is hidden so it takes up no space.
        binding.info.visibility = if (info != null) View.VISIBLE else View.GONE
        binding.syncButton.setOnClickListener {
            adapterListener.syncSource(source)
        }
        // Visibility, text and icon are restored to the sync defaults, because a recycled holder
        // may have been hidden or relabeled by a previous local source.
        binding.syncButton.visibility = View.VISIBLE
        binding.syncButton.text = app.str(R.string.series_sources_sync_now_button)
        binding.syncButton.icon = syncIcon
        // Every local source replaces the sync default. Auto-add shows a settings button and
        // swipe-to-add shows a set-start-date button, both without an icon. Any other local
        // source, including one with a null local part, gets no button. The click still calls
        // syncSource in every case.
        if (source.type == DataSourceType.LOCAL) {
            if (source.local?.isAutoAdd() == true) {
                binding.syncButton.text = app.str(R.string.settings)
                binding.syncButton.icon = null
            } else if (source.local?.isChinder() == true) {
                binding.syncButton.text = app.str(R.string.set_start_date)
                binding.syncButton.icon = null
            } else {
                binding.syncButton.gone()
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup, app: AppStringer
        ): SeriesSourcesSourceRowViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListItemSeriesSourcesSourceBinding.inflate(layoutInflater, parent, false)
            // Default button label, set when the row is created and restored by bind; bind changes it for some
            // local sources.
            binding.syncButton.text = app.str(R.string.series_sources_sync_now_button)
            return SeriesSourcesSourceRowViewHolder(binding)
        }
    }
}
