/*
 * Row wrapping one setting, which the adapter passes to the click handler.
 */
package com.bratevex.core.series.settings.adapter

data class SeriesSettingsSettingRow(val setting:SeriesSetting):SeriesSettingsRow(SeriesSettingsRowType.SETTING)
