/*
 * Feeds a fixed list of review-order rows to a RecyclerView, with book rows and spacer rows drawn
 * by separate holders. getItemViewType turns each row's type into its ordinal, onCreateViewHolder
 * maps the ordinal back to a holder, and onBindViewHolder casts the row to its subclass and passes
 * its fields on. The list is set only in the constructor.
 */
package com.bratevex.core.checkout.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.checkout.viewholder.ReviewOrderBooksBookRowViewHolder
import com.bratevex.core.checkout.viewholder.ReviewOrderBooksSpacerRowViewHolder
import com.bratevex.utils.strings.AppStringer

class ReviewOrderBooksRowAdapter(
    private var rows: List<ReviewOrderBooksRow>,
    private val app: AppStringer
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        return rows[position].rowType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // values()[viewType] reverses getItemViewType. For example SPACER has ordinal 1, so
        // viewType 1 makes a spacer holder.
        val rowType: ReviewOrderBooksRowType = ReviewOrderBooksRowType.values()[viewType]
        return when (rowType) {
            ReviewOrderBooksRowType.BOOK -> ReviewOrderBooksBookRowViewHolder.create(parent)
            ReviewOrderBooksRowType.SPACER -> ReviewOrderBooksSpacerRowViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    /**
     * Each cast relies on the row's rowType matching its subclass. BookRow passes BOOK and
     * SpacerRow passes SPACER to the base constructor, so the pair always agrees.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        val rowType = row.rowType
        when (rowType) {
            ReviewOrderBooksRowType.BOOK -> {
                val viewHolder = holder as ReviewOrderBooksBookRowViewHolder
                val timelineBookRow = row as ReviewOrderBooksBookRow
                viewHolder.bind(timelineBookRow.group, timelineBookRow.book, timelineBookRow.bookSize,
                    timelineBookRow.hardcover)
            }
            ReviewOrderBooksRowType.SPACER -> {
                val viewHolder = holder as ReviewOrderBooksSpacerRowViewHolder
                val spacer = row as ReviewOrderBooksSpacerRow
                // Only the width reaches the holder, because the spacer row carries nothing else.
                viewHolder.bind(spacer.width)
            }
        }
    }
}
