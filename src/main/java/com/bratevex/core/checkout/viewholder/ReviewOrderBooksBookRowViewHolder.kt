/*
 * Shows one book of a series in the review-order list as a cover image and a label, and opens
 * SeriesBookActivity for that book when the row is tapped. It extends SeriesTimelineRowViewHolder
 * by passing its root view, and create inflates its binding without attaching it to the parent.
 */
package com.bratevex.core.checkout.viewholder

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bratevex.core.activity.SeriesBookActivity
import com.bratevex.core.databinding.ListItemReviewOrderBooksBookBinding
import com.bratevex.core.series.viewholder.SeriesTimelineRowViewHolder
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimelineBook

class ReviewOrderBooksBookRowViewHolder(
    private val binding: ListItemReviewOrderBooksBookBinding
) : SeriesTimelineRowViewHolder(binding.root) {

    fun bind(group: Group, book: SeriesTimelineBook, bookSize: BookSize, useCache: Boolean) {
        // bookSize and useCache are passed to setUrl unchanged.
        binding.bookCover.setUrl(book.coverUrl, bookSize, useCache)
        binding.bookLabel.text = book.bookLabel

        itemView.setOnClickListener {
            // The extras carry the whole group, its volume count, and the tapped book's volume
            // number and label under fixed string keys, which any reader of the intent must match
            // exactly.
            val intent = Intent(itemView.context, SeriesBookActivity::class.java)
            intent.putExtra("EXTRA_GROUP", group)
            intent.putExtra("EXTRA_VOLUME_COUNT", group.volumeCount)
            intent.putExtra("EXTRA_VOLUME_NUMBER", book.volumeNumber)
            intent.putExtra("EXTRA_BOOK_LABEL", book.bookLabel)
            itemView.context.startActivity(intent)
        }
    }

    companion object {

        fun create(
            parent: ViewGroup
        ): ReviewOrderBooksBookRowViewHolder {

            val binding = ListItemReviewOrderBooksBookBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ReviewOrderBooksBookRowViewHolder(binding)
        }
    }
}
