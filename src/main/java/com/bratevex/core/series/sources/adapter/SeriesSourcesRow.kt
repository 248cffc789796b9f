/*
 * Base row model; its type picks the view holder and casts used.
 */
package com.bratevex.core.series.sources.adapter

open class SeriesSourcesRow(val type: SeriesSourcesRowType)
