/*
 * Separator row model; indented is passed straight to its view holder.
 */
package com.bratevex.core.series.sources.adapter

data class SeriesSourcesSeparatorRow(val indented: Boolean): SeriesSourcesRow(
    SeriesSourcesRowType.SEPARATOR
)
