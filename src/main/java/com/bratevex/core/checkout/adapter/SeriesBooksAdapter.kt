/*
 * Shows a list of SeriesBook entries as RecyclerView rows, creating every holder with the same
 * viewSize and binding each one to its entry's book, bookSize, hardcover flag and state plus the
 * shared tap handler.
 */
package com.bratevex.core.checkout.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class SeriesBooksAdapter(
    private var rows: List<SeriesBook>,
    private val viewSize: Int,
    private val bookTapHandler: (Int) -> Unit
) : RecyclerView.Adapter<SeriesBookViewHolder>() {

    override fun getItemCount(): Int = rows.size

    fun setRows(rows: List<SeriesBook>) {
        this.rows = rows
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesBookViewHolder =
        SeriesBookViewHolder.create(parent, viewSize)

    override fun onBindViewHolder(holder: SeriesBookViewHolder, position: Int) {
        // The position is assumed to be below rows.size, which getItemCount reports.
        val entry = rows[position]
        holder.bind(entry.book, entry.bookSize, entry.hardcover, entry.state, bookTapHandler)
    }
}
