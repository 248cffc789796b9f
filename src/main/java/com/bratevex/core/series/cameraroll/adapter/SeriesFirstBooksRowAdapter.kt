/*
 * Feeds a RecyclerView a mixed list of header, book and setup rows. Each row's enum ordinal is
 * used as its view type. onCreateViewHolder turns that number back into the enum to build the
 * matching holder, and onBindViewHolder casts both holder and row by the same type before binding.
 * The click handlers and string source given at construction are passed to the holders on every
 * bind, so the rows stay plain data.
 */
package com.bratevex.core.series.cameraroll.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.series.cameraroll.adapter.SeriesFirstBooksRowType.BOOK
import com.bratevex.core.series.cameraroll.adapter.SeriesFirstBooksRowType.HEADER
import com.bratevex.core.series.cameraroll.adapter.SeriesFirstBooksRowType.SETUP
import com.bratevex.core.series.cameraroll.viewholder.SeriesFirstBooksBookViewHolder
import com.bratevex.core.series.cameraroll.viewholder.SeriesFirstBooksHeaderViewHolder
import com.bratevex.core.series.cameraroll.viewholder.SeriesFirstBooksSetupButtonViewHolder
import com.bratevex.models.room.model.books.Book
import com.bratevex.utils.strings.AppStringer

/**
 * rows is public and mutable, but assigning it doesn't notify RecyclerView, so the caller must
 * signal the change itself.
 */
class SeriesFirstBooksRowAdapter(
        var rows: List<SeriesFirstBooksRow>,
        private val pickPhotosHandler: () -> Unit,
        private val editBookHandler: (book: Book) -> Unit,
        private val setupHandler: () -> Unit,
        private val app: AppStringer
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        return rows[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return rows.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reverses the ordinal from getItemViewType, so view type 1 becomes BOOK; reordering the
        // enum is harmless because both sides use the same order.
        val rowType = SeriesFirstBooksRowType.values()[viewType]
        return when (rowType) {
            HEADER -> SeriesFirstBooksHeaderViewHolder.create(parent)
            BOOK -> SeriesFirstBooksBookViewHolder.create(parent, app)
            SETUP -> SeriesFirstBooksSetupButtonViewHolder.create(parent, app)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val row = rows[index]
        // The casts hold only if every HEADER row is a SeriesFirstBooksHeaderRow and every BOOK
        // row a SeriesFirstBooksBookRow; any other pairing throws ClassCastException.
        when (row.type) {
            HEADER -> {
                (holder as SeriesFirstBooksHeaderViewHolder).bind(
                        (row as SeriesFirstBooksHeaderRow).title,
                        row.subtitle
                )
            }
            BOOK -> {
                (holder as SeriesFirstBooksBookViewHolder).bind(
                        (row as SeriesFirstBooksBookRow).group,
                        row.firstBook,
                        row.volumeNumber,
                        row.active,
                        row.pickPhotosTitle,
                        pickPhotosHandler,
                        editBookHandler,
                        app
                )
            }
            SETUP -> {
                (holder as SeriesFirstBooksSetupButtonViewHolder).bind(setupHandler)
            }
        }
    }
}
