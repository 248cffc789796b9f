/*
 * Row model that carries the source for an add-hashtag row.
 */
package com.bratevex.core.series.sources.adapter

import com.bratevex.models.room.model.sources.DataSource

data class SeriesSourcesAddHashtagRow(val source: DataSource): SeriesSourcesRow(
    SeriesSourcesRowType.ADD_HASHTAG
)
