/*
 * Row model pairing one hashtag with the source it belongs to.
 */
package com.bratevex.core.series.sources.adapter

import com.bratevex.models.room.model.sources.DataSource

data class SeriesSourcesHashtagRow(val source: DataSource, val tag: String): SeriesSourcesRow(
    SeriesSourcesRowType.HASHTAG
)
