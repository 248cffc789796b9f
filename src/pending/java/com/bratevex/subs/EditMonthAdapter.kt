/*
 * Fits the generic book-editing list to a month book. It fixes the type to SUBSCRIPTION_BOOK, sets
 * isMonthbook and replaces the header section with a single cover row. That row's taps are
 * forwarded to the listener's callbacks.
 */
package com.bratevex.subs

import android.content.Context

import com.bratevex.adapter.EditBookAdapter
import com.bratevex.models.enums.BookCreationModelType

class EditMonthAdapter(
    context1: Context,
    imageSize1: Int,
    listener1: EditBookAdapter.Callbacks,
) : EditBookAdapter(context1, imageSize1, 2, listener1) {

    override val type = BookCreationModelType.SUBSCRIPTION_BOOK
    override val headerCount = 1

    override val isMonthbook: Boolean = true

    /**
     * Builds exactly one row, which matches headerCount = 1. The URLs, the lock state and the
     * selection state are read from inherited adapter state when the row is built. The click
     * lambdas look up listener and subBook only when tapped.
     */
    override fun headerRows(): ArrayList<Row> {
        val rows = ArrayList<Row>()

        rows.add(
            CoverRow(
                coverUrl = coverUrl,
                spineUrl = spineUrl,
                backUrl = backUrl,
                locked = locked,
                select = selecting,
                monthBook = true,
                onCoverClick = { listener.onEditCoverClick() },
                onPreviewClick = { listener.onPreviewClick() },
                onSelectClick = { listener.onSelectClick() },
                onVideoClick = { listener.onVideoClick(subBook) },
            )
        )

        return rows
    }
}
