/*
 * Hashtag section header row; it carries no data beyond its type.
 */
package com.bratevex.core.series.sources.adapter

class SeriesSourcesHashtagHeaderRow: SeriesSourcesRow(SeriesSourcesRowType.HASHTAG_HEADER) {

}
