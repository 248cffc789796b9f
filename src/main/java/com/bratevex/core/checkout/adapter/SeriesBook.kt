/*
 * Bundles a timeline book with the size, cover style and selection state used to draw it.
 */
package com.bratevex.core.checkout.adapter

import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.SeriesTimelineBook

data class SeriesBook(
    val book: SeriesTimelineBook,
    val bookSize: BookSize,
    val hardcover: Boolean,
    val state: SeriesBookState
)
