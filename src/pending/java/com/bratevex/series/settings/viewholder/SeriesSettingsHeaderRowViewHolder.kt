/*
 * Builds a header row for a RecyclerView list: create inflates the header layout into a new
 * holder, and bind puts one string into its text view.
 */
package com.bratevex.series.settings.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.R

class SeriesSettingsHeaderRowViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        text: String
    ) {
        itemView.findViewById<TextView>(R.id.text).text = text
    }

    companion object {

        fun create(
            parent: ViewGroup
        ): SeriesSettingsHeaderRowViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row itself; parent only
            // supplies layout params.
            val view = inflater.inflate(R.layout.list_item_series_settings_header, parent, false)
            return SeriesSettingsHeaderRowViewHolder(view)
        }
    }
}
