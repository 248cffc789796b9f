/*
 * Row model wrapping one data source for the source row.
 */
package com.bratevex.core.series.sources.adapter

import com.bratevex.models.room.model.sources.DataSource

data class SeriesSourcesSourceRow(val source: DataSource): SeriesSourcesRow(
    SeriesSourcesRowType.SOURCE
)
