/*
 * A list row of type BOOKS grouping several books under a title at one timeline position.
 */
package com.bratevex.core.series.adapter

import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimelineBook

data class SeriesBooksRow(
    val group: Group?,
    val books: List<SeriesTimelineBook>,
    val allBooks: List<SeriesTimelineBook>,
    val totalCount: Int,
    val title: String,
    val position: TimelinePosition
) : SeriesRow(SeriesRowType.BOOKS)
