package com.bratevex.core.series.adapter

/**
 * isDownloading shows the spinner; iconResId replaces the default arrow when given.
 */
data class SeriesStatusRow(
    val title: String,
    val subtitle: String?,
    val level: SeriesStatusLevel,
    val action: SeriesStatusAction,
    val isDownloading: Boolean = false,
    val iconResId: Int? = null
) : SeriesRow(SeriesRowType.STATUS)
