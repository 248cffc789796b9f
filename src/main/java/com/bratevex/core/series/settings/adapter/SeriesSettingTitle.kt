package com.bratevex.core.series.settings.adapter

/**
 * Always tagged TITLE; title is the series title shown in the row.
 */
data class SeriesSettingTitle(val title: String):SeriesSetting(SeriesSettingType.TITLE)
