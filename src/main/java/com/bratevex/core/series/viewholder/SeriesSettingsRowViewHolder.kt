/*
 * Builds the one-line details text of a series' print settings for a list row. The text joins the
 * group title, a price label chosen from two flags on the group, a size label from its book size,
 * and an optional volume-count phrase. create sets the fixed heading once, so bind only rewrites
 * the details text.
 */
package com.bratevex.core.series.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSeriesSettingsBinding
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimeline
import com.bratevex.utils.strings.AppStringer

class SeriesSettingsRowViewHolder(private val binding: ListItemSeriesSettingsBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(group: Group, timeline: SeriesTimeline?, app: AppStringer) {
        // The price label is a two-by-two choice: a custom cover template selects the premium
        // variants, and the hardcover preview flag selects hardcover over softcover. For example,
        // a template set with the preview off gives the softcover premium string.
        val hasCustom = group.customCoverTemplateId != null
        val hardcover = group.isHardcoverPreviewOn

        val price = if (hasCustom) {
            if (hardcover) {
                app.str(R.string.series_settings_hardcover_premium)
            } else {
                app.str(R.string.series_settings_softcover_premium)
            }
        } else {
            if (hardcover) {
                app.str(R.string.series_settings_hardcover)
            } else {
                app.str(R.string.series_settings_softcover)
            }
        }

        // Any size not listed below becomes an empty string, so the format string still receives
        // all four arguments and simply shows no size.
        val size = when (group.bookSize) {
            BookSize.SIZE_5X5, BookSize.SIZE_6X6 -> app.str(R.string.series_settings_size_6x6)
            BookSize.SIZE_8X8 -> app.str(R.string.series_settings_size_8x8)
            BookSize.SIZE_10X10 -> app.str(R.string.series_settings_size_10x10)

            else -> ""
        }

        // With no timeline the volumes argument is empty. Otherwise strPlural picks the singular
        // or multiple resource by totalVolumeCount.
        val volumes = timeline?.let { app.strPlural(R.string.series_settings_complete_singular, R.string.series_settings_complete_multiple, it.totalVolumeCount) } ?: ""
        binding.details.text = app.str(R.string.series_settings_details_format, group.title, size, price, volumes)
    }

    companion object {
        fun create(parent: ViewGroup, app: AppStringer): SeriesSettingsRowViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListItemSeriesSettingsBinding.inflate(layoutInflater, parent, false)
            binding.title.text = app.str(R.string.series_settings_title)
            return SeriesSettingsRowViewHolder(binding)
        }
    }
}
