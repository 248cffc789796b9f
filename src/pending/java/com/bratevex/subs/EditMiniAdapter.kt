/*
 * Adapter for editing a subscription book that reuses EditBookAdapter's rows but replaces its
 * header with a single cover row.
 */
package com.bratevex.subs

import android.content.Context
import com.bratevex.adapter.EditBookAdapter
import com.bratevex.models.enums.BookCreationModelType

/**
 * Extends Edit-book's adapter to reuse some of its row design and patterns.
 */
class EditMiniAdapter(context1: Context, imageSize1: Int, listener1: EditBookAdapter.Callbacks) : EditBookAdapter(context1, imageSize1, 2, listener1) {
    /**
     * The header is one CoverRow built from the base adapter's cover, spine and back URLs and its
     * locked and selecting state. Each click is forwarded to the listener.
     */
    override fun headerRows(): ArrayList<Row> {
        return arrayListOf(
            CoverRow(
                coverUrl,
                spineUrl,
                backUrl,
                locked,
                selecting,
                false,
                onEditCoverClick = { listener.onEditCoverClick() },
                onPreviewClick = { listener.onPreviewClick() },
                onSelectClick = { listener.onSelectClick() }, )
        )
    }

    override val type = BookCreationModelType.SUBSCRIPTION_BOOK
    /**
     * Matches the single row returned by headerRows.
     */
    override val headerCount = 1
}
