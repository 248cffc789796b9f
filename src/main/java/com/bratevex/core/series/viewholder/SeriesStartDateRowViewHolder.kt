/*
 * Shows the series start date as a timeline row. A change button appears only when the caller
 * marks the date as changeable. A null date shows a placeholder string instead of a formatted
 * date. create sets the static labels, and bind sets the date, the button's visibility and click
 * action, and the timeline layout on each call.
 */
package com.bratevex.core.series.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSeriesStartDateBinding
import com.bratevex.core.series.adapter.SeriesAdapterListener
import com.bratevex.core.series.adapter.TimelinePosition
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SimpleDateFormat")
class SeriesStartDateRowViewHolder(private val binding: ListItemSeriesStartDateBinding) : SeriesTimelineRowViewHolder(binding.root) {

    fun bind(date: Date?, changeable: Boolean, position: TimelinePosition, app: AppStringer, adapterListener: SeriesAdapterListener) {
        // The pattern gives an abbreviated month, the day and a four-digit year, in the default
        // locale.
        val simpleDateFormat = SimpleDateFormat("MMM d, yyyy")
        binding.date.text = date?.let { simpleDateFormat.format(it) } ?: app.str(R.string.series_start_date_still_loading_photos)
        when {
            changeable -> {
                visible(binding.changeButton)
            }
            else -> {
                gone(binding.changeButton)
            }
        }
        // The listener is attached even while the button is gone. It can only fire after a later
        // bind makes the button visible.
        binding.changeButton.setOnClickListener { adapterListener.changeStartDate() }
        // Unlike the shipment row, this one configures the timeline on labelLayout rather than the
        // root, and uses the caller's position.
        configureTimeline(position, binding.labelLayout, binding.root.resources.getDimensionPixelSize(R.dimen.series_start_date_view_holder_height))
    }

    companion object {
        fun create(parent: ViewGroup, app: AppStringer): SeriesStartDateRowViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListItemSeriesStartDateBinding.inflate(layoutInflater, parent, false)
            binding.dateLabel.text = app.str(R.string.series_start_date_label)
            binding.changeButton.text = app.str(R.string.series_start_date_change_button_title)
            return SeriesStartDateRowViewHolder(binding)
        }
    }
}
