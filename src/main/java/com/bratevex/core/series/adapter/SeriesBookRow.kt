/*
 * A list row of type BOOK pairing one book with its state and an optional group.
 */
package com.bratevex.core.series.adapter

import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimelineBook

data class SeriesBookRow(
    val group: Group?,
    val book: SeriesTimelineBook,
    val state: BookState
) : SeriesRow(SeriesRowType.BOOK)
