/*
 * Binds the series screen's rows to view holders. getItemViewType turns each row's rowType into
 * its ordinal, onCreateViewHolder turns that number back into a holder kind, and onBindViewHolder
 * casts both row and holder by the same type. setRows swaps the list without notifying, so the
 * caller must notify the adapter before the list redraws. Holders get app for text and
 * adapterListener for their own controls.
 */
package com.bratevex.core.series.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.adapter.ReauthMessageViewHolder
import com.bratevex.core.databinding.ListItemHomeReauthMessageBinding
import com.bratevex.core.series.viewholder.SeriesBookRowViewHolder
import com.bratevex.core.series.viewholder.SeriesBooksRowViewHolder
import com.bratevex.core.series.viewholder.SeriesContributorsRowViewHolder
import com.bratevex.core.series.viewholder.SeriesDiscountRowViewHolder
import com.bratevex.core.series.viewholder.SeriesShipmentRowViewHolder
import com.bratevex.core.series.viewholder.SeriesStartDateRowViewHolder
import com.bratevex.core.series.viewholder.SeriesStatusRowViewHolder
import com.bratevex.core.series.viewholder.SeriesSubscriptionRowViewHolder
import com.bratevex.utils.strings.AppStringer

/**
 * Rows of the series screen. Each row's rowType must match its class, since binding casts on
 * type alone. A tap on a row goes to clickHandler, which routes by rowType.
 */
class SeriesRowAdapter(rows: List<SeriesRow>, private val app: AppStringer, private val clickHandler: (SeriesRow) -> Unit, private val adapterListener: SeriesAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rows: List<SeriesRow> = rows

    /**
     * Replaces the list only; the RecyclerView keeps showing the old items until a notify call
     * follows.
     */
    fun setRows(rows: List<SeriesRow>) {
        this.rows = rows
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a BOOK row gives 9, counting SETTINGS as 0; onCreateViewHolder decodes the
        // same table, so reordering the enum stays consistent.
        return rows[position].rowType.ordinal
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // values()[viewType] inverts the ordinal: viewType 9 is BOOK, which creates a
        // SeriesBookRowViewHolder.
        return when (val type = SeriesRowType.values()[viewType]) {
            SeriesRowType.CONTRIBUTORS -> SeriesContributorsRowViewHolder.create(parent, app)
            SeriesRowType.STATUS -> SeriesStatusRowViewHolder.create(parent)
            // Built inline from the home screen's reauth layout instead of through a create
            // factory.
            SeriesRowType.REAUTH -> ReauthMessageViewHolder(ListItemHomeReauthMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
            SeriesRowType.SUBSCRIPTION -> SeriesSubscriptionRowViewHolder.create(parent, app)
            SeriesRowType.DISCOUNT -> SeriesDiscountRowViewHolder.create(parent)
            SeriesRowType.START_DATE -> SeriesStartDateRowViewHolder.create(parent, app)
            SeriesRowType.SHIPMENT -> SeriesShipmentRowViewHolder.create(parent, app)
            SeriesRowType.BOOK -> SeriesBookRowViewHolder.create(parent, app)
            SeriesRowType.BOOKS -> SeriesBooksRowViewHolder.create(parent)
            // The subscribe button and the settings are bound outside the list; no row has these
            // types.
            SeriesRowType.SETTINGS, SeriesRowType.SUBSCRIBE -> throw IllegalArgumentException("No series row of type $type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The listener below captures this row, so a tap reports the row as it was at the last
        // bind.
        val row = rows[position]

        // Set before binding, so a holder that handles its own taps (reauth) keeps its listener.
        holder.itemView.setOnClickListener { clickHandler(row) }

        // A row whose class does not match its rowType fails here with ClassCastException.
        when (row.rowType) {
            SeriesRowType.CONTRIBUTORS -> (holder as SeriesContributorsRowViewHolder).bind((row as SeriesContributorsRow).count, app)
            // The row's action is not passed to the holder; clickHandler reads it from the row
            // when tapped.
            SeriesRowType.STATUS -> (row as SeriesStatusRow).run {
                (holder as SeriesStatusRowViewHolder).bind(title, subtitle, level, isDownloading, iconResId)
            }
            SeriesRowType.REAUTH -> (holder as ReauthMessageViewHolder).bind(row as SeriesReauthRow, adapterListener)
            SeriesRowType.SUBSCRIPTION -> (holder as SeriesSubscriptionRowViewHolder).bind((row as SeriesSubscriptionRow).subscription)
            SeriesRowType.DISCOUNT -> (holder as SeriesDiscountRowViewHolder).bind((row as SeriesDiscountRow).promoTile)
            // this.position is the row's TimelinePosition; a bare position would be the adapter's
            // Int parameter.
            SeriesRowType.START_DATE -> (row as SeriesStartDateRow).run {
                (holder as SeriesStartDateRowViewHolder).bind(date, changeable, this.position, app, adapterListener)
            }
            SeriesRowType.SHIPMENT -> (holder as SeriesShipmentRowViewHolder).bind((row as SeriesShipmentRow).printDate, app, adapterListener)
            SeriesRowType.BOOK -> (row as SeriesBookRow).run {
                (holder as SeriesBookRowViewHolder).bind(group, book, state, app, adapterListener)
            }
            // Also uses this.position so the books row gets its TimelinePosition rather than the
            // list index.
            SeriesRowType.BOOKS -> (row as SeriesBooksRow).run {
                (holder as SeriesBooksRowViewHolder).bind(group, books, totalCount, title, this.position, app)
            }
            // No row carries these types; the branch only keeps the when exhaustive.
            SeriesRowType.SETTINGS, SeriesRowType.SUBSCRIBE -> Unit
        }
    }
}
