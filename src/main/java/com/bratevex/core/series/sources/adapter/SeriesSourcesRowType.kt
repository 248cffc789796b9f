/*
 * Row kinds; each ordinal doubles as the adapter's RecyclerView view type.
 */
package com.bratevex.core.series.sources.adapter

enum class SeriesSourcesRowType {
    SOURCE,
    HASHTAG_HEADER,
    HASHTAG,
    ADD_HASHTAG,
    SEPARATOR
}
