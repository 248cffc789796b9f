package com.bratevex.core.series.settings.adapter

/**
 * Always tagged HEADER, so the adapter binds it with the header holder.
 */
data class SeriesSettingsHeaderRow(val text: String):SeriesSettingsRow(SeriesSettingsRowType.HEADER)
