/*
 * Shows a series' next shipment as a timeline row with a print-date status line and two actions.
 * bind first sizes the row as a timeline entry. It then formats the date one of two ways,
 * depending on whether SeriesDelay still allows delaying it. Last, it wires the delay and
 * print-now buttons to the adapter listener. The title and button labels are set once in create.
 */
package com.bratevex.core.series.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSeriesShipmentBinding
import com.bratevex.core.series.adapter.SeriesAdapterListener
import com.bratevex.core.series.adapter.TimelinePosition
import com.bratevex.core.series.sundry.SeriesDelay
import com.bratevex.utils.strings.AppStringer
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SimpleDateFormat")
class SeriesShipmentRowViewHolder(private val binding: ListItemSeriesShipmentBinding) : SeriesTimelineRowViewHolder(binding.root) {

    fun bind(printDate: Date, app: AppStringer, adapterListener: SeriesAdapterListener) {
        // This row always uses TimelinePosition.NONE, with the root view and the fixed shipment
        // height, wherever it sits in the list.
        val position = TimelinePosition.NONE
        configureTimeline(position, binding.root, binding.root.resources.getDimensionPixelSize(R.dimen.series_shipment_view_holder_height))
        // The formatters are built on every bind and use the default locale. The patterns give an
        // abbreviated month with the day, an hour with its AM/PM marker, and the full weekday
        // name.
        val simpleDateFormat = SimpleDateFormat("MMM d")
        val simpleDateFormatDay = SimpleDateFormat("h aa")
        val simpleDateFormatDayName = SimpleDateFormat("EEEE")

        // This starts from the listener's answer, and the branch below can only turn it on, never
        // off.
        var disableDelay = adapterListener.isDelayDisabled()

        if (SeriesDelay.isDateDelayable(printDate)) {
            binding.status.text = app.str(R.string.series_book_complete_secondary_text_day_format, simpleDateFormatDayName.format(printDate), simpleDateFormatDay.format(
                printDate))
        } else {
            binding.status.text = app.str(R.string.series_book_complete_secondary_text_date_format, simpleDateFormat.format(printDate))
            // A date that can no longer be delayed always disables the delay button
            disableDelay = true
        }

        // A disabled delay button stays visible but dimmed to 0.7 alpha, and its listener is set
        // to null so taps run no action. Setting the listener on every bind also replaces one left
        // from an earlier bind of a recycled holder.
        binding.delayButton.alpha = if (disableDelay) 0.7f else 1.0f
        binding.delayButton.setOnClickListener(
            if (disableDelay) {
                null
            } else {
                View.OnClickListener {
                    adapterListener.delayShipment()
                }
            }
        )
        // Print now stays wired whatever the delay state is.
        binding.printNowButton.setOnClickListener {
            adapterListener.printNow()
        }
    }

    companion object {
        fun create(parent: ViewGroup, app: AppStringer): SeriesShipmentRowViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListItemSeriesShipmentBinding.inflate(layoutInflater, parent, false)
            binding.title.text = app.str(R.string.series_shipment_title)
            binding.delayButton.text = app.str(R.string.series_shipment_delay_button_title)
            binding.printNowButton.text = app.str(R.string.series_shipment_print_now_button_title)
            return SeriesShipmentRowViewHolder(binding)
        }
    }
}
