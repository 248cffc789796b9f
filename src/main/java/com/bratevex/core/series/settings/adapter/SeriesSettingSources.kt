package com.bratevex.core.series.settings.adapter

import com.bratevex.models.room.model.sources.DataSource

/**
 * Always tagged SOURCES; the row lists the connected sources by type.
 */
data class SeriesSettingSources(val dataSources: List<DataSource>):SeriesSetting(SeriesSettingType.SOURCES)
