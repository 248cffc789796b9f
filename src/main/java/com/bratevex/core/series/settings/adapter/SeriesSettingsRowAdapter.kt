/*
 * Feeds a RecyclerView a mixed list of price, header, subscription and setting rows. Each row's
 * type ordinal becomes the view type, onCreateViewHolder turns it back into a
 * SeriesSettingsRowType to pick a holder, and onBindViewHolder casts row and holder to the
 * matching classes before binding. Setting rows also get a click listener that hands their
 * SeriesSetting to clickHandler, while subscription rows receive adapterListener.
 */
package com.bratevex.core.series.settings.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.series.settings.viewholder.SeriesSettingsHeaderRowViewHolder
import com.bratevex.core.series.settings.viewholder.SeriesSettingsPriceRowViewHolder
import com.bratevex.core.series.settings.viewholder.SeriesSettingsSettingRowViewHolder
import com.bratevex.core.series.settings.viewholder.SeriesSettingsSubscriptionRowViewHolder
import com.bratevex.utils.strings.AppStringer

class SeriesSettingsRowAdapter(rows:List<SeriesSettingsRow>, private val app:AppStringer, private val clickHandler:(SeriesSetting)->Unit, private val adapterListener:SeriesSettingsAdapterListener):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the list does not notify the RecyclerView; callers must trigger a refresh
     * themselves.
     */
    var rows: List<SeriesSettingsRow> = rows

    /**
     * Both directions use the same enum, so a SETTING row returns 3 here and values()[3] yields
     * SETTING again.
     */
    override fun getItemViewType(position: Int): Int {
        return rows[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = SeriesSettingsRowType.values()[viewType]
        return when(type){
            SeriesSettingsRowType.PRICE -> SeriesSettingsPriceRowViewHolder.create(parent)
            SeriesSettingsRowType.HEADER -> SeriesSettingsHeaderRowViewHolder.create(parent)
            SeriesSettingsRowType.SUBSCRIPTION -> SeriesSettingsSubscriptionRowViewHolder.create(parent,app)
            SeriesSettingsRowType.SETTING -> SeriesSettingsSettingRowViewHolder.create(parent)

        }
    }

    /**
     * Each row's type must match its class; a row built with PRICE that is not a
     * SeriesSettingsPriceRow throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when(row.type){
            SeriesSettingsRowType.PRICE -> {
                (holder as SeriesSettingsPriceRowViewHolder).run {
                    (row as SeriesSettingsPriceRow).run {
                        bind(price,details)
                    }
                }
            }
            SeriesSettingsRowType.HEADER -> {
                (holder as SeriesSettingsHeaderRowViewHolder).run {
                    (row as SeriesSettingsHeaderRow).run {
                        bind(text)
                    }
                }
            }
            SeriesSettingsRowType.SUBSCRIPTION -> {
                (holder as SeriesSettingsSubscriptionRowViewHolder).run {
                    (row as SeriesSettingsSubscriptionRow).run {
                        bind(subscription, multiple, adapterListener)
                    }
                }
            }
            SeriesSettingsRowType.SETTING -> {
                (holder as SeriesSettingsSettingRowViewHolder).run {
                    (row as SeriesSettingsSettingRow).run {
                        bind(setting,app)
                    }
                }
            }
        }

        // Holders are reused only within one view type, so every setting holder gets a fresh
        // listener on each bind and other holders never carry one.
        if(row.type == SeriesSettingsRowType.SETTING) {
            holder.itemView.setOnClickListener {
                // The listener captures this bind's row, so a click reports the setting currently
                // shown.
                clickHandler((row as SeriesSettingsSettingRow).setting)
            }
        }
    }
}
