/*
 * Feeds a mixed list of book and spacer rows to a RecyclerView. Each row's type ordinal becomes
 * its view type. onCreateViewHolder turns that number back into a type to create the matching
 * holder. onBindViewHolder switches on the same type to cast both the row and the holder before
 * binding. rows is a public var, so replacing it shows nothing new until the adapter is notified
 * of the change.
 */
package com.bratevex.core.series.bruce.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.series.bruce.adapter.SeriesCatchUpRowType.BOOK
import com.bratevex.core.series.bruce.adapter.SeriesCatchUpRowType.SPACER
import com.bratevex.core.series.bruce.viewholder.SeriesCatchUpBookRowViewHolder
import com.bratevex.core.series.bruce.viewholder.SeriesCatchUpSpacerRowViewHolder
import com.bratevex.utils.strings.AppStringer

class SeriesCatchUpRowAdapter constructor(
    var rows: List<SeriesCatchUpRow>,
    private val app: AppStringer
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinal works as the view type because it is decoded with the same values() order when
     * holders are created.
     */
    override fun getItemViewType(position: Int) = rows[position].rowType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType always comes from getItemViewType, so it is a valid index into values().
        val type = SeriesCatchUpRowType.values()[viewType]
        return when (type) {
            BOOK -> SeriesCatchUpBookRowViewHolder.create(parent)
            SPACER -> SeriesCatchUpSpacerRowViewHolder.create(parent)
        }
    }

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (row.rowType) {
            BOOK -> {
                // Both casts assume a row's rowType matches its class; a plain SeriesCatchUpRow
                // built with BOOK or SPACER would throw ClassCastException here.
                val vh = holder as SeriesCatchUpBookRowViewHolder
                val book = row as SeriesCatchUpBookRow
                vh.bind(book.book, book.bookSize, book.hardcover, book.date, app)
            }
            SPACER -> {
                val vh = holder as SeriesCatchUpSpacerRowViewHolder
                val spacer = row as SeriesCatchUpSpacerRow
                vh.bind(spacer.width)
            }
        }
    }
}
